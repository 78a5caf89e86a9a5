/*
 * Holds the start date and day span of a record request, with no check of their range. For
 * example, a start of 2026-01-05 with dayCount 3 covers the 5th to the 7th.
 */
package rmstruct;

/**
 * Asks for the records of dayCount days from year-month-day (month 1 to 12).
 */
public class RmStructResAllRecordGet {

	private int year;
	private int month;
	private int day;
	/**
	 * Counts the start day itself, so 1 asks for that day alone.
	 */
	private int dayCount;

	public int getYear() {
		return year;
	}

	public void setYear(int year) {
		this.year = year;
	}

	public int getMonth() {
		return month;
	}

	public void setMonth(int month) {
		this.month = month;
	}

	public int getDay() {
		return day;
	}

	public void setDay(int day) {
		this.day = day;
	}

	public int getDayCount() {
		return dayCount;
	}

	public void setDayCount(int dayCount) {
		this.dayCount = dayCount;
	}
}
