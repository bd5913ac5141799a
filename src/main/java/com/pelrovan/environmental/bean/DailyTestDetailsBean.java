/*
 * Models the details of one day's tests. It holds the latest ammonia nitrogen and total phosphorus
 * readings as strings with their sampling time, a list of earlier readings that each carry colour
 * strings, and a change-situation block with monthly figures for two yearly series. Every level
 * implements Parcelable, so the whole tree goes into one Parcel. The outer writeToParcel hands the
 * list to writeTypedList and the block to writeParcelable, and each nested type writes and reads
 * its own fields in a fixed order. Readings are strings at this level and doubles in the nested
 * year beans.
 */
package com.pelrovan.environmental.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 当日检测详情bean
 */
public class DailyTestDetailsBean implements Parcelable {

    /**
     * Kept as text, so this class does no parsing or rounding. A null value survives a parcel
     * round trip, because writeString and readString both carry null.
     */
    private String ammoniaNitrogen;
    private long samplingTime;
    private String totalPhosphorus;

    /**
     * May be null. writeTypedList then writes a null marker and createTypedArrayList returns null,
     * so users of getHistoryDetail must handle null as well as an empty list.
     */
    private ArrayList<HistoryDetailBean> historyDetail;
    /**
     * writeParcelable also writes the class name, and the constructor reads it back with
     * ChangeSituationBean's class loader. A null value round-trips as null.
     */
    private ChangeSituationBean changeSituation;

    public DailyTestDetailsBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is string, long, string, list, nested object, and the Parcel constructor reads in
     * the same order. flags is passed on to the nested ChangeSituationBean.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ammoniaNitrogen);
        dest.writeLong(this.samplingTime);
        dest.writeString(this.totalPhosphorus);
        dest.writeTypedList(this.historyDetail);
        dest.writeParcelable(this.changeSituation, flags);
    }

    /**
     * Rebuilds the list through HistoryDetailBean.CREATOR, so that nested type's own read and
     * write order must also stay in step for this constructor to succeed.
     */
    protected DailyTestDetailsBean(Parcel in) {
        this.ammoniaNitrogen = in.readString();
        this.samplingTime = in.readLong();
        this.totalPhosphorus = in.readString();
        this.historyDetail = in.createTypedArrayList(HistoryDetailBean.CREATOR);
        this.changeSituation = in.readParcelable(ChangeSituationBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<DailyTestDetailsBean> CREATOR = new Parcelable.Creator<DailyTestDetailsBean>() {
        @Override
        public DailyTestDetailsBean createFromParcel(Parcel source) {
            return new DailyTestDetailsBean(source);
        }

        @Override
        public DailyTestDetailsBean[] newArray(int size) {
            return new DailyTestDetailsBean[size];
        }
    };

    public ChangeSituationBean getChangeSituation() {
        return changeSituation;
    }

    public void setChangeSituation(ChangeSituationBean changeSituation) {
        this.changeSituation = changeSituation;
    }

    public String getAmmoniaNitrogen() {
        return ammoniaNitrogen;
    }

    public void setAmmoniaNitrogen(String ammoniaNitrogen) {
        this.ammoniaNitrogen = ammoniaNitrogen;
    }

    public long getSamplingTime() {
        return samplingTime;
    }

    public void setSamplingTime(long samplingTime) {
        this.samplingTime = samplingTime;
    }

    public String getTotalPhosphorus() {
        return totalPhosphorus;
    }

    public void setTotalPhosphorus(String totalPhosphorus) {
        this.totalPhosphorus = totalPhosphorus;
    }

    /**
     * Returns the stored list reference, so changes the caller makes to it show up in this bean
     * and in any Parcel written from it later.
     */
    public ArrayList<HistoryDetailBean> getHistoryDetail() {
        return historyDetail;
    }

    public void setHistoryDetail(ArrayList<HistoryDetailBean> historyDetail) {
        this.historyDetail = historyDetail;
    }

    /**
     * One earlier reading: two values, a colour string for each, and the sampling time. It needs
     * its own CREATOR because the outer constructor rebuilds the list with createTypedArrayList.
     */
    public static class HistoryDetailBean implements Parcelable {
        /**
         * The _color fields are stored and parcelled as plain strings, and nothing in this class
         * checks their format.
         */
        private String ammoniaNitrogen_color;
        private String ammoniaNitrogen;
        private long samplingTime;
        private String totalPhosphorus;
        private String totalPhosphorus_color;

        public HistoryDetailBean() {
        }

        public String getAmmoniaNitrogen_color() {
            return ammoniaNitrogen_color;
        }

        public void setAmmoniaNitrogen_color(String ammoniaNitrogen_color) {
            this.ammoniaNitrogen_color = ammoniaNitrogen_color;
        }

        public String getAmmoniaNitrogen() {
            return ammoniaNitrogen;
        }

        public void setAmmoniaNitrogen(String ammoniaNitrogen) {
            this.ammoniaNitrogen = ammoniaNitrogen;
        }

        public long getSamplingTime() {
            return samplingTime;
        }

        public void setSamplingTime(long samplingTime) {
            this.samplingTime = samplingTime;
        }

        public String getTotalPhosphorus() {
            return totalPhosphorus;
        }

        public void setTotalPhosphorus(String totalPhosphorus) {
            this.totalPhosphorus = totalPhosphorus;
        }

        public String getTotalPhosphorus_color() {
            return totalPhosphorus_color;
        }

        public void setTotalPhosphorus_color(String totalPhosphorus_color) {
            this.totalPhosphorus_color = totalPhosphorus_color;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes ammonia nitrogen colour, ammonia nitrogen, sampling time, total phosphorus, then
         * phosphorus colour. The constructor below reads in the same order, and all four strings
         * share a type, so a swap on one side would only mix up values without any error.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.ammoniaNitrogen_color);
            dest.writeString(this.ammoniaNitrogen);
            dest.writeLong(this.samplingTime);
            dest.writeString(this.totalPhosphorus);
            dest.writeString(this.totalPhosphorus_color);
        }

        protected HistoryDetailBean(Parcel in) {
            this.ammoniaNitrogen_color = in.readString();
            this.ammoniaNitrogen = in.readString();
            this.samplingTime = in.readLong();
            this.totalPhosphorus = in.readString();
            this.totalPhosphorus_color = in.readString();
        }

        public static final Parcelable.Creator<HistoryDetailBean> CREATOR = new Parcelable.Creator<HistoryDetailBean>() {
            @Override
            public HistoryDetailBean createFromParcel(Parcel source) {
                return new HistoryDetailBean(source);
            }

            @Override
            public HistoryDetailBean[] newArray(int size) {
                return new HistoryDetailBean[size];
            }
        };
    }

    //变化情况。
    public static class ChangeSituationBean implements Parcelable {
        /**
         * Declared currentYear then lastYear. Both the Parcel constructor and writeToParcel handle
         * lastYear first, and that shared order is what keeps them in step.
         */
        private ArrayList<CurrentYearBean> currentYear;
        private ArrayList<LastYearBean> lastYear;


        public ChangeSituationBean() {
        }

        /**
         * Reads lastYear before currentYear to match writeToParcel. Both element types have the
         * same layout, so swapping the order on only one side would put each series into the other
         * list with no error.
         */
        protected ChangeSituationBean(Parcel in) {
            this.lastYear = in.createTypedArrayList(LastYearBean.CREATOR);
            this.currentYear = in.createTypedArrayList(CurrentYearBean.CREATOR);
        }

        public static final Parcelable.Creator<ChangeSituationBean> CREATOR = new Parcelable.Creator<ChangeSituationBean>() {
            @Override
            public ChangeSituationBean createFromParcel(Parcel source) {
                return new ChangeSituationBean(source);
            }

            @Override
            public ChangeSituationBean[] newArray(int size) {
                return new ChangeSituationBean[size];
            }
        };

        public ArrayList<LastYearBean> getLastYear() {
            return lastYear;
        }

        public void setLastYear(ArrayList<LastYearBean> lastYear) {
            this.lastYear = lastYear;
        }

        public ArrayList<CurrentYearBean> getCurrentYear() {
            return currentYear;
        }

        public void setCurrentYear(ArrayList<CurrentYearBean> currentYear) {
            this.currentYear = currentYear;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * A null list is written as a null marker and read back as null, so a missing series stays
         * distinct from an empty one.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(this.lastYear);
            dest.writeTypedList(this.currentYear);
        }

        /**
         * One month of the current series. Its layout is double, int, double, int, the same as
         * LastYearBean, and its getters return stored values without CommonUtils.getTakeTwoBits,
         * unlike DailyTestCurveBean.
         */
        public static class CurrentYearBean implements Parcelable {
            private double ammoniaNitrogen;
            private int month;
            private double totalPhosphorus;
            private int year;

            public CurrentYearBean() {
            }

            /**
             * Reads ammoniaNitrogen, month, totalPhosphorus, year, the order writeToParcel below
             * uses.
             */
            protected CurrentYearBean(Parcel in) {
                this.ammoniaNitrogen = in.readDouble();
                this.month = in.readInt();
                this.totalPhosphorus = in.readDouble();
                this.year = in.readInt();
            }

            public static final Parcelable.Creator<CurrentYearBean> CREATOR = new Parcelable.Creator<CurrentYearBean>() {
                @Override
                public CurrentYearBean createFromParcel(Parcel source) {
                    return new CurrentYearBean(source);
                }

                @Override
                public CurrentYearBean[] newArray(int size) {
                    return new CurrentYearBean[size];
                }
            };

            public double getAmmoniaNitrogen() {
                return ammoniaNitrogen;
            }

            public void setAmmoniaNitrogen(double ammoniaNitrogen) {
                this.ammoniaNitrogen = ammoniaNitrogen;
            }

            public int getMonth() {
                return month;
            }

            public void setMonth(int month) {
                this.month = month;
            }

            public double getTotalPhosphorus() {
                return totalPhosphorus;
            }

            public void setTotalPhosphorus(double totalPhosphorus) {
                this.totalPhosphorus = totalPhosphorus;
            }

            public int getYear() {
                return year;
            }

            public void setYear(int year) {
                this.year = year;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeDouble(this.ammoniaNitrogen);
                dest.writeInt(this.month);
                dest.writeDouble(this.totalPhosphorus);
                dest.writeInt(this.year);
            }
        }

        /**
         * Same fields and parcel layout as CurrentYearBean but a separate type, so
         * ChangeSituationBean's two lists are typed apart and each is rebuilt with its own
         * CREATOR.
         */
        public static class LastYearBean implements Parcelable {
            private double ammoniaNitrogen;
            private int month;
            private double totalPhosphorus;
            private int year;

            public LastYearBean() {
            }

            protected LastYearBean(Parcel in) {
                this.ammoniaNitrogen = in.readDouble();
                this.month = in.readInt();
                this.totalPhosphorus = in.readDouble();
                this.year = in.readInt();
            }

            public static final Parcelable.Creator<LastYearBean> CREATOR = new Parcelable.Creator<LastYearBean>() {
                @Override
                public LastYearBean createFromParcel(Parcel source) {
                    return new LastYearBean(source);
                }

                @Override
                public LastYearBean[] newArray(int size) {
                    return new LastYearBean[size];
                }
            };

            public double getAmmoniaNitrogen() {
                return ammoniaNitrogen;
            }

            public void setAmmoniaNitrogen(double ammoniaNitrogen) {
                this.ammoniaNitrogen = ammoniaNitrogen;
            }

            public int getMonth() {
                return month;
            }

            public void setMonth(int month) {
                this.month = month;
            }

            public double getTotalPhosphorus() {
                return totalPhosphorus;
            }

            public void setTotalPhosphorus(double totalPhosphorus) {
                this.totalPhosphorus = totalPhosphorus;
            }

            public int getYear() {
                return year;
            }

            public void setYear(int year) {
                this.year = year;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes in the order the Parcel constructor above reads, so a change to either must
             * be made to both.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeDouble(this.ammoniaNitrogen);
                dest.writeInt(this.month);
                dest.writeDouble(this.totalPhosphorus);
                dest.writeInt(this.year);
            }
        }
    }
}
