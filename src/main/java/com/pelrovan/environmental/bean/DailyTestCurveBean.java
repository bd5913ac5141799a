/*
 * Holds one point of a test curve that sets ammonia nitrogen and total phosphorus readings with a
 * year and month against a second set of the same readings, plus a standard value, and can be
 * written to and rebuilt from an Android Parcel. The phosphorus and standard getters pass the
 * stored double through CommonUtils.getTakeTwoBits. The ammonia nitrogen getters, and everything
 * written to a Parcel, use the raw stored values. writeToParcel and the Parcel constructor must
 * handle the same nine fields in the same order.
 */
package com.pelrovan.environmental.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelrovan.environmental.utils.CommonUtils;

/**
 * 当日检测  检测曲线bean
 */
public class DailyTestCurveBean implements Parcelable {

    /**
     * The last* fields and current* fields form two parallel sets, but month carries no prefix and
     * sits beside lastYear, while the other set has its own currentMonth.
     */
    private double lastAmmoniaNitrogen;
    private int month;
    private double lastTotalPhosphorus;
    private int lastYear;
    private double currentAmmoniaNitrogen;
    private int currentMonth;
    private double currentTotalPhosphorus;
    private int currentYear;
    private double standard;

    public DailyTestCurveBean() {
    }

    public double getLastAmmoniaNitrogen() {
        return lastAmmoniaNitrogen;
    }

    public void setLastAmmoniaNitrogen(double lastAmmoniaNitrogen) {
        this.lastAmmoniaNitrogen = lastAmmoniaNitrogen;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    /**
     * Returns the field after CommonUtils.getTakeTwoBits, so a caller may get a different number
     * than was set. The field itself is not changed, and writeToParcel sends the unchanged value.
     */
    public double getLastTotalPhosphorus() {
        return CommonUtils.getTakeTwoBits(lastTotalPhosphorus);
    }

    public void setLastTotalPhosphorus(double lastTotalPhosphorus) {
        this.lastTotalPhosphorus = lastTotalPhosphorus;
    }

    public int getLastYear() {
        return lastYear;
    }

    public void setLastYear(int lastYear) {
        this.lastYear = lastYear;
    }

    public double getCurrentAmmoniaNitrogen() {
        return currentAmmoniaNitrogen;
    }

    public void setCurrentAmmoniaNitrogen(double currentAmmoniaNitrogen) {
        this.currentAmmoniaNitrogen = currentAmmoniaNitrogen;
    }

    public int getCurrentMonth() {
        return currentMonth;
    }

    public void setCurrentMonth(int currentMonth) {
        this.currentMonth = currentMonth;
    }

    public double getCurrentTotalPhosphorus() {
        return CommonUtils.getTakeTwoBits(currentTotalPhosphorus);
    }

    public void setCurrentTotalPhosphorus(double currentTotalPhosphorus) {
        this.currentTotalPhosphorus = currentTotalPhosphorus;
    }

    public int getCurrentYear() {
        return currentYear;
    }

    public void setCurrentYear(int currentYear) {
        this.currentYear = currentYear;
    }

    /**
     * Goes through CommonUtils.getTakeTwoBits like the phosphorus getters, while setStandard
     * stores its argument untouched.
     */
    public double getStandard() {
        return CommonUtils.getTakeTwoBits(standard);
    }

    public void setStandard(double standard) {
        this.standard = standard;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order, alternating doubles and ints. The Parcel constructor
     * reads in exactly this sequence, so any field added, removed or moved here must change there
     * too, or later values are read from the wrong positions.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.lastAmmoniaNitrogen);
        dest.writeInt(this.month);
        dest.writeDouble(this.lastTotalPhosphorus);
        dest.writeInt(this.lastYear);
        dest.writeDouble(this.currentAmmoniaNitrogen);
        dest.writeInt(this.currentMonth);
        dest.writeDouble(this.currentTotalPhosphorus);
        dest.writeInt(this.currentYear);
        dest.writeDouble(this.standard);
    }

    /**
     * Used by CREATOR. It restores the raw values, so the getters that apply
     * CommonUtils.getTakeTwoBits give the same results after unparcelling as before.
     */
    protected DailyTestCurveBean(Parcel in) {
        this.lastAmmoniaNitrogen = in.readDouble();
        this.month = in.readInt();
        this.lastTotalPhosphorus = in.readDouble();
        this.lastYear = in.readInt();
        this.currentAmmoniaNitrogen = in.readDouble();
        this.currentMonth = in.readInt();
        this.currentTotalPhosphorus = in.readDouble();
        this.currentYear = in.readInt();
        this.standard = in.readDouble();
    }

    /**
     * The framework looks this field up by the name CREATOR to rebuild instances. newArray only
     * allocates, and every slot starts null.
     */
    public static final Parcelable.Creator<DailyTestCurveBean> CREATOR = new Parcelable.Creator<DailyTestCurveBean>() {
        @Override
        public DailyTestCurveBean createFromParcel(Parcel source) {
            return new DailyTestCurveBean(source);
        }

        @Override
        public DailyTestCurveBean[] newArray(int size) {
            return new DailyTestCurveBean[size];
        }
    };
}
