/*
 * Turns a scanned calendar event into an ACTION_INSERT intent for the calendar events provider.
 * Title, description, location, organizer and status go in as extras. Begin and end times, when
 * present, are first turned into epoch milliseconds by getTime.
 */
package app.common.scan.action;

import android.content.Intent;
import android.icu.util.Calendar;
import android.os.Build;
import android.provider.CalendarContract;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.huawei.hms.ml.scan.HmsScan;

public class CalendarEventAction {
    @RequiresApi(api = Build.VERSION_CODES.N)
    private static long getTime(final HmsScan.EventTime eventTime) {
        // Calendar.getInstance uses the default time zone, so the scanned fields are read as local
        // time; a scanned month of 12 is stored as Calendar month 11.
        final Calendar calendarInstance = Calendar.getInstance();

        // 月份从0开始
        calendarInstance.set(eventTime.getYear(), eventTime.getMonth() - 1, eventTime.getDay(),
                eventTime.getHours(), eventTime.getMinutes(), eventTime.getSeconds());

        // The first getTime gives a Date and the second gives its epoch milliseconds, the unit the
        // begin and end time extras take.
        return calendarInstance.getTime().getTime();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public static Intent getCalendarEventIntent(final HmsScan.EventInfo result) {
        final Intent intent = new Intent(Intent.ACTION_INSERT);

        // A null beginTime or closeTime is left off the intent; the other extras are still added.
        try {
            intent.setData(CalendarContract.Events.CONTENT_URI)
                    .putExtra(CalendarContract.Events.TITLE, result.getTheme())
                    .putExtra(CalendarContract.Events.DESCRIPTION, result.getAbstractInfo())
                    .putExtra(CalendarContract.Events.EVENT_LOCATION, result.getPlaceInfo())
                    .putExtra(CalendarContract.Events.ORGANIZER, result.getSponsor())
                    .putExtra(CalendarContract.Events.STATUS, result.getCondition());
            if (result.beginTime != null) {
                intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, getTime(result.beginTime));
            }
            if (result.closeTime != null) {
                intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, getTime(result.closeTime));
            }
        }
        catch (final NullPointerException e) {
            // Reached when a getter in the chain throws. Extras added before the throw stay on the
            // intent, and the intent is returned anyway, so callers always get a non-null intent.
            Log.w("getCalendarEventIntent", e);
        }

        return intent;
    }
}
