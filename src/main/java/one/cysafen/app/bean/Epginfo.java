package one.cysafen.app.bean;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One programme of a channel's guide. originStart and originEnd are the times as received, "HH:mm"
 * on the given days (a time that does not parse gives that day's midnight); start and end are the
 * parsed times as "HH:mm".
 */
public class Epginfo implements Serializable {
    public String title;
    public String originStart;
    public String originEnd;
    public String start;
    public String end;
    public Date startdateTime;
    public Date enddateTime;
    public int index;

    public Epginfo(Date startDay, String title, Date endDay, String start, String end, int index) {
        this.title = title;
        this.originStart = start;
        this.originEnd = end;
        this.index = index;
        this.startdateTime = at(startDay, start);
        this.enddateTime = at(endDay, end);
        SimpleDateFormat time = new SimpleDateFormat("HH:mm", Locale.US);
        this.start = time.format(startdateTime);
        this.end = time.format(enddateTime);
    }

    private static Date at(Date day, String time) {
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(dayFormat.format(day) + " " + time);
        } catch (ParseException e) {
            try {
                return dayFormat.parse(dayFormat.format(day));
            } catch (ParseException never) {
                return day;
            }
        }
    }
}
