/*
 * Plain holder of one month page's values for data binding: year, month, their display texts, the
 * day count, a layout style flag and a map of entries. The setters only assign fields and call no
 * BaseObservable notify method, so a bound view sees new field values only when it rebinds. The
 * map itself is an ObservableMap, so changes to its entries can be observed, unlike changes to the
 * fields.
 */
package com.syronor.mood.entity;

import androidx.databinding.ObservableMap;

import java.util.List;

/**
 * Observable holder for one page of the main swipe view: a month, its day count and the entries
 * kept in techoMap.
 */
public class CalendarSwipeItemEntity extends androidx.databinding.BaseObservable {
    /**
     * Stored apart from month and year; nothing here derives it from them, so the caller keeps the
     * three consistent.
     */
    private int daysCount;
    private int month;

    /**
     * Keys are Integer and values raw Lists; what the keys stand for is set by the caller.
     */
    private ObservableMap<Integer, List> techoMap;
    private String monthText;
    private String yearText;
    private boolean isVerticalStyle;

    public int getDaysCount() {
        return this.daysCount;
    }

    public int getMonth() {
        return this.month;
    }

    public String getMonthText() {
        return this.monthText;
    }

    public ObservableMap<Integer, List> getTechoMap() {
        return this.techoMap;
    }

    public int getYear() {
        return this.year;
    }

    public String getYearText() {
        return this.yearText;
    }

    public boolean isVerticalStyle() {
        return this.isVerticalStyle;
    }

    /**
     * Declared after the getters but read by getYear and written by setYear like the other fields.
     */
    private int year;

    public void setDaysCount(int daysCount) {
        this.daysCount = daysCount;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setMonthText(String monthText) {
        this.monthText = monthText;
    }

    public void setTechoMap(ObservableMap<Integer, List> techoMap) {
        this.techoMap = techoMap;
    }

    public void setVerticalStyle(boolean verticalStyle) {
        isVerticalStyle = verticalStyle;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setYearText(String yearText) {
        this.yearText = yearText;
    }
}
