/*
 * Stores settings in one private SharedPreferences file named config, behind a lazily created
 * shared instance whose typed get and put methods each reopen that file by name. Most writers use
 * commit, which writes synchronously; putString_appened uses apply instead. saveStr_list stores a
 * string list as one string joined with semicolons and getStr_list splits it again, so the two
 * must be used as a pair.
 */
package com.belvovo.hs.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class PrefUtils {

    private static PrefUtils spUtils;

    /**
     * Double-checked creation under the class lock yields one shared instance; the instance holds
     * no data, because every call reads or writes the named file.
     */
    public static PrefUtils getInstance() {
        if (spUtils == null) {
            synchronized (PrefUtils.class) {
                if (spUtils == null) {
                    spUtils = new PrefUtils();
                }
            }
        }
        return spUtils;
    }

    public PrefUtils() {

    }

    /**
     * value is unboxed, so a null Long throws NullPointerException.
     */
    public void putLong(Context context, String key, Long value) {
        SharedPreferences sp = context.getSharedPreferences("config",
                Context.MODE_PRIVATE);
        sp.edit().putLong(key, value).commit();
    }

    public long getLong(Context context, String key, long defValue) {
        SharedPreferences sp = context.getSharedPreferences("config",
                Context.MODE_PRIVATE);
        return sp.getLong(key, defValue);
    }

    public void putBoolean(Context context, String key, boolean value) {
        SharedPreferences sp = context.getSharedPreferences("config",
                Context.MODE_PRIVATE);
        sp.edit().putBoolean(key, value).commit();
    }

    public boolean getBoolean(Context context, String key, boolean defValue) {
        SharedPreferences sp = context.getSharedPreferences("config",
                Context.MODE_PRIVATE);
        return sp.getBoolean(key, defValue);
    }

    public void putString(Context context, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences("config",
                Context.MODE_PRIVATE);
        sp.edit().putString(key, value).commit();
    }

    /**
     * Appends to the stored string, starting from empty when the key is absent; apply updates
     * memory at once and writes to disk in the background.
     */
    public void putString_appened(Context context, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences("config",
                Context.MODE_PRIVATE);
        String pre_str = getString(context, key, "");
        sp.edit().putString(key, pre_str + value).apply();
    }

    public String getString(Context context, String key, String defValue) {
        SharedPreferences sp = context.getSharedPreferences("config",
                Context.MODE_PRIVATE);
        return sp.getString(key, defValue);
    }

    public void putInt(Context context, String key, int value) {
        SharedPreferences sp = context.getSharedPreferences("config",
                Context.MODE_PRIVATE);
        sp.edit().putInt(key, value).commit();
    }

    public int getInt(Context context, String key, int defValue) {
        SharedPreferences sp = context.getSharedPreferences("config",
                Context.MODE_PRIVATE);
        return sp.getInt(key, defValue);
    }

    public void remove(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences("config",
                Context.MODE_PRIVATE);
        sp.edit().remove(key).commit();
    }

    public void saveStr_list(Context context, List<String> strList, String key) {

        // A null list stores an empty string, which getStr_list reads back as an empty list.
        if (strList == null) {
            putString(context, key, "");
            return;
        }

        putString(context, key, "");
        StringBuilder builder = new StringBuilder();
        // 第一步，将List中的数据以特殊符号（这里用";"）隔开存到builder中
        int size = strList.size();
        // Joins with ';' and no trailing separator, e.g. [a, b] is stored as a;b; an item that
        // itself contains ';' comes back as several items.
        for (int i = 0; i < size; i++) {
            if (i == size - 1) {
                builder.append(strList.get(i));
            } else {
                builder.append(strList.get(i));
                builder.append(";");
            }
        }
        // 第二步，将builder中的内容以key-value的形式存入到SharedPreferences中
        putString(context, key, builder.toString());
    }

    public ArrayList<String> getStr_list(Context context, String key) {
        ArrayList<String> list = new ArrayList<String>();
        String string = getString(context, key, "");
        if (TextUtils.isEmpty(string)) {
            return list;
        }
        // String.split drops trailing empty parts, so [a, ""] is stored as a; and read back as
        // [a], and a list holding one empty string reads back empty.
        String[] split = string.split(";");
        for (int i = 0; i < split.length; i++) {
            list.add(split[i]);
        }

        return list;
    }

}
