/*
 * Robolectric tests that open AddPurchaserActivity in edit mode on an employee stored through
 * EmployeeDaoc. They check the title and name field, then check that the right-hand title view
 * deletes only after ConfirmDialog's confirm button. Cancel must leave both the record and the
 * screen in place. The helper inserts the record before building the activity because the intent
 * carries only the em_id.
 */
package com.belvovo.hs.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belvovo.hs.MainApp;
import com.belvovo.hs.R;
import com.belvovo.hs.activity.permission5.buyer.AddPurchaserActivity;
import com.belvovo.hs.bean.EmployeeBean;
import com.belvovo.hs.dao.EmployeeDaoc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The base classes as a screen uses them: BaseActivity's call order, and ConfirmDialog's two buttons. */
@RunWith(RobolectricTestRunner.class)
public class BaseLifecycleTest {

    /**
     * Casts to TextView, so an id that names another kind of view throws ClassCastException, and
     * an id not found under root throws NullPointerException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private AddPurchaserActivity openPurchaserEditor(EmployeeBean buyer) {
        // The record goes in first because the editor is only handed its em_id and must find it in
        // the database during setup().
        EmployeeDaoc.insert(buyer);
        Intent intent = new Intent(MainApp.context, AddPurchaserActivity.class)
                .putExtra("type", "edit").putExtra("em_id", buyer.getEm_id());
        AddPurchaserActivity editor = Robolectric.buildActivity(AddPurchaserActivity.class, intent).setup().get();
        // Runs the tasks that setup() posted to the main looper, so the form is filled in before
        // the test reads it.
        ShadowLooper.idleMainLooper();
        return editor;
    }

    @Test
    public void editorShowsTitleAndValuesInOrderAndDeleteAsksFirst() {
        EmployeeBean buyer = new EmployeeBean();
        buyer.setEm_id(77L);
        buyer.setName("采购甲");
        buyer.setPwd("123");
        // Role 2 is the value that DataLayerTest shows findAllPurchasers selecting.
        buyer.setBillRoles(2);
        AddPurchaserActivity editor = openPurchaserEditor(buyer);
        View root = editor.getWindow().getDecorView();
        assertEquals("资料编辑", text(root, R.id.tv_base_title));
        assertEquals("采购甲", text(root, R.id.tv_name));

        // The first tap only opens the dialog; cancelling must close it and leave the row in the
        // database and the activity running.
        editor.onClick(editor.findViewById(R.id.tv_right));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("确认删除吗?", text(dialog.getWindow().getDecorView(), R.id.tv_confirmdialog_title));
        dialog.findViewById(R.id.bt_confirmdialog_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertNotNull(EmployeeDaoc.queryByName("采购甲"));
        assertFalse(editor.isFinishing());

        editor.onClick(editor.findViewById(R.id.tv_right));
        // getLatestDialog now returns the second dialog, which this tap opened, not the cancelled
        // one.
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.bt_confirmdialog_confirm).performClick();
        assertFalse(dialog.isShowing());
        // Confirm both removes the row by name and finishes the editor.
        assertNull(EmployeeDaoc.queryByName("采购甲"));
        assertTrue(editor.isFinishing());
    }
}
