package com.belvovo.hs.utils;

import java.math.BigDecimal;

public class DecimalUtils {
    /**
     * 两个bigdecimal相乘
     * @param multiplicand : 被乘数（string）
     * @param multiplier ： 乘数（string）
     * @return 乘积（string）
     */
    public static String mul(String multiplicand,String multiplier){
        // Exact decimal math from strings; scales add, so "1.5" times "2.00" gives "3.000".
        BigDecimal b1 = new BigDecimal(multiplicand);
        BigDecimal b2 = new BigDecimal(multiplier);

        return b2.multiply(b1).toString();
    }
}
