/*
 * Builds a summary workbook of the chosen orders with jxl: for each goods, how much stores 1–21
 * each ordered plus a total, then shares the file the same way as the purchase export.
 * outOrderCollect groups all order items by Goods, then runs addHearderAndContent twice, first in
 * mode_1 for stores 1–10 and then in mode_2 for stores 11–21, with a page break between them. All
 * writers share the static row cursor mer_r, the page counter and mode_curr, so they must run in
 * this order. Each store uses a pair of columns: its number, then its quantity.
 */
package com.belvovo.hs.utils;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.belvovo.hs.activity.permission5.OrderCollectDetailActivity;
import com.belvovo.hs.base.utils.ProgressDialogUtils;
import com.belvovo.hs.bean.Goods;
import com.belvovo.hs.bean.OrderBean2;
import com.belvovo.hs.bean.OrderItemBean2;
import com.belvovo.hs.bean.OrgBean;
import com.belvovo.hs.dao.Order2Daoc;
import com.belvovo.hs.dao.OrganDaoc;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jxl.Workbook;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

public class OrderCollectExcelUtils2 {


    /**
     * Store numbers for the first pass; the count of 10 matches the header labels in title_s_1,
     * and each number is also used to build the organisation name matched in addRowContent.
     */
    private static Integer[] title_i_1 = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
    private static String[] title_s_1 = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十",};
    /**
     * Second-pass store numbers; the count of 11 matches title_s_2.
     */
    private static Integer[] title_i_2 = {11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21};
    private static String[] title_s_2 = {"十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九", "二十", "二十一",};

    /**
     * Next sheet row to write, advanced by two in addHeader and by one per goods in addContent.
     */
    static int mer_r = 0;
    private static int column_width_min = 3;
    /**
     * Rows per printed page; a header is repeated at each multiple of this value.
     */
    private static int page_rows = 60;
    static int text_height = 16 * 25;

    private static int page = 1;

    private static int mode_1 = 1;
    private static int mode_2 = 2;

    /**
     * Selects which store range addHeader and addContent write.
     */
    private static int mode_curr = mode_1;


    public static void outOrderCollect(final File filedir, final OrderCollectDetailActivity mContext, List<OrderBean2> passselectedOrderBeans) {

        try {
            // The static state remains from any earlier export, so it is reset before anything is
            // written.
            mer_r = 0;
            mode_curr = mode_1;
            page = 1;

            Map<Goods, List<OrderItemBean2>> map_data = new HashMap<>();

            for (OrderBean2 order : passselectedOrderBeans) {

                List<OrderItemBean2> orderItems = order.getOrderItems();
                for (OrderItemBean2 orderItem : orderItems) {
                    Goods good = orderItem.getGood();

                    List<OrderItemBean2> list_good_items;

                    // Grouping relies on Goods equals and hashCode: items whose goods compare
                    // equal share one list and so one sheet row.
                    if (map_data.containsKey(good)) {
                        list_good_items = map_data.get(good);
                        list_good_items.add(orderItem);
                    } else {
                        list_good_items = new ArrayList<>();
                        list_good_items.add(orderItem);
                    }

                    map_data.put(good, list_good_items);
                }
            }

            WritableWorkbook workbook = Workbook.createWorkbook(filedir);

            WritableSheet sheet = workbook.createSheet("汇总", 0);
            addHearderAndContent(map_data, sheet);

            Log.i("abc", "=======1-10结束==============");

            mode_curr = mode_2;

            // Pads mer_r up to the next page boundary. Example: if the first pass ends at row 37
            // on page 1, row_pge is 60, dis is 23 and mer_r becomes 60, so the 11–21 table starts
            // on its own page.
            int row_pge = page * page_rows;
            int dis = row_pge - mer_r;
            mer_r = mer_r + dis;

            sheet.addRowPageBreak(mer_r);

            page++;
            // The second pass reuses map_data, whose item lists addRowContent has already
            // shortened by removing every item matched to stores 1–10.
            addHearderAndContent(map_data, sheet);
            Log.i("abc", "=======11-21结束==============");

            workbook.write();
            workbook.close();

            ProgressDialogUtils.dismiss();

            Log.i("abc", "========导出结束=========");

            shareCollectFile(mContext, filedir);

        } catch (Exception e) {
            // Failures in grouping, writing or sharing, such as a non-numeric quantity, are only
            // printed: no file is shared and the caller sees no error, but the dialog is still
            // dismissed.
            e.printStackTrace();
            ProgressDialogUtils.dismiss();
        }
    }


    private static void addHearderAndContent(Map<Goods, List<OrderItemBean2>> map_data, WritableSheet sheet) throws Exception {

        addHeader(sheet);
        addContent(map_data, sheet);
    }


    private static void addContent(Map<Goods, List<OrderItemBean2>> map_data, WritableSheet sheet) throws Exception {

        Integer[] title = null;

        // The two formats alternate by row parity to stripe the goods rows.
        WritableCellFormat wcf_cell_gray = new WritableCellFormat();
        wcf_cell_gray.setAlignment(Alignment.CENTRE);
        wcf_cell_gray.setBackground(Colour.GRAY_25);
        wcf_cell_gray.setBorder(Border.ALL, BorderLineStyle.THIN);

        WritableCellFormat wcf_cell_white = new WritableCellFormat();
        wcf_cell_white.setAlignment(Alignment.CENTRE);
        wcf_cell_white.setBackground(Colour.WHITE);
        wcf_cell_white.setBorder(Border.ALL, BorderLineStyle.THIN);


        if (mode_curr == mode_1) {
            title = title_i_1;
        } else if (mode_curr == mode_2) {
            title = title_i_2;
        }

        Set<Goods> set_goods = map_data.keySet();

        // Goods are copied into a list and sorted by their natural ordering, so Goods must be
        // Comparable; both passes therefore list the goods in the same order.
        List<Goods> list_goods = new ArrayList<>();
        list_goods.addAll(set_goods);
        Collections.sort(list_goods);

        for (Goods goods : list_goods) {

            WritableCellFormat wcf;

            // Parity is taken before a page header may be inserted; the header adds two rows, so
            // the row keeps the same parity and the same stripe.
            if (mer_r % 2 == 0)
                wcf = wcf_cell_white;
            else wcf = wcf_cell_gray;

            // Rows at multiples of page_rows (60, 120, …) start a new page with a repeated header,
            // and the goods row follows it. Row 0 is excluded.
            if (mer_r != 0 && mer_r % page_rows == 0) {

                sheet.addRowPageBreak(mer_r);
                page++;

                addHeader(sheet);
            }

            // Column 0 holds the name and column 2 the unit; column 1 receives the total from
            // addRowContent once the stores of this pass are summed.
            sheet.setRowView(mer_r, text_height);
            Label label = new Label(0, mer_r, goods.getName(), wcf);
            sheet.addCell(label);

            label = new Label(2, mer_r, goods.getUnit_org(), wcf);
            sheet.addCell(label);

            List<OrderItemBean2> list_orderitems = map_data.get(goods);

            addRowContent(sheet, wcf, title, list_orderitems);

            mer_r++;
        }

    }

    private static void shareCollectFile(OrderCollectDetailActivity mContext, File filedir) {

        // Same sharing path as the purchase export: a FileProvider URI under a fixed authority
        // sent to one explicit activity; its exceptions are caught by outOrderCollect.
        Uri uri = FileProvider.getUriForFile(mContext, "excel_collect", filedir);

        Intent intent_wechat = new Intent();
        ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
        intent_wechat.setComponent(comp);
        intent_wechat.setAction("android.intent.action.SEND");
        intent_wechat.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent_wechat.setType("*/*");
        intent_wechat.putExtra(Intent.EXTRA_STREAM, uri);
        Log.i("abc", "===启动微信=====");
        mContext.startActivity(intent_wechat);
    }

    private static void addRowContent(WritableSheet sheet, WritableCellFormat wcf_cell, Integer[] title_cate, List<OrderItemBean2> list_orderitems) throws WriteException {
        // 内容
        Label label;
        // Store pairs start at column 3, after name, total and unit; the i-th store of this pass
        // uses columns 3+2i and 4+2i, e.g. the first store uses 3 and 4.
        int column = 3;
        double total = 0;
        for (int i = 0; i < title_cate.length; i++) {
            Integer org_lanche_index = title_cate[i];

            label = new Label(column, mer_r, "" + org_lanche_index, wcf_cell);
            // Only the number column is narrowed; the quantity column keeps its default width.
            sheet.setColumnView(column, column_width_min);
            sheet.addCell(label);
            column++;

            // An item is placed by comparing its order's organisation name with a name built from
            // a fixed prefix, the store number and a fixed suffix; items whose organisation
            // matches no number in either pass never appear.
            String curr_org_name = "衡水" + org_lanche_index + "店";
            boolean isSeted = false;
            for (int j = 0; j < list_orderitems.size(); j++) {
                OrderItemBean2 item = list_orderitems.get(j);
                // Each item costs two lookups, first its order and then that order's organisation.
                OrderBean2 order = Order2Daoc.findById(item.getOrderId());
                OrgBean orgBean = OrganDaoc.queryById(order.getOrgId());

                String org_name = orgBean.getName();

                if (curr_org_name.equals(org_name)) {

                    isSeted = true;
                    // Several items of the same goods for the same store each write this same
                    // cell, and each one is added to total.
                    label = new Label(column, mer_r, item.getOrderNum(), wcf_cell);
                    // Summing through BigDecimal keeps decimal quantities exact, e.g. 0.1 and 0.2
                    // give 0.3 rather than 0.30000000000000004; getOrderNum must parse as a number
                    // or the constructor throws.
                    total = new BigDecimal(total + "").add(new BigDecimal(item.getOrderNum())).doubleValue();

                    sheet.addCell(label);

                    // The matched item is removed from the list shared with map_data and j is
                    // stepped back so the item that slides into index j is not skipped; removal
                    // also keeps it out of the second pass.
                    list_orderitems.remove(item);
                    j--;
                }
            }

            // A store with no item still gets an empty bordered cell so the borders and stripe
            // stay continuous.
            if (!isSeted) {
                label = new Label(column, mer_r, "", wcf_cell);
                sheet.addCell(label);
            }

            column++;
        }

        String total_s = "";

        // A zero total is shown as a blank cell rather than 0.
        if (total != 0)
            total_s = total + "";

        // The total is written only after all stores in this pass are summed, so each table's
        // total covers only its own stores, e.g. 1–10 in the first.
        label = new Label(1, mer_r, total_s, wcf_cell);
        sheet.addCell(label);
    }

    private static void addHeader(WritableSheet sheet) throws Exception {

        Label label;
        int title_tail_height = 50 * 16;
        int column = 0;
        int mergeCells = 0;
        String[] title = null;
        String title_ = "";

        // Mode 1 has 10 column pairs ending at column 22 and mode 2 has 11 ending at column 24,
        // which sets where the title merge ends.
        if (mode_curr == mode_1) {
            mergeCells = 22;
            title = title_s_1;
            title_ = "门店: 1 - 10";
        } else if (mode_curr == mode_2) {
            mergeCells = 24;
            title = title_s_2;
            title_ = "门店: 11 - 21";
        }

        WritableCellFormat wcf_title_20 = LeITextStyle.getCellFormat_c(20);

        sheet.mergeCells(0, mer_r, mergeCells, mer_r);
        sheet.setRowView(mer_r, title_tail_height);
        label = new Label(0, mer_r, title_, wcf_title_20);
        sheet.addCell(label);

        mer_r++;

        sheet.setRowView(mer_r, title_tail_height);
        label = new Label(column++, mer_r, "品名", wcf_title_20);

        sheet.addCell(label);
        label = new Label(column++, mer_r, "总数", wcf_title_20);
        sheet.addCell(label);
        label = new Label(column++, mer_r, "单位", wcf_title_20);
        sheet.addCell(label);

        for (int i = 0; i < title.length; i++) {

            // Each store label spans both its number column and its quantity column.
            sheet.mergeCells(column, mer_r, column + 1, mer_r);

            label = new Label(column, mer_r, title[i], wcf_title_20);
            sheet.addCell(label);

            column = column + 2;
        }

        // addHeader always advances mer_r by exactly two rows, the title and the column header.
        mer_r++;

    }

}
