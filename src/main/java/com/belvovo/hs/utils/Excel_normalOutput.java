/*
 * Builds a landscape .xls summary of orders, with one row per goods and one column per shop, then
 * sends the file to another app through a send intent. outOrderCollect reads preferences and the
 * account's parent organization to fix the shop count and column layout, and groups order items by
 * goods. It then calls addHeader and addContent, and addContent writes each goods row through
 * addRowContent. The methods share static fields such as file, title, mergeCells and the row
 * cursor mer_r, so outOrderCollect must set these before the writers run.
 */
package com.belvovo.hs.utils;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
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
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jxl.Workbook;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.format.PageOrientation;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

public class Excel_normalOutput {
	private static File file;
	private static String [] title;
	private static String [] title_s_1;
	private static String conn_name;
	/**
	 * Index of the last table column; the title row is merged from column 0 through it.
	 */
	private static int mergeCells;
	private static String org_stand_name;
	private static int org_size;
	/**
	 * outOrderCollect copies the first org_size labels of the chosen set into title; in this set
	 * the last label "00" pairs with the "00" shop name built in addRowContent.
	 */
	private static String[] title_hs = {"1","2","3","4","5","6","7","8","9","10","11","12","13","14","15","16","17","18","19","20","21","22","23","24","25","26","27","28","29","30","31","32","33","34","35","36","37","38","00"};
	private static String[] title_hyl = {"1中","2嘉","3福","4好","5老","6鲁","7阳","8铃","9滨","10郝","11蒋","12军屯","13恩城","14利城","15玫瑰","16新天地","17连庄","18五中","19城上城","20新湖","21大槐树","22齐鲁","23国金","24祥瑞","25美地","26中山","27金都","28学府","29金港","30福泽","31弘康苑","32二百亩","33四女寺"};
	private static String[] title_cs = {"一","二"};
	/**
	 * Row cursor shared by addHeader, addContent and addRowContent; each one advances it past the
	 * rows it has just filled, so it holds the next free row.
	 */
	static int mer_r = 0;
	private static int column_width_1 = 4;
	private static int column_width_2 = 5;
	private static int column_width_3 = 8;
	private static int column_width_4 = 10;
	private static int column_width_5 = 12;
	/**
	 * A page break and a repeated header are added each time mer_r reaches a multiple of this.
	 */
	private static int page_rows = 34;
	static int text_height = 400;
	static int title_tail_height = 600;
	private static int page = 1;

	public static void outOrderCollect(OrderCollectDetailActivity activity, List<OrderBean2> list_orders, String time) {
		try {
			conn_name = PrefUtils.getInstance().getString(MainApp.context,Constans.sp_conn_name, "");
			createFile(time);
			boolean outpout_code = PrefUtils.getInstance().getBoolean(MainApp.context,Constans.sp_output_code, false);
			// Reset because these fields are static and keep their values from the previous
			// export.
			mer_r = 0;
			page = 1;
			
			// Collects every order item under its Goods key, so goods ordered in several orders
			// produce one row; key matching relies on the Goods equals and hashCode.
			Map<Goods, List<OrderItemBean2>> map_data = new HashMap<Goods, List<OrderItemBean2>>();
			for(OrderBean2 order : list_orders) {
				List<OrderItemBean2> orderItems = order.getOrderItems();
				
				for (OrderItemBean2 orderItem : orderItems) {
					Goods good = orderItem.getGood();
					List<OrderItemBean2> list_good_items = null;
					if (map_data.containsKey(good)) {
						list_good_items = map_data.get(good);
						list_good_items.add(orderItem);
					}else {
						list_good_items = new ArrayList<OrderItemBean2>();
						list_good_items.add(orderItem);
					}
					map_data.put(good, list_good_items);
				}
			}
			AccountBean account = AccountUtils.getInstance().getAccount();
			// The "hs" test comes first; if no branch matches, title_s_1 keeps its earlier value
			// (null on the first call), and the copy below then throws into the catch.
			if (conn_name.contains("hs")) {
				title_s_1 = title_hs;
			}else if (conn_name.contains("hyl")) {
				title_s_1 =title_hyl;
			}else if (conn_name.startsWith("cs")) {
				title_s_1 = title_cs;
			}
			Long pid = account.getPid();
			String org_name_p = OrganDaoc.queryById(pid).getName();
			// The shop count sets both how many shop columns there are and how many labels are
			// copied; if it exceeds the chosen label array, the copy throws and the export ends in
			// the catch.
			org_size = OrganDaoc.queryOrgSize(pid) - Constans.nobelongshop;
			// The last two characters are dropped; addRowContent appends a shop number and suffix
			// to this stem to rebuild each shop's name.
			org_stand_name = org_name_p.substring(0, org_name_p.length()-2);
			// Example with org_size 5: with codes the columns are code, name, total, unit and five
			// shops, nine in all, so the last index is 8 = 4+5-1; without codes it is 7.
			if (outpout_code) {//需要输出编码列
				mergeCells = 4+org_size-1;
			}else {
				mergeCells = 3+org_size-1;
			}
			
			title = new String[org_size];
			for (int z = 0;z<org_size;z++) {
				title[z] =  title_s_1[z];
			}
			// 创建Excel工作簿
			WritableWorkbook workbook = Workbook.createWorkbook(file);
			// 创建一个工作表
			WritableSheet sheet = workbook.createSheet("汇总", 0);
			sheet.setPageSetup(PageOrientation.LANDSCAPE);//横向打印
			for(int i = 0;i<=mergeCells;i++) {
				if (i == 0) {
					sheet.setColumnView(i, column_width_5);
				}else if (i == 1) {
					sheet.setColumnView(i, column_width_4);
				}else if (i == 2) {
					sheet.setColumnView(i, column_width_3);
				}else {
					sheet.setColumnView(i, column_width_4);
				}
				
			}
			
			addHearderAndContent(outpout_code,map_data, sheet);
			Log.i("abc", "=======1-21结束==============");
			// The workbook is written and closed before sharing so that the file holds the
			// complete sheet.
			workbook.write();
			workbook.close();
			
			ProgressDialogUtils.dismiss();
			Log.i("abc", "========导出结束=========");
			shareCollectFile(activity,file);
		} catch (Exception e) {
			e.printStackTrace();
			ProgressDialogUtils.dismiss();
		}
	}
	
	private static void addHearderAndContent(boolean outpout_code,Map<Goods, List<OrderItemBean2>> map_data,WritableSheet sheet) throws Exception {
		addHeader(outpout_code,sheet);
		addContent(outpout_code,map_data, sheet);
	}
	
	private static void addContent(boolean outpout_code, Map<Goods, List<OrderItemBean2>> map_data, WritableSheet sheet) throws Exception {
		WritableCellFormat wcf_cell_gray = new WritableCellFormat();
		wcf_cell_gray.setAlignment(jxl.format.Alignment.CENTRE);
		wcf_cell_gray.setBackground(Colour.GRAY_25);//设置背景色
		wcf_cell_gray.setBorder(Border.ALL, BorderLineStyle.THIN);//空心框
		WritableCellFormat wcf_cell_white = new WritableCellFormat();
		wcf_cell_white.setAlignment(jxl.format.Alignment.CENTRE);
		wcf_cell_white.setBackground(Colour.WHITE);//设置背景色
		wcf_cell_white.setBorder(Border.ALL, BorderLineStyle.THIN);//空心框
		Set<Goods> set_goods = map_data.keySet();
		List<Goods> list_goods = new ArrayList<Goods>();
		list_goods.addAll(set_goods);
		// Rows follow the natural ordering of Goods, so Goods must be Comparable or sort throws.
		Collections.sort(list_goods);
		for (Goods goods : list_goods) {
			WritableCellFormat wcf;
			// Banding follows sheet row parity, and header rows count in that parity.
			if (mer_r%2 == 0) {
				wcf = wcf_cell_white;
			}else {
				wcf = wcf_cell_gray;
			}
			 sheet.setRowView(mer_r, text_height);
			// With codes, code, name and unit go to columns 0, 1 and 3, leaving 2 for the total;
			// without codes, name and unit go to 0 and 2, leaving 1. addRowContent uses the same
			// layout.
			if (outpout_code) {
				// 编码
				Label label = new Label(0, mer_r, goods.getCode(),wcf);
				sheet.addCell(label);
				// 品名
				label = new Label(1, mer_r, goods.getName(),wcf);
				sheet.addCell(label);
				//单位
				label = new Label(3, mer_r, goods.getUnit_org(),wcf);
				sheet.addCell(label);
			}else {
				//输出品名
				Label label = new Label(0, mer_r, goods.getName(),wcf);
				sheet.addCell(label);
				//输出单位
				Label label1 = new Label(2, mer_r, goods.getUnit_org(),wcf);
				sheet.addCell(label1);
			}
			
			//得到当前商品的所有订单
			List<OrderItemBean2> list_orderitems = map_data.get(goods);
			//输出当行商品的所有数量
			addRowContent(outpout_code,sheet,wcf,list_orderitems);
			
			//每行结束后判断是否要分页
			//1.mer_r是page_rows的倍数，但不能是第0行
			if(mer_r != 0 && mer_r%page_rows == 0) {
				sheet.addRowPageBreak(mer_r);
				page ++;
				addHeader(outpout_code,sheet);
			}
		}
		
	}
	private static void shareCollectFile(OrderCollectDetailActivity activity,File file) {
        // The "excel_collect" authority must match a FileProvider declared for the app; otherwise
        // getUriForFile throws into outOrderCollect's catch.
        Uri uri = FileProvider.getUriForFile(activity,"excel_collect",file);
        Intent intent  =new Intent();
        // Targets one fixed external activity with no chooser; if that app is absent,
        // startActivity throws ActivityNotFoundException into the caller's catch.
        ComponentName comp = new   ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
        intent.setComponent(comp);
        intent.setAction(Intent.ACTION_SEND);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        Log.i("abc", "===启动微信=====");
        activity.startActivity(intent);
	}

	private static void addRowContent(boolean outpout_code, WritableSheet sheet, WritableCellFormat wcf_cell, List<OrderItemBean2> list_orderitems) throws WriteException {
		double total_row = 0;
		//所有店铺的订单信息
		int column_p;
		if (outpout_code) {
			column_p = 4;
		}else {
			column_p = 3;
		}
		int column = column_p;
		// Shop column i (1-based) matches the name org_stand_name + i + the shop suffix. For "hs"
		// connections the last column uses "00" instead, so with stem X and 39 labels the columns
		// match X1…X38 and then X00.
		for (int i = 1 ;i<=title.length;i++ ) {
			String org_name;
			if (i == title.length&&conn_name.contains("hs")) {
				org_name = org_stand_name + "00店";
			}else {
				org_name = org_stand_name + i + "店";
			}
			double total_shop = 0;
			boolean isSeted = false;
			for(int j = 0;j<list_orderitems.size();j++) {
				OrderItemBean2 item = list_orderitems.get(j);
				// Each item's shop is found by loading its order and then that order's
				// organization.
				OrderBean2 order = Order2Daoc.findById(item.getOrderId());
				OrgBean orgBean = OrganDaoc.queryById(order.getOrgId());
				String org_name_p = orgBean.getName();
				if (org_name.equals(org_name_p)) {
					isSeted = true;
					// Sums go through BigDecimal built from strings, so quantities of 0.1 and 0.2
					// total 0.3.
					total_row = new BigDecimal(total_row+"").add(new BigDecimal(item.getOrderNum())).doubleValue();
					total_shop = new BigDecimal(total_shop+"").add(new BigDecimal(item.getOrderNum())).doubleValue();
					// Matched items are removed from the list that map_data holds, so later
					// columns scan fewer items; j-- keeps the index on the element that shifts
					// into this slot.
					list_orderitems.remove(item);
					j--;
				}
				// The cell is rewritten for every scanned item, so it ends with this shop's full
				// total as text such as "3.0", or a blank when the total is 0.
				if (total_shop != 0) {
					//某个店铺的数量
					Label label = new Label(column, mer_r, total_shop+"",wcf_cell);
					sheet.addCell(label);
				}else {
					//某个店铺的数量
					Label label = new Label(column, mer_r, "",wcf_cell);
					sheet.addCell(label);
				}
			}
			// Gives the column a blank cell even when the list is empty and the inner loop wrote
			// nothing.
			if (!isSeted) {
				//对应店铺数量为0
				Label label = new Label(column, mer_r, "",wcf_cell);
				sheet.addCell(label);
			}
			column ++;
		}
		//求行合计
		String  total_s;
		if (total_row == 0) {
			total_s = "";
		}else {
			total_s = total_row +"";
		}
		//输出合计
		 Label label;
		// The total goes in column 2 with codes and column 1 without, matching the "总" header.
		if (outpout_code) {
			label = new Label(2, mer_r, total_s,wcf_cell);
		}else {
			label = new Label(1, mer_r, total_s,wcf_cell);
		}
		sheet.addCell(label);
		// This increment moves addContent to the next row and drives its page-break check.
		mer_r++;
	}

	private static void addHeader(boolean outpout_code, WritableSheet sheet) throws Exception{
		String title_ = DateUtil.getDate3();
		//设置标题栏格式
		WritableCellFormat wcf_title_10 = LeITextStyle.getCellFormat_c(10);
		//合并标题
		sheet.mergeCells(0, mer_r,mergeCells, mer_r);
		sheet.setRowView(mer_r, title_tail_height);
		sheet.addCell(new Label(0,mer_r,title_,wcf_title_10));
		mer_r ++;
		sheet.setRowView(mer_r, title_tail_height);
		//添加 品名 总 单位
		int column_m = 0;
		// The code column appears only when codes are output, which shifts name, total and unit
		// right by one.
		if (outpout_code) {
			sheet.addCell(new Label(column_m++,mer_r,"编码",wcf_title_10));
		}
		sheet.addCell(new Label(column_m++,mer_r,"品名",wcf_title_10));
		sheet.addCell(new Label(column_m++,mer_r,"总",wcf_title_10));
		sheet.addCell(new Label(column_m++,mer_r,"单位",wcf_title_10));
		for (int i = 0;i<title.length;i++) {
			sheet.addCell(new Label(column_m++,mer_r,title[i],wcf_title_10));
		}
		// Each header takes two rows, and these count toward the 34-row page.
		mer_r ++;
	}

	private static void createFile(String time) {
		try {
			// An existing file with this name is deleted and recreated, and the directory is
			// created if missing.
			String dirpath = android.os.Environment.getExternalStorageDirectory().getAbsolutePath()+"/excel/";
			String file_name = time+"all_order.xls";
			file = new File(dirpath+"/"+file_name);
			File file_dir = new File(dirpath);
			if(file.exists()){
				file.delete();
				file.createNewFile();
			}else{
				if(!file_dir.exists()){
					file_dir.mkdirs();
					file.createNewFile();
				}else{
					file.createNewFile();
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
			// On an IOException, file is set to null for outOrderCollect.
			file = null;
		}
	}
	
}
