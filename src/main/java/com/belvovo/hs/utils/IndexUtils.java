/*
 * Produces the next code by adding one to the given number and prefixing zeros, e.g. 42 becomes
 * "000043".
 */
package com.belvovo.hs.utils;

public class IndexUtils {
    public static String generate_next_code(long longcode_f) {
        String code = "";
        String code_f = "" + longcode_f;
        int length = code_f.length();
        // The number of zeros depends on the input's digit count, not the result's; an input of
        // six or more digits matches no branch and yields an empty string.
        if (length == 1) {
            long code_next = (1 + longcode_f);
            code = "00000" + code_next;
        } else if (length == 2) {
            long code_next = (1 + longcode_f);
            code = "0000" + code_next;
        } else if (length == 3) {
            long code_next = (1 + longcode_f);
            code = "000" + code_next;
        } else if (length == 4) {
            long code_next = (1 + longcode_f);
            code = "00" + code_next;
        } else if (length == 5) {
            long code_next = (1 + longcode_f);
            code = "0" + code_next;
        }
        return code;
    }
}
