/*
 * Formats the current time or a given millisecond value with fixed patterns. It also builds start
 * and end millisecond ranges for today, yesterday, the day before, this week and last week,
 * returned as TimeInfoBean. Each day range comes from getTodayStart, which zeroes the time fields
 * in the default time zone, and getTodayEnd, which ends one millisecond before the next start.
 * Week ranges rely on getDayOfWeek numbering Monday as 1 through Sunday as 7.
 */
package com.belvovo.hs.utils;

import com.belvovo.hs.bean.TimeInfoBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static String getDate() {
        // A new formatter is created on each call, so none is shared between threads; Locale.CHINA
        // fixes the output, and the default time zone is used.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return format.format(new Date());

    }

    public static String getDateDay() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        return format.format(new Date());

    }

    public static String getDate2() {
        // Compact form with no separators, fourteen digits long, usable as a sortable stamp.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        return format.format(new Date());

    }

    public static String getDate3() {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd", Locale.CHINA);
        return format.format(new Date());

    }

    public static String getDate4() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return format.format(new Date());

    }

    public static String long2String(long millstime) {
        Date date = new Date(millstime);
        // Uses a two-digit year, unlike the getDate methods.
        SimpleDateFormat format = new SimpleDateFormat("yy-MM-dd HH:mm", Locale.CHINA);
        return format.format(date);
    }

    public static String date2String(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yy-MM-dd HH:mm", Locale.CHINA);
        return format.format(date);
    }

    /**
     * 获取今天起止区间
     *
     * @return
     */
    public static TimeInfoBean getTodayLenday() {
        long currTime = System.currentTimeMillis();
        long start = getTodayStart(currTime);
        long end = getTodayEnd(currTime);
        return new TimeInfoBean(start, end);
    }

    /**
     * 获取昨天起止区间
     *
     * @return
     */
    public static TimeInfoBean getYestodayLenth() {
        // Moves back 86,400,000 ms and then truncates to that day's start and end, so the range
        // covers the whole previous calendar day.
        long yesToday = System.currentTimeMillis() - 24 * 60 * 60 * 1000;
        long start = getTodayStart(yesToday);
        long end = getTodayEnd(yesToday);
        return new TimeInfoBean(start, end);
    }

    /**
     * 获取前天起止区间
     *
     * @return
     */
    public static TimeInfoBean getBeforeYestodayLenth() {
        long beforeYesToday = System.currentTimeMillis() - 2 * 24 * 60 * 60 * 1000;
        long start = getTodayStart(beforeYesToday);
        long end = getTodayEnd(beforeYesToday);
        return new TimeInfoBean(start, end);
    }

    /**
     * 获取当前周的起止区间
     *
     * @return
     */
    public static TimeInfoBean getThisWeekLenth() {
        long currTime = System.currentTimeMillis();
        // Gives days since Monday: for a Wednesday, getDayOfWeek returns 3, so dayOfWeek is 2.
        int dayOfWeek = getDayOfWeek(currTime) - 1;
        // The int product stays in range, at most 6 × 86,400,000 = 518,400,000; for Wednesday,
        // Monday is two days back.
        long monday = currTime - dayOfWeek * 24 * 60 * 60 * 1000;
        long start = getTodayStart(monday);
        // For Wednesday, 6 - 2 = 4 days ahead gives Sunday, whose end is the week's end.
        long sunday = currTime + (6 - dayOfWeek) * 24 * 60 * 60 * 1000;
        long end = getTodayEnd(sunday);
        return new TimeInfoBean(start, end);
    }

    /**
     * 获取上周的起止区间
     *
     * @return
     */
    public static TimeInfoBean getLastWeekLenth() {
        TimeInfoBean timeInfoBean = getThisWeekLenth();
        // 604,800,000 ms is 7 × 86,400,000, shifting both bounds back exactly one week.
        long start = timeInfoBean.getStart_time() - 604800000L;
        long end = timeInfoBean.getEnd_time() - 604800000L;
        return new TimeInfoBean(start, end);
    }

    /**
     * 获取日期是周几
     * @param currTime
     * @return
     */
    public static int getDayOfWeek(Long currTime) {
        try {
            Date date = new Date(currTime);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            cal.setFirstDayOfWeek(Calendar.MONDAY); //星期一为第一天
            // DAY_OF_WEEK runs Sunday = 1 to Saturday = 7; the decrement below makes Monday 1, and
            // the zero check turns Sunday into 7.
            int i = cal.get(Calendar.DAY_OF_WEEK);
            i--;
            if (i == 0) {
                i = 7;
            }
            return i;
        } catch (Exception e) {
            e.printStackTrace();
            // A null currTime fails on unboxing and lands here, returning -1.
            return -1;
        }
    }

    /**
     * 获取这一天的 起始时间
     *
     * @return
     */
    public static long getTodayStart(long currentTime) {
        //当前毫秒
        Date now = new Date(currentTime);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        // Only the time fields are reset; the date part of currentTime is kept.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取这一天的 结束时间
     *
     * @return
     */
    public static long getTodayEnd(long currenttime) {
        // Start plus 86,400,000 ms minus 1, i.e. 23:59:59.999 of that day.
        return getTodayStart(currenttime) + (24 * 60 * 60 * 1000) - 1;
    }

    public static String getDateByMills(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return format.format(new Date(time));

    }
}
