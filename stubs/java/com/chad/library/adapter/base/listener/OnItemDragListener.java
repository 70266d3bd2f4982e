/*
 * Stand-in for listener.OnItemDragListener of BaseRecyclerViewAdapterHelper 2.x
 * (com.chad.library): what BaseItemDraggableAdapter reports while a row is dragged.
 */
package com.chad.library.adapter.base.listener;

import android.support.v7.widget.RecyclerView;

public interface OnItemDragListener {
    void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos);
}
