/*
 * Factories for jxl cell formats in one fixed font at a given point size; getCellFormat_c provides
 * the header cells in Excel_normalOutput.
 */
package com.belvovo.hs.utils;

import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WriteException;

public class LeITextStyle {

	/**
	 * Regular weight, justified, no border; returns null if jxl raises a WriteException, so
	 * callers must check the result.
	 */
	public static WritableCellFormat getCellFormat(int size){
		try {
			WritableFont font = new WritableFont(WritableFont.createFont("仿宋_GB2312"), size);
			WritableCellFormat wcf = new WritableCellFormat(font);
			wcf.setAlignment(jxl.format.Alignment.JUSTIFY);
			return wcf;
		} catch (WriteException e) {
			e.printStackTrace();
			return null;
		}
	}
	/**
	 * size ： 字体大小
	 * @param size
	 * @return
	 */
	public static WritableCellFormat getCellFormat_c(int size){
		try {
			// Bold, centred text with a thin border on every side; returns null on WriteException.
			WritableFont font = new WritableFont(WritableFont.createFont("仿宋_GB2312"), size,WritableFont.BOLD);
			WritableCellFormat wcf = new WritableCellFormat(font);
			wcf.setBorder(Border.ALL, BorderLineStyle.THIN);
			wcf.setAlignment(jxl.format.Alignment.CENTRE);
			return wcf;
		} catch (WriteException e) {
			e.printStackTrace();
			return null;
		}
	}
	/**
	 * Same as getCellFormat_c, but with white text on a sky-blue fill; also returns null on
	 * WriteException.
	 */
	public static WritableCellFormat getCellFormat_c2(int size){
		try {
			WritableFont font = new WritableFont(WritableFont.createFont("仿宋_GB2312"), size,WritableFont.BOLD);
			font.setColour(Colour.WHITE);
			WritableCellFormat wcf = new WritableCellFormat(font);
			wcf.setBorder(Border.ALL, BorderLineStyle.THIN);
			wcf.setBackground(Colour.SKY_BLUE);
			wcf.setAlignment(jxl.format.Alignment.CENTRE);
			return wcf;
		} catch (WriteException e) {
			e.printStackTrace();
			return null;
		}
	}
}
