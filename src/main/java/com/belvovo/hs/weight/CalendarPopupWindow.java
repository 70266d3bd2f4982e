/*
 * Shows an Android CalendarView in a popup dropped below an anchor view, configured through the
 * nested Builder. The constructor inflates the layout, applies the builder's date bounds, size,
 * dismiss listener, focus, outside-touch and animation settings, and installs a date listener.
 * When a day is picked, the listener turns it into a millisecond timestamp, passes year, one-based
 * month, day and timestamp to the builder's click listener, and then closes the popup.
 */
package com.belvovo.hs.weight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.PopupWindow;

import com.belvovo.hs.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日历
 */
public class CalendarPopupWindow extends PopupWindow {


    private final CalendarView mCalendarView;
    public Context context;

    public CalendarPopupWindow(Context context, final Builder builder) {
        super();
        this.context = context;
        final View view = View.inflate(context, R.layout.pop_calendar, null);
        mCalendarView = view.findViewById(R.id.calendarView);

        // A bound of 0, the builder default, leaves the calendar's own limit in place, so a bound
        // of exactly epoch 0 is ignored.
        if (builder.maxDate != 0) {
            mCalendarView.setMaxDate(builder.maxDate);
        }
        if (builder.minDate != 0) {
            mCalendarView.setMinDate(builder.minDate);
        }
        mCalendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(CalendarView calendarView, final int year, int month, final int dayOfMonth) {
                // CalendarView months are zero-based, so January arrives as 0 and is passed on as
                // 1.
                final int month_result = month + 1;
                long dateStamp = 0;

                try {
                    // Parsing uses the default time zone, so the timestamp is local midnight of
                    // the chosen day; single-digit months and days still parse against MM and dd,
                    // because the number of pattern letters is ignored when parsing.
                    SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                    Date date = sf.parse(year + "-" + month_result + "-" + dayOfMonth);


                    dateStamp = date.getTime();
                    // The click listener has to be set on the builder before a day is picked; a
                    // parse failure skips this call, but the popup is still dismissed below.
                    builder.mOnclickListenter.onclick(calendarView, year, month_result, dayOfMonth, dateStamp);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                dismiss();
            }
        });
        this.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ffffff")));
        setContentView(view);

        // A size of 0, the builder default, means wrap content; any other value is passed to
        // PopupWindow as given.
        if (builder.width == 0) {
            this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            setWidth(builder.width);
        }

        if (builder.height == 0) {
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            setHeight(builder.height);
        }
        if (builder.onDismissListener != null) {
            this.setOnDismissListener(builder.onDismissListener);
        }
        this.setFocusable(builder.focusable);
        this.setOutsideTouchable(builder.outsideTouchable);
        // animStyle defaults to -1, which PopupWindow takes as its default animation.
        this.setAnimationStyle(builder.animStyle);

        // Elevation exists only from API 21, so on older devices the popup has no shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.setElevation(10);
        }
        initCalendarView(builder);
    }

    private void initCalendarView(Builder builder) {

    }

    /**
     * Dismissing first means that a repeated call closes the popup and opens it again below the
     * given view.
     */
    public void show(View view) {
        if (isShowing()) {
            dismiss();
        }
        showAsDropDown(view);
    }

    /**
     * Size, bounds and flags are read once in the constructor, but the date listener reads
     * mOnclickListenter from this builder at each pick, so setting a new one after build() still
     * takes effect.
     */
    public static final class Builder {
        private int width = 0;
        private int height = 0;
        /**
         * maxDate and minDate are epoch milliseconds, as CalendarView expects; 0 leaves that bound
         * unset.
         */
        private long maxDate;
        private long minDate;
        private CalendarOnClickListenter mOnclickListenter;

        private PopupWindow.OnDismissListener onDismissListener;
        private int animStyle = -1;
        private boolean outsideTouchable = false;
        private boolean focusable = true;//默认获取焦点
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }


        public Builder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public Builder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }


        public Builder setMaxDate(long maxdate) {
            this.maxDate = maxdate;
            return this;
        }

        public Builder setMinDate(long mindate) {
            this.minDate = mindate;
            return this;
        }

        public Builder setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        public Builder setCustomOnclickListenter(CalendarOnClickListenter onclickListenter) {
            this.mOnclickListenter = onclickListenter;
            return this;
        }

        public Builder setAnimationStyle(int animStyle) {
            this.animStyle = animStyle;
            return this;
        }

        public CalendarPopupWindow build() {
            return new CalendarPopupWindow(context, this);
        }
    }

    /**
     * 分别是 日历控件，年，月，日，时间戳
     */
    public interface CalendarOnClickListenter {
        /**
         * month is one-based, and date is the local-midnight millisecond timestamp of the picked
         * day.
         */
        void onclick(CalendarView calendarView, int year, int month, int dayOfMonth, long date);
    }

}
