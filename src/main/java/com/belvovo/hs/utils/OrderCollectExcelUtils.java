/*
 * Exports a purchase list to a one-sheet Excel workbook with the jxl library and then hands the
 * file to another app. outOrderCollect reads the signed-in account name and a stored preference
 * that decides whether a code column is included. It writes a merged title row, a column header
 * row and one row per goods, then writes and closes the workbook, dismisses the progress dialog
 * and calls shareCollectFile. The static mergeCells is set on every call before it is used, so a
 * value from an earlier export never carries into the title merge.
 */
package com.belvovo.hs.utils;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.belvovo.hs.MainApp;
import com.belvovo.hs.base.utils.ProgressDialogUtils;
import com.belvovo.hs.bean.Goods;
import com.belvovo.hs.comm.Constans;
import com.belvovo.hs.model.purchase.PurchasePlainActivity;

import java.io.File;
import java.util.List;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

public class OrderCollectExcelUtils {

    /**
     * Width of the title merge in columns: 4 with the code column and 3 without, matching the
     * number of header columns written below.
     */
    private static int mergeCells;

    /**
     * Writes a one-sheet workbook to filedir with a title row, a column header row, then one row
     * per goods, and then offers the file through the share activity named in shareCollectFile.
     * Any exception is caught and logged here and the progress dialog dismissed, so callers get no
     * error.
     */
    public static void outOrderCollect(File filedir, PurchasePlainActivity mContext, List<Goods> list_goods) {

        try {
            int mer_r = 0;
            int mer_c = 0;
            WritableWorkbook wwb = null;
            String emp_name = AccountUtils.getInstance().getAccount().getName();

            // The preference defaults to false, so the code column is left out until the option
            // has been turned on.
            boolean outpout_code = PrefUtils.getInstance().getBoolean(MainApp.context, Constans.sp_output_code, false);
            if (outpout_code)
                mergeCells = 4;
            else mergeCells = 3;
            wwb = Workbook.createWorkbook(filedir);
            WritableSheet ws = wwb.createSheet("采购", 0);
            // Merges columns 0 through mergeCells-1 of row 0, e.g. 0 to 3 when codes are exported,
            // so the title spans every data column.
            ws.mergeCells(0, mer_r, mergeCells - 1, mer_r);
            WritableCellFormat wcf_title_10 = LeITextStyle.getCellFormat_c(10);
            //标题
            String title_ = DateUtil.getDate3();
            Label label = new Label(0, mer_r, emp_name + "/" + title_, wcf_title_10);
            ws.addCell(label);
            mer_r++;
            //列头

            if (outpout_code) {
                label = new Label(mer_c++, mer_r, "编码");
                ws.addCell(label);
            }
            label = new Label(mer_c++, mer_r, "名称");
            ws.addCell(label);
            label = new Label(mer_c++, mer_r, "单位");
            ws.addCell(label);
            label = new Label(mer_c++, mer_r, "数量");
            ws.addCell(label);

            mer_r++;
            // Without this reset the first goods row would start at column 3 or 4, where the
            // header left the counter.
            mer_c = 0;
            //内容
            Goods bean = null;
            // An empty list yields a file with only the title and header rows; a null list throws
            // here and ends in the catch below.
            for (int i = 0; i < list_goods.size(); i++) {
                bean = list_goods.get(i);
                if (outpout_code) {
                    label = new Label(mer_c++, mer_r, bean.getCode());
                    ws.addCell(label);
                }
                label = new Label(mer_c++, mer_r, bean.getName());
                ws.addCell(label);
                label = new Label(mer_c++, mer_r, bean.getUnit_org());
                ws.addCell(label);
                label = new Label(mer_c++, mer_r, bean.getTemp_orderNum());
                ws.addCell(label);

                // Each goods row starts again at column 0 and moves down one row.
                mer_c = 0;
                mer_r++;
            }

            // The workbook is written and closed before sharing so the file handed over is
            // complete.
            wwb.write();
            wwb.close();
            ProgressDialogUtils.dismiss();

            Log.i("abc", "========导出结束=========");

            shareCollectFile(mContext, filedir);

        } catch (Exception e) {
            e.printStackTrace();
            Log.i("abc", "err:" + e.toString());
            ProgressDialogUtils.dismiss();
        }
    }

    private static void shareCollectFile(PurchasePlainActivity mContext, File filedir) {

        // getUriForFile throws IllegalArgumentException unless a FileProvider with this authority
        // is configured and covers filedir; when called from outOrderCollect that ends in its
        // catch.
        Uri uri = FileProvider.getUriForFile(mContext, "excel_collect", filedir);

        Intent intent_wechat = new Intent();
        // The intent names one explicit activity in another package; if that app is absent,
        // startActivity throws ActivityNotFoundException, which the caller's catch also absorbs.
        ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
        intent_wechat.setComponent(comp);
        intent_wechat.setAction("android.intent.action.SEND");
        intent_wechat.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent_wechat.setType("*/*");
        intent_wechat.putExtra(Intent.EXTRA_STREAM, uri);
        Log.i("abc", "===启动微信=====");
        mContext.startActivity(intent_wechat);
    }

}
