/*
 * Adds a gap of space pixels above and left of each grid item, except in the first row and first
 * column, so gaps fall only between cells.
 */
package com.belvovo.hs.helper;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceItemDecration_gridlayout extends RecyclerView.ItemDecoration{

    int space;
    int spanCount;
    public SpaceItemDecration_gridlayout(int space,int spanCount){
        this.space =space;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView rec, RecyclerView.State state) {

        // With spanCount 3, position 4 gets top = space and, as 4 % 3 = 1, left = space; position
        // 3 gets left = 0.
        int position = rec.getChildLayoutPosition(view);
        if ( position < spanCount){
            outRect.top = 0;
        }else {
            outRect.top = space;
        }

            if (rec.getChildLayoutPosition(view) %spanCount == 0){
            outRect.left = 0;
        }else {
            outRect.left = space;
        }

    }
}
