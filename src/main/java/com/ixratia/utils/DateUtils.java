/*
 * Provides calendar arithmetic for a month grid: days in a month, a date's weekday index, a date's
 * offset within the week, and the grid row that holds a day. It also formats the current time and
 * counts days between two timestamps. The weekday helpers build a Date through toDate and load it
 * into one shared static Calendar, so calls overwrite each other's state and callers on several
 * threads need outside ordering.
 */
package com.ixratia.utils;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateUtils {

	public static Calendar calendar = Calendar.getInstance();

	/**
	 * 返回指定月份的天数
	 * 
	 * @param year
	 * @param month
	 * @return
	 */
	public static int getDaysInMonth(int year, int month) {
		// Any month above 12 is read as January of the next year and any month below 1 as December
		// of the previous year, so the array index always falls within 0-11; e.g. (2023, 14) gives
		// January 2024 and 31.
		if (month > 12) {
			month = 1;
			year += 1;
		} else if (month < 1) {
			month = 12;
			year -= 1;
		}

		int[] days = { 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };
		// Gregorian leap rule: a year divisible by 4 but not by 100, or divisible by 400; e.g.
		// year 2000 gives February 29 days, year 1900 gives 28.
		if ((year % 4 == 0) && (year % 100 != 0) || (year % 400 == 0)) {
			days[1] = 29;
		}

		int result = 0;

		try {
			result = days[month - 1];
		} catch (Exception e) {
			e.getStackTrace();
		}
		return result;
	}

	public static int getFirstWeekdayOffset(int year, int month, int day) {
		Date date = toDate(year, month, day);
		calendar.setTime(date);
		// The result depends on the locale's first weekday. Where weeks start on Sunday, Monday
		// gives 0 and Sunday gives 6; otherwise the raw DAY_OF_WEEK minus one is used, so Sunday
		// gives 0 and Saturday gives 6.
		int first = calendar.getFirstDayOfWeek();
		boolean sunFirst;
		if (first == Calendar.SUNDAY) {
			sunFirst = true;
		} else {
			sunFirst = false;
		}
		int weekday = calendar.get(Calendar.DAY_OF_WEEK);
		if (sunFirst) {
			weekday = weekday - 1;
			if (weekday == 0) {
				weekday = 7;
			}
		}
		weekday = weekday - 1;
		return weekday;
	}

	/**
	 * 获取每月号数对应星期
	 * 
	 * @param year
	 *            年份
	 * @param month
	 *            月 1-12
	 * @param day
	 *            号数
	 * @return index 0-6 表示 周日到周六
	 */
	public static int getWeekdayIndex(int year, int month, int day) {
		Date date = toDate(year, month, day);
		calendar.setTime(date);
		int week = calendar.get(Calendar.DAY_OF_WEEK);
		// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one gives 0-6
		// starting from Sunday.
		int index = week - 1;
		if (index < 0) {
			index = 0;
		}
		return index;
	}

	@SuppressLint("SimpleDateFormat")
	public static Date toDate(int y, int m, int d) {
		Date date = null;
		SimpleDateFormat format = null;
		// The string is built without zero padding; lenient parsing accepts single-digit fields
		// and rolls a day past the month's end into the next month. A malformed string prints the
		// message and returns null.
		String dateString = y + "-" + m + "-" + d;
		try {
			format = new SimpleDateFormat("yyyy-MM-dd");
			date = format.parse(dateString);

		} catch (ParseException e) {
			System.out.println(e.getMessage());
		}
		return date;
	}

	/**
	 * 获取每月日历的第几周
	 * 
	 * @param targetDate
	 * @param day
	 * @return
	 */
	public static int getWeekOfMonth(String targetDate, int day) {
		// targetDate must be three numeric parts separated by dashes, otherwise parseInt or the
		// array index throws; the offset is taken from that date itself.
		String[] array = targetDate.split("-");

		int firstWeekOffset = getFirstWeekdayOffset(Integer.parseInt(array[0]), Integer.parseInt(array[1]),
				Integer.parseInt(array[2]));

		// The first grid row holds 7 - offset days and later rows hold 7 each. E.g. with offset 2,
		// day 5 gives dis 0 and row 1, day 6 gives dis 1 and row 2, day 12 gives dis 7 and row 2,
		// and day 13 gives dis 8 and row 3; a negative dis truncates toward zero and stays in row
		// 1.
		int dis = day - (6 - firstWeekOffset + 1);

		int week = dis / 7 + 1;
		if (dis > 0 && dis % 7 != 0) {
			week++;
		}
		return week;
	}

	public static String formatNow(String partten) {
		try {
			// A null or invalid pattern throws here; the exception is printed and null is
			// returned.
			SimpleDateFormat format = new SimpleDateFormat(partten);
			String date = format.format(new GregorianCalendar().getTime());
			return date;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getDayDiffText(String start, String end) {
		String result = "";
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		Date arrivalDate;
		Date departureDate;
		float dayCount = 0;
		try {
			arrivalDate = df.parse(start);
			departureDate = df.parse(end);
			// Takes start minus end in milliseconds, as a float, then in days; a fraction of at
			// least 0.17 day (about 4 hours) rounds up. E.g. 2 days 5 hours gives 2.21 and so 3,
			// and 2 days 3 hours gives 2.13 and so 2. Any result of 0 or below gives 1, and
			// unparseable input gives an empty string.
			float dif = arrivalDate.getTime() - departureDate.getTime();
			dayCount = dif / (24 * 60 * 60 * 1000);
			int temp = (int) dayCount;
			if (((dif / (24 * 60 * 60 * 1000)) - temp) >= 0.17) {
				temp++;
				result = String.valueOf(temp);
			} else {
				if (temp <= 0) {
					result = "1";
				} else {
					result = String.valueOf(temp);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
}
