/*
 * Carries two strings, a file URL and a version code, between Android components via Parcel.
 * writeToParcel writes fileUrl and then versionCode, and the Parcel constructor reads them back in
 * that order.
 */
package com.pelrovan.environmental.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述：版本更新实体类
 */

public class VersionBean implements Parcelable {
    private String fileUrl;
    /**
     * A String, so comparing codes as text gives wrong orders, for example "10" sorts before "9".
     */
    private String versionCode;

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public VersionBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fileUrl);
        dest.writeString(this.versionCode);
    }

    /**
     * Both fields are strings, so swapping the read order would not fail; it would exchange the
     * URL and the version code.
     */
    protected VersionBean(Parcel in) {
        this.fileUrl = in.readString();
        this.versionCode = in.readString();
    }

    public static final Parcelable.Creator<VersionBean> CREATOR = new Parcelable.Creator<VersionBean>() {
        @Override
        public VersionBean createFromParcel(Parcel source) {
            return new VersionBean(source);
        }

        @Override
        public VersionBean[] newArray(int size) {
            return new VersionBean[size];
        }
    };
}
