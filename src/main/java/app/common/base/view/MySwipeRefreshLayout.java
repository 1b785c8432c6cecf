/*
 * Registers MyWaveRefreshLayout as the default refresh header and provides RelativeDateFormat, a
 * SimpleDateFormat that rewrites its output as a Chinese relative time. The static block runs when
 * this class is first loaded and sets the default on SmartRefreshLayout itself. It therefore
 * applies to every SmartRefreshLayout created afterwards without its own header, not only to this
 * subclass. RelativeDateFormat formats the date with a three-part pattern, splits the result on
 * spaces and picks the parts to keep by comparing the date with the current time.
 */
package app.common.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MySwipeRefreshLayout extends SmartRefreshLayout {

    static {
        //设置默认的 Header
        setDefaultRefreshHeaderCreator((context, layout) -> new MyWaveRefreshLayout(context));
    }

    public MySwipeRefreshLayout(Context context) {
        super(context);
    }

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class RelativeDateFormat extends SimpleDateFormat {
        public static final Locale chinaLocale = Locale.CHINA;
        /**
         * Indexed by Calendar.DAY_OF_WEEK - 1, so SUNDAY (1) maps to index 0 and MONDAY (2) to
         * index 1.
         */
        public static final String[] weekdayNames = new String[]{
                "周日", "周一", "周二", "周三", "周四", "周五", "周六"
        };
        /**
         * Index 0 is used only when the hour is 12. Other hours use hour / 6 + 1, which gives 1
         * for hours 0-5, 2 for 6-11, 3 for 13-17 and 4 for 18-23.
         */
        public static final String[] periodNames = new String[]{
                "中午", "凌晨", "早上", "下午", "晚上"
        };
        /**
         * A String.format pattern with one %s that wraps the final relative text; the default "%s"
         * passes the text through unchanged.
         */
        private String mFormat = "%s";

        public RelativeDateFormat() {
            this("%s", "yyyy年", "M月d日", "HH:mm");
        }

        public RelativeDateFormat(String yearFormat, String dayFormat, String timeHourFormat) {
            // The three parts are joined with single spaces because format() splits on spaces to
            // recover them. None of the part patterns may therefore produce a space of its own.
            super(yearFormat + " " + dayFormat + " " + timeHourFormat, chinaLocale);
        }

        public RelativeDateFormat(String format) {
            this();
            mFormat = format;
        }

        public RelativeDateFormat(String format, String yearFormat, String dayFormat, String timeHourFormat) {
            this(yearFormat, dayFormat, timeHourFormat);
            mFormat = format;
        }

        @Override
        public StringBuffer format(@NonNull Date date, @NonNull StringBuffer toAppendTo, @NonNull FieldPosition fieldPosition) {
            // super.format sets the inherited calendar field to date, so cal describes the
            // formatted date, while now holds the current time.
            StringBuffer result = super.format(date, toAppendTo, fieldPosition);
            Calendar cal = calendar;
            Calendar now = Calendar.getInstance();
            int hour = cal.get(Calendar.HOUR_OF_DAY);
            String[] split = result.toString().split(" ");
            // 匹配中文的上下午
            String timeHour = (hour == 12 ? periodNames[0] : periodNames[hour / 6 + 1]) + " " + split[2];
            String dayTimeHour = split[1] + " " + timeHour;
            // 带年份的本地时间日期
            String yearDayTimeHour = split[0] + dayTimeHour;

            // The buffer is cleared so that only the rewritten text remains; this also removes
            // anything toAppendTo held before the call.
            result.delete(0, result.length());

            // 不同年份显示完整的时间
            if (now.get(Calendar.YEAR) == cal.get(Calendar.YEAR)) {
                // 不同月份显示月日和时间
                if (now.get(Calendar.MONTH) == cal.get(Calendar.MONTH)) {
                    // This is the day difference within the same month. A future date gives a
                    // negative value, which falls to the default branch and shows month, day and
                    // time.
                    int offsetDay = now.get(Calendar.DAY_OF_MONTH) - cal.get(Calendar.DAY_OF_MONTH);
                    switch (offsetDay) {
                        // 今天只显示时间
                        case 0:
                            result.append(timeHour);
                            break;
                        // 昨天
                        case 1:
                            result.append("昨天 ").append(timeHour);
                            break;
                        // 前天
                        case 2:
                            result.append("前天 ").append(timeHour);
                            break;
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            // 同一周内显示星期, 周日除外
                            if (cal.get(Calendar.WEEK_OF_MONTH) == now.get(Calendar.WEEK_OF_MONTH)) {
                                if (cal.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                                    int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK) - 1;
                                    result.append(weekdayNames[dayOfWeek]).append(' ').append(timeHour);
                                } else {
                                    result.append(dayTimeHour);
                                }
                            } else {
                                result.append(dayTimeHour);
                            }
                            break;
                        default:
                            result.append(dayTimeHour);
                            break;
                    }
                } else {
                    result.append(dayTimeHour);
                }
            } else {
                // For a date in another year, the year part is prefixed directly to the day part,
                // with no space between them.
                result.append(yearDayTimeHour);
            }
            // The mFormat result is appended after the plain text and then the first dLength
            // characters are removed, so the buffer ends up holding only that result. With a
            // format such as "Updated %s", the text gains that prefix.
            int dLength = result.length();
            String timeString = String.format(chinaLocale, mFormat, result.toString());
            result.append(timeString);
            result.delete(0, dLength);
            return result;
        }
    }
}
