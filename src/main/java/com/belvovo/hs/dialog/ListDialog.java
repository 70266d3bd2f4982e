/*
 * Lists strings under a title on top of BaseDialog. initData fills the title and an ArrayAdapter
 * from the items array. Item taps go through the list's own item-click listener rather than
 * processClick. That listener forwards the adapter arguments to the caller's listener and then
 * dismisses.
 */
package com.belvovo.hs.dialog;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.belvovo.hs.R;

/**
 * Lists items under a title; tapping one tells the listener which, then closes the dialog.
 */
public class ListDialog extends BaseDialog {
    private TextView tv_listdialog_title;
    private ListView lv_listdialog;

    private final String title;
    private final String[] items;
    /**
     * Interface name used as declared; the listener may be null, in which case a tap only closes
     * the dialog.
     */
    private final OnListDialogLietener_left onListDialogListener;

    protected ListDialog(Context context, String title, String[] items, OnListDialogLietener_left onListDialogListener) {
        super(context);
        this.title = title;
        this.items = items;
        this.onListDialogListener = onListDialogListener;
    }

    public static void showDialog(Context context, String title, String[] items, OnListDialogLietener_left onListDialogListener) {
        new ListDialog(context, title, items, onListDialogListener).show();
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_list);
        tv_listdialog_title = findViewById(R.id.tv_listdialog_title);
        lv_listdialog = findViewById(R.id.lv_listdialog);
    }

    @Override
    public void initListener() {
        // Item taps bypass BaseDialog.onClick, which is why processClick stays empty.
        lv_listdialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onListDialogListener != null) {
                    // position is the row index in items, so items[position] is the tapped string;
                    // for example, tapping the second row passes 1.
                    onListDialogListener.onItemClick(parent, view, position, id);
                }
                dismiss();
            }
        });
    }

    @Override
    public void initData() {
        tv_listdialog_title.setText(title);
        // Each string becomes one row using the platform's single-line list item layout, in array
        // order.
        lv_listdialog.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
    }

    /**
     * Left empty because no view in this dialog registers the dialog as its click listener.
     */
    @Override
    public void processClick(View v) {
    }

    public interface OnListDialogLietener_left {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }
}
