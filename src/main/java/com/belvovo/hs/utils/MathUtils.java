/*
 * Decimal arithmetic on doubles through BigDecimal built from each double's string form, so 0.1 +
 * 0.2 gives 0.3 without binary error. add does not round, while subtract and multiply round half
 * up to two places.
 */
package com.belvovo.hs.utils;

import java.math.BigDecimal;

public class MathUtils {

	static BigDecimal firstDecimal;
	static BigDecimal secondDecimal;
	/*
	 * 数字相加
	 */
	public static double add(double first,double second){
		firstDecimal = new BigDecimal(first+"");
		secondDecimal = new BigDecimal(second+"");
		return firstDecimal.add(secondDecimal).doubleValue();
	}
	
	/*
	 * 数字相减
	 */
	public static double substruct(double first,double second){
		firstDecimal = new BigDecimal(first+"");
		secondDecimal = new BigDecimal(second+"");
		// Rounded half up to two places, e.g. 1.005 − 0 → 1.01.
		return firstDecimal.subtract(secondDecimal).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
		//scale表示小数位数
	}
	
	/*
	 * 数字相乘
	 */
	public static double multiply(double first,double second){
		firstDecimal = new BigDecimal(first+"");
		secondDecimal = new BigDecimal(second+"");
		// Example: 1.005 × 1 gives 1.01.
		return firstDecimal.multiply(secondDecimal).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
	}
	
	/*
	 * 数字相除
	 */
	public static double divide(double first,double second){
		// A zero divisor is rejected up front; other results are cut toward zero to two places,
		// e.g. 10 / 3 gives 3.33 and 2 / 3 gives 0.66.
		if (second == 0) {
			throw new IllegalArgumentException("The scale must be not to 0");
		}
		firstDecimal = new BigDecimal(first+"");
		secondDecimal = new BigDecimal(second+"");
		return firstDecimal.divide(secondDecimal,2,BigDecimal.ROUND_DOWN).doubleValue();
	}
	
	
}
