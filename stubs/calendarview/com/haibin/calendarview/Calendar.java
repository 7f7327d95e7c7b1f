/*
 * Stand-in for the haibin CalendarView (com.haibin:calendarview), which no registry here serves
 * (the tree holds only its R tables). Written from CalendarBindings and PopupCalendarBinding: a
 * month grid that draws, pages by month, takes a tap as a selection and keeps to its range.
 */
package com.haibin.calendarview;

/** One day: month is 1-12. */
public final class Calendar implements java.io.Serializable, Comparable<Calendar> {
    private int year;
    private int month;
    private int day;

    public Calendar() {
    }

    Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return this.year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return this.month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return this.day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    @Override
    public int compareTo(Calendar other) {
        return Integer.compare(this.year * 10000 + this.month * 100 + this.day, other.year * 10000 + other.month * 100 + other.day);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && compareTo((Calendar) o) == 0;
    }

    @Override
    public int hashCode() {
        return this.year * 10000 + this.month * 100 + this.day;
    }

    @Override
    public String toString() {
        return this.year + "" + (this.month < 10 ? "0" + this.month : this.month) + (this.day < 10 ? "0" + this.day : this.day);
    }
}
