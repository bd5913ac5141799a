/*
 * Plain holder that pairs two year numbers with a list of DailyTestCurveBean entries, filled
 * through setters.
 */
package com.pelrovan.environmental.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One year-over-year chart card: the two years and the monthly values.
 */
public class ClassBean {

    private int lastYear;
    private int currentYear;
    private ArrayList<DailyTestCurveBean> dailyTestCurveList;

    public ClassBean() {
    }

    public int getLastYear() {
        return lastYear;
    }

    public void setLastYear(int lastYear) {
        this.lastYear = lastYear;
    }

    public int getCurrentYear() {
        return currentYear;
    }

    public void setCurrentYear(int currentYear) {
        this.currentYear = currentYear;
    }

    /**
     * Returns the stored list itself, typed as List, so callers change the bean's own contents
     * through it; it is null until the setter has been called.
     */
    public List<DailyTestCurveBean> getDailyTestCurveList() {
        return dailyTestCurveList;
    }

    public void setDailyTestCurveList(ArrayList<DailyTestCurveBean> dailyTestCurveList) {
        this.dailyTestCurveList = dailyTestCurveList;
    }
}
