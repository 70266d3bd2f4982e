/*
 * Exports one category's order items to an .xls file as a single landscape summary sheet with one
 * row per goods item. The columns are code (optional), name, row total, unit, then one column per
 * shop. outOrderCollect creates the file and sizes the columns from the parent organisation's shop
 * count. addContent then groups items by goods and calls addRowContent for each row, which matches
 * each item's order to a shop by name. All of these methods share a static cursor, mer_r, so only
 * one export may run at a time. shareFile sends a finished file to another app, and deleteDir
 * empties the export folder.
 */
package com.belvovo.hs.utils;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.belvovo.hs.MainApp;
import com.belvovo.hs.activity.permission5.OrderCollectDetailActivity;
import com.belvovo.hs.base.utils.ProgressDialogUtils;
import com.belvovo.hs.bean.AccountBean;
import com.belvovo.hs.bean.Goods;
import com.belvovo.hs.bean.OrderBean2;
import com.belvovo.hs.bean.OrderItemBean2;
import com.belvovo.hs.bean.OrgBean;
import com.belvovo.hs.comm.Constans;
import com.belvovo.hs.dao.Order2Daoc;
import com.belvovo.hs.dao.OrganDaoc;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import jxl.Workbook;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.format.PageOrientation;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

public class Excel_categoryOutput {
    /**
     * Target of the current export, set by createFile; it is null when creation failed.
     */
    private static File file;
    private static String org_stand_name;
    /**
     * title holds the shop headers actually written and is also the shop count used by
     * addRowContent; title_s_1 is the full label set picked from the connection name.
     */
    private static String[] title, title_s_1;
    private static int org_size;
    /**
     * Index of the last used column, which is also the right edge of the merged title row.
     */
    private static int mergeCells;
    private static String conn_name;

    private static String[] title_hs = {
            "1", "2", "3", "4", "5", "6",
            "7", "8", "9", "10", "11", "12",
            "13", "14", "15", "16", "17", "18",
            "19", "20", "21", "22", "23", "24",
            "25", "26", "27", "28", "29", "30",
            "31", "32", "33", "34", "35", "36",
            "37", "38", "00"};
    private static String[] title_hyl = {
            "1中", "2嘉", "3福", "4好", "5老", "6鲁", "7阳",
            "8铃", "9滨", "10郝", "11蒋", "12军屯", "13恩城", "14利城",
            "15玫瑰", "16新天地", "17连庄", "18五中", "19城上城", "20新湖", "21大槐树", "22齐鲁",
            "23国金", "24祥瑞", "25美地", "26中山", "27金都", "28学府", "29金港", "30福泽", "31弘康苑",
            "32二百亩", "33四女寺"};
    private static String[] title_cs = {"一", "二"};

    /**
     * Next sheet row to write, advanced by addHeader (two rows) and addRowContent (one row); also
     * decides row shading.
     */
    static int mer_r = 0;
    private static int column_width_1 = 4;
    private static int column_width_2 = 5;
    private static int column_width_3 = 8;
    private static int column_width_4 = 10;
    private static int column_width_5 = 12;
    /**
     * After a goods row, a header is repeated whenever mer_r reaches a nonzero multiple of this
     * value.
     */
    private static int page_rows = 34;

    static int text_height = 400;
    static int title_tail_height = 600;
    private static int page = 1;

    /** Writes one category's sheet; false when it could not be written. */
    public static boolean outOrderCollect(List<OrderItemBean2> list_items, String typeName, String time) {
        try {
            createFile(typeName, time);
            // The output-code flag adds a leading code column and shifts the other columns right
            // by one.
            boolean outpout_code = PrefUtils.getInstance().getBoolean(MainApp.context, Constans.sp_output_code, false);
            mer_r = 0;
            page = 1;
            AccountBean account = AccountUtils.getInstance().getAccount();
            conn_name = PrefUtils.getInstance().getString(MainApp.context, Constans.sp_conn_name, "");
            // Order matters: a name containing "hs" wins over "hyl". If none matches, title_s_1
            // keeps whatever it held before.
            if (conn_name.contains("hs")) {
                title_s_1 = title_hs;
            } else if (conn_name.contains("hyl")) {
                title_s_1 = title_hyl;
            } else if (conn_name.startsWith("cs")) {
                title_s_1 = title_cs;
            }

            Long pid = account.getPid();
            String org_name_p = OrganDaoc.queryById(pid).getName();
            // The number of shop columns is the organisation count minus a configured number of
            // organisations that are not shops.
            org_size = OrganDaoc.queryOrgSize(pid) - Constans.nobelongshop;
            // The last two characters are dropped to form the prefix shop names are built from; a
            // 6-character name gives its first 4.
            org_stand_name = org_name_p.substring(0, org_name_p.length() - 2);

            // Example with 5 shops: with code, 4 + 5 - 1 = 8, so columns 0..8; without code, 3 + 5
            // - 1 = 7, so columns 0..7.
            if (outpout_code) {
                mergeCells = 4 + org_size - 1;
            } else {
                mergeCells = 3 + org_size - 1;
            }
            // Only the first org_size labels are taken, so title_s_1 must have at least that many
            // entries.
            title = new String[org_size];
            for (int i = 0; i < org_size; i++) {
                title[i] = title_s_1[i];
            }
            WritableWorkbook book = Workbook.createWorkbook(file);
            WritableSheet ws = book.createSheet("汇总", 0);

            //设置页面为横向
            ws.setPageSetup(PageOrientation.LANDSCAPE);
            for (int i = 0; i <= mergeCells; i++) {
                if (i == 0) {
                    ws.setColumnView(i, column_width_5);
                } else if (i == 1) {
                    ws.setColumnView(i, column_width_4);
                } else if (i == 2) {
                    ws.setColumnView(i, column_width_3);
                }else{
                    ws.setColumnView(i,column_width_4);
                }
            }
            // The write and close calls come after all cells are added; nothing reaches the file
            // until write.
            addHearderAndContent(outpout_code, list_items, ws);
            Log.i("abc", "=======1-21结束==============");
            book.write();
            book.close();
            Log.i("abc", "========导出结束=========");
            return true;
        } catch (Exception e) {
            e.printStackTrace();

            ProgressDialogUtils.dismiss();
            return false;
        }

    }

    private static void addHearderAndContent(boolean outpout_code, List<OrderItemBean2> list, WritableSheet ws) throws Exception {
        addHeader(outpout_code, ws);
        addContent(outpout_code, list, ws);
    }

    private static void addContent(boolean outpout_code, List<OrderItemBean2> list, WritableSheet ws) throws Exception {
        WritableCellFormat wcf_cell_gray = new WritableCellFormat();
        wcf_cell_gray.setAlignment(Alignment.CENTRE);
        wcf_cell_gray.setBackground(Colour.GRAY_25);
        wcf_cell_gray.setBorder(Border.ALL, BorderLineStyle.THIN);

        WritableCellFormat wcf_cell_white = new WritableCellFormat();
        wcf_cell_white.setAlignment(Alignment.CENTRE);
        wcf_cell_white.setBackground(Colour.WHITE);
        wcf_cell_white.setBorder(Border.ALL, BorderLineStyle.THIN);

        // Grouping relies on Goods equality, so items for the same goods collapse into one row.
        // Sorting then uses the natural order of Goods.
        Map<Goods, List<OrderItemBean2>> map_data = list.stream().collect(Collectors.groupingBy(OrderItemBean2::getGood));
        //获取商品表的键名的集合
        Set<Goods> set_goods = map_data.keySet();
        List<Goods> list_goods = new ArrayList<>();
        list_goods.addAll(set_goods);
        Collections.sort(list_goods);
        for (Goods goods : list_goods) {
            WritableCellFormat wcf;
            // Rows are shaded by sheet row parity, even white and odd gray, so repeated headers
            // shift the pattern.
            if (mer_r % 2 == 0) {
                wcf = wcf_cell_white;
            } else {
                wcf = wcf_cell_gray;
            }
            ws.setRowView(mer_r, text_height);
            // These cells match the header order: with code, code/name/unit go to 0/1/3; without
            // code, name/unit go to 0/2. The total is filled in by addRowContent.
            if (outpout_code) {
                Label label = new Label(0, mer_r, goods.getCode(), wcf);
                ws.addCell(label);
                label = new Label(1, mer_r, goods.getName(), wcf);
                ws.addCell(label);

                label = new Label(3, mer_r, goods.getUnit_org(), wcf);
                ws.addCell(label);
            } else {
                Label label = new Label(0, mer_r, goods.getName(), wcf);
                ws.addCell(label);

                Label label1 = new Label(2, mer_r, goods.getUnit_org(), wcf);
                ws.addCell(label1);
            }
            List<OrderItemBean2> list_orderitems = map_data.get(goods);
            //插入商品后面各单个分店数量
            addRowContent(outpout_code, ws, wcf, list_orderitems);
            //分页
            if (mer_r != 0 && mer_r % page_rows == 0) {
                ws.addRowPageBreak(mer_r);
                page++;
                addHeader(outpout_code, ws);
            }
        }
    }

    private static void addRowContent(boolean outpout_code, WritableSheet ws, WritableCellFormat wcf_cell, List<OrderItemBean2> list_orderitems) throws WriteException {
        // Sum over all shops for this goods row, written into the total column at the end.
        double total_row = 0;
        int column;
        if (outpout_code) {
            column = 4;
        } else {
            column = 3;
        }
        // Shop columns start right after the unit column. Shop i (1-based) is matched by the name
        // prefix + i + "店".
        for (int org_i = 1; org_i <= title.length; org_i++) {
            String curr_org_name;
            // For "hs" connections the last column uses "00" instead of its index, matching the
            // final "00" label.
            if (org_i == title.length && conn_name.contains("hs")) {
                curr_org_name = org_stand_name + "00店";
            } else {
                curr_org_name = org_stand_name + org_i + "店";
            }

            boolean isSeted = false;
            double total_shop = 0;
            // Each item is resolved through its order to the owning organisation's name, costing
            // two lookups per item for every shop column.
            for (int i = 0; i < list_orderitems.size(); i++) {
                OrderItemBean2 item = list_orderitems.get(i);
                OrderBean2 order = Order2Daoc.findById(item.getOrderId());
                OrgBean orgBean = OrganDaoc.queryById(order.getOrgId());
                String org_name = orgBean.getName();
                if (curr_org_name.equals(org_name)) {
                    isSeted = true;
                    // Values are added through BigDecimal built from the decimal string, so sums
                    // such as 0.1 + 0.2 print as 0.3 rather than binary noise.
                    total_row = new BigDecimal(total_row + "").add(new BigDecimal(item.getOrderNum())).doubleValue();
                    total_shop = new BigDecimal(total_shop + "").add(new BigDecimal(item.getOrderNum())).doubleValue();
                    // Matched items are removed so later shop columns scan fewer items; the
                    // decrement keeps the index on the element that moved into this slot.
                    list_orderitems.remove(item);
                    i--;
                }

                if (total_shop != 0) {
                    Label label = new Label(column, mer_r, total_shop + "", wcf_cell);
                    ws.addCell(label);
                } else {
                    Label label = new Label(column, mer_r, "", wcf_cell);
                    ws.addCell(label);
                }
            }
            // A shop with no matching item still gets an empty bordered cell, keeping the row's
            // grid lines continuous.
            if (!isSeted) {
                Label label = new Label(column, mer_r, "", wcf_cell);
                ws.addCell(label);
            }
            column++;
        }
        // A zero total is shown as a blank cell rather than "0.0".
        String total_s = "";
        if (total_row != 0) {
            total_s = total_row + "";
        }
        Label label;
        if (outpout_code) {
            label = new Label(2, mer_r, total_s, wcf_cell);
        } else {
            label = new Label(1, mer_r, total_s, wcf_cell);
        }
        ws.addCell(label);
        mer_r++;
    }


    /**
     * Writes two rows at mer_r: a title row holding the current date, merged across all used
     * columns, and the column header row. addContent calls this again at each page break.
     */
    private static void addHeader(boolean outpout_code, WritableSheet ws) throws Exception {
        int column = 0;
        String title_ = DateUtil.getDate3();
        WritableCellFormat wcf_title_10 = LeITextStyle.getCellFormat_c(10);
        //合并单元格
        ws.mergeCells(0, mer_r, mergeCells, mer_r);
        //标题
        ws.setRowView(mer_r, title_tail_height);
        ws.addCell(new Label(0, mer_r, title_, wcf_title_10));
        mer_r = mer_r + 1;

        //填充表头
        ws.setRowView(mer_r, title_tail_height);
        if (outpout_code) {
            ws.addCell(new Label(column++, mer_r, "编码", wcf_title_10));
        }
        ws.addCell(new Label(column++, mer_r, "品名", wcf_title_10));
        ws.addCell(new Label(column++, mer_r, "总", wcf_title_10));
        ws.addCell(new Label(column++, mer_r, "单位", wcf_title_10));
        // Shop headers follow the three or four fixed columns, in the same order addRowContent
        // fills them.
        for (int i = 0; i < title.length; i++) {
            ws.addCell(new Label(column++, mer_r, title[i], wcf_title_10));
        }
        mer_r = mer_r + 1;
    }

    /**
     * Builds the path typeName-time.xls under the external storage "excel/mul" folder and creates
     * the folder if needed. An existing file with that name is reused and overwritten later by the
     * workbook.
     */
    private static void createFile(String typeName, String time) {
        try {
            String dirpath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/excel/mul";
            File file_dir = new File(dirpath);
            if (!file_dir.exists()) {
                file_dir.mkdirs();
            }
            String file_name = typeName + "-" + time + ".xls";
            file = new File(dirpath + "/" + file_name);
            file.createNewFile();
        } catch (Exception e) {
            e.printStackTrace();
            file = null;
        }
    }

    /**
     * Sends the file to a fixed external activity as ACTION_SEND with an any-type content URI,
     * rather than showing a chooser.
     */
    public static void shareFile(OrderCollectDetailActivity activity, File file_share) {
        // The authority string must match a FileProvider declared in the app manifest, or
        // getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(activity, "excel_collect", file_share);
        Intent intent = new Intent();
        ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
        intent.setComponent(comp);
        intent.setAction(Intent.ACTION_SEND);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        Log.i("abc", "===启动微信=====");
        activity.startActivity(intent);
    }

    /**
     * Clears the same folder createFile writes to, or creates it when absent, so the next export
     * starts empty.
     */
    public static void deleteDir() {
        try {
            String dirpath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/excel/mul/";
            File file_dir = new File(dirpath);
            if (file_dir.exists()) {
                // Only direct entries are deleted; delete on a non-empty subfolder returns false
                // and leaves it.
                for (File file : file_dir.listFiles()) {
                    file.delete();
                }
            } else {
                file_dir.mkdir();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
