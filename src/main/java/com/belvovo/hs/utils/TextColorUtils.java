/*
 * Wraps text in an HTML font tag with a fixed colour, one per method; the text is inserted
 * unescaped.
 */
package com.belvovo.hs.utils;

public class TextColorUtils {

    public static String r(String str) {
        return String.format("<font color=\"#ff0000\">%s</font>", str);
    }

    public static String b(String str) {
        return String.format("<font color=\"#11b7f3\">%s</font>", str);
    }
}
