/*
 * Date and time helpers built on Calendar and SimpleDateFormat, mostly comparing a moment against
 * fixed clock times on today's date in the device's default time zone. Strings in the 14-digit
 * yyyyMMddHHmmss form are parsed by parseDateTime, which formatRelativeTime and isBetween reuse.
 * currentTimestamp produces a number with the same digit layout. Almost every check uses strict
 * after/before, so a moment exactly on a boundary counts as outside.
 */
package app.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {

    /**
     * 是否已过截止时间（当天07:00；当前时间未到当天07:00时，按前一天07:00判断）
     */
    public static boolean isAfterMorningCutoff(long time) {
        Calendar thatTime = Calendar.getInstance();
        thatTime.setTimeInMillis(time);

        Calendar now = Calendar.getInstance();
        now.setTime(new Date(System.currentTimeMillis()));

        // The lowercase hh field is the 1–12 hour. With no am/pm marker in the input, "07" is read
        // as 07:00 in the morning.
        SimpleDateFormat dfTime = new SimpleDateFormat("yyyyMMddhhmmss");

        try {
            String month;
            // Calendar.MONTH is zero-based, so 1 is added and the value is padded to two digits.
            // This gives a yyyyMMdd string for today followed by 070000.
            int monthInInt = now.get(Calendar.MONTH) + 1;
            if (monthInInt < 10) {
                month = "0" + monthInInt;
            } else {
                month = monthInInt + "";
            }
            String day;
            int dayInInt = now.get(Calendar.DAY_OF_MONTH);
            if (dayInInt < 10) {
                day = "0" + dayInInt;
            } else {
                day = dayInInt + "";
            }
            // The parsed Date is discarded. The result is read back from the formatter's own
            // calendar on the next line.
            dfTime.parse(now.get(Calendar.YEAR) + "" + month + "" + day
                    + "070000");
        } catch (Exception e) {
            e.printStackTrace();

            // If the cutoff string cannot be parsed, the moment is treated as not past the cutoff.
            return false;
        }

        Calendar morningCutoff = dfTime.getCalendar();

        // 时间差小于一天
        if (Math.abs(now.getTimeInMillis() - thatTime.getTimeInMillis()) < 24 * 3600 * 1000) {
            if (thatTime.getTimeInMillis() - morningCutoff.getTimeInMillis() > 0) {
                return true; // 判断为今日，且已过截止时间
            } else {// 判断为今日，且未过截止时间
                if (morningCutoff.getTimeInMillis() - now.getTimeInMillis() > 0) {
                    // 当前时间未到今日截止时间，改与昨日截止时间比较
                    morningCutoff.add(Calendar.DATE, -1);
                    if (thatTime.getTimeInMillis()
                            - morningCutoff.getTimeInMillis() > 0) {
                        return true; // 判断为昨日，已过截止时间
                    } else {
                        return false; // 判断为昨日，未过截止时间
                    }
                } else {
                    return false; // 是今天，未过截止时间
                }
            }
        } else {
            // 时间差不小于一天
            return false;
        }

    }

    /**
     * 如果开始时间和截止时间间隔小于半小时返回true,否则返回false
     */
    public static boolean isWithinThirtyMinutes(long startTime, long endTime) {
        // The threshold is 1,800,000 ms and the comparison is strict. An end before start gives a
        // negative difference, which also returns true.
        return endTime - startTime < ((1000 * 60) * 30);
    }

    /**
     * 开始时间和结束时间是否不在当天同一时间段内
     * 
     * 00:00-12:00 12:00-18:00 18:00-24:00
     */
    public static boolean isOutsideTimeSlots(long startTime, long endTime) {
        long now = System.currentTimeMillis();
        Calendar cal = Calendar.getInstance();
        // The slots are built on the current date, not on the date of startTime. Times on any
        // other day therefore fall through and return true.
        cal.setTimeInMillis(now);

        Calendar thatStartTime = Calendar.getInstance();
        Calendar thatEndTime = Calendar.getInstance();
        Calendar slot1Start = Calendar.getInstance();
        Calendar slot1End = Calendar.getInstance();

        thatStartTime.setTimeInMillis(startTime);
        thatEndTime.setTimeInMillis(endTime);

        // 0 - 12
        slot1Start.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        // Each slot ends at :59:59 and the comparisons are strict, so a moment in the last second
        // of a slot matches no slot.
        slot1End.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH), 11, 59, 59);
        // Returns false only when end is after start and both lie inside this same slot. For
        // example, 13:00–15:00 today matches the second slot, while 11:00–13:00 spans two slots
        // and returns true.
        if (thatEndTime.after(thatStartTime) && thatStartTime.after(slot1Start)
                && thatStartTime.before(slot1End)
                && thatEndTime.after(slot1Start)
                && thatEndTime.before(slot1End)) {
            return false;
        }

        // 12 - 18
        slot1Start.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH), 12, 0, 0);
        // The same two Calendar objects are reset for each slot in turn.
        slot1End.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH), 17, 59, 59);
        if (thatEndTime.after(thatStartTime) && thatStartTime.after(slot1Start)
                && thatStartTime.before(slot1End)
                && thatEndTime.after(slot1Start)
                && thatEndTime.before(slot1End)) {
            return false;
        }

        // 18 - 23
        slot1Start.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH), 18, 0, 0);
        slot1End.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
        if (thatEndTime.after(thatStartTime) && thatStartTime.after(slot1Start)
                && thatStartTime.before(slot1End)
                && thatEndTime.after(slot1Start)
                && thatEndTime.before(slot1End)) {
            return false;
        }
        return true;
    }

    /**
     * 
     * 格式化为xx小时前、xx分钟前或具体日期
     * 
     * @throws ParseException
     *             不是指定的格式
     */
    @SuppressLint("SimpleDateFormat")
    public static String formatRelativeTime(String time) throws ParseException {
        long now = System.currentTimeMillis();
        SimpleDateFormat sf = new SimpleDateFormat("yyyy年MM月dd日");

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(now);

        Calendar todayTimeBegin = Calendar.getInstance();
        Calendar todayTimeEnd = Calendar.getInstance();

        // Throws ParseException unless time is in yyyyMMddHHmmss form.
        Calendar thatTime = parseDateTime(time);

        todayTimeBegin.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        todayTimeEnd.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH), 23, 59, 59);

        // Only moments inside today get relative text. Any other day is rendered as yyyy年MM月dd日.
        if (thatTime.after(todayTimeBegin) && thatTime.before(todayTimeEnd)) {
            // The absolute value is used, so a later moment today is worded the same way as an
            // earlier one.
            double diff = Math.abs(now - thatTime.getTimeInMillis());

            double hours = diff / (1000 * 3600);
            if (hours < 1) {
                // Minutes are truncated. A 90-second gap gives 0.025 hours, which becomes 1分钟前.
                int minutes = (int) (hours * 60);
                return minutes + "分钟前";
            }

            if (cal.after(todayTimeBegin) && cal.before(todayTimeEnd)) {
                if (hours < 24) {
                    // Hours are truncated, so a 2.9-hour gap gives 2小时前.
                    return ((int) hours) + "小时前";
                }
            }
        } else {
            return sf.format(thatTime.getTime());
        }

        // Reached only when a moment within today fails both inner checks.
        return "";
    }

    /**
     * 获得到早班营业时间的毫秒数，09:00-20:00之间返回0
     */
    public static long getMillisUntilOpen(long time) {
        Calendar morning9 = Calendar.getInstance();
        Calendar afternoon20 = Calendar.getInstance();
        Calendar thatTime = Calendar.getInstance();

        thatTime.setTimeInMillis(time);
        morning9.set(thatTime.get(Calendar.YEAR), thatTime.get(Calendar.MONTH),
                thatTime.get(Calendar.DAY_OF_MONTH), 9, 0, 0);

        afternoon20.set(thatTime.get(Calendar.YEAR),
                thatTime.get(Calendar.MONTH),
                thatTime.get(Calendar.DAY_OF_MONTH), 20, 0, 0);
        // All three bounds use the date of time, not the current date.
        long millis = 0;
        // The bounds are exclusive: up to 09:00:00 counts to today's 09:00, and from 20:00:00 to
        // the next day's.
        if (thatTime.after(morning9) && thatTime.before(afternoon20)) {
            millis = 0;
        } else if (!thatTime.after(morning9)) {
            // Example: at 07:30 the result is 5,400,000 ms, which is 1.5 hours to 09:00.
            millis = morning9.getTimeInMillis() - time;
        } else {
            // 20:00 之后再加13小时即次日09:00
            millis = afternoon20.getTimeInMillis() - time
                    + (13 * 3600 * 1000);
        }
        return millis;
    }

    /**
     * 
     * 将标准格式的时间转换为Calendar
     * 
     * @throws ParseException
     *             不是指定的格式
     */
    public static Calendar parseDateTime(String time) throws ParseException {
        // HH is the 24-hour field, unlike the hh used in isAfterMorningCutoff.
        SimpleDateFormat sf = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = sf.parse(time);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal;
    }

    /**
     * 
     * 指定当前时间是否在某一时间段内
     * 
     * @throws ParseException
     *             不是指定的格式
     */
    public static boolean isBetween(String startTime, String endTime)
            throws ParseException {
        // Both strings are parsed before any comparison, so a bad string in either one throws.
        Calendar startTimeCal = parseDateTime(startTime);
        Calendar endTimeCal = parseDateTime(endTime);
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(System.currentTimeMillis());
        // Both ends are exclusive. If now equals startTime exactly, the result is false.
        if (now.after(startTimeCal) && now.before(endTimeCal)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取当前标准时间
     * 
     * @return "yyyyMMddHHmmss"
     */
    public static long currentTimestamp() {
        long result = 0;
        SimpleDateFormat ft = new SimpleDateFormat("yyyyMMddHHmmss");
        // The pattern gives 14 digits read as year, month, day, hour, minute and second, which
        // fits in a long.
        String currentTime = ft.format(new Date(System.currentTimeMillis()));
        if (!TextUtils.isEmpty(currentTime)) {
            try {
                result = Long.parseLong(currentTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The result is 0 if the parse fails.
        return result;
    }

    /**
     * 格式化当前时间
     * 
     * @param format
     *            格式说明
     * @see SimpleDateFormat
     */
    public static String formatCurrentDate(String format) {
        // The pattern goes straight to SimpleDateFormat, so an invalid pattern throws
        // IllegalArgumentException.
        SimpleDateFormat ft = new SimpleDateFormat(format);
        return ft.format(new Date(System.currentTimeMillis()));
    }

}
