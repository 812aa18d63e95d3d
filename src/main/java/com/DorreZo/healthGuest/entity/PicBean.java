/*
 * Wraps a single image URL as a Parcelable. writeToParcel writes the url, and CREATOR rebuilds an
 * instance through the Parcel constructor.
 */
package com.DorreZo.healthGuest.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PicBean implements Parcelable {
    String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads fields in the order they are written here, so any added
        // field needs a write and a read in matching positions.
        dest.writeString(this.url);
    }

    public PicBean() {
    }

    protected PicBean(Parcel in) {
        this.url = in.readString();
    }

    public static final Parcelable.Creator<PicBean> CREATOR = new Parcelable.Creator<PicBean>() {
        @Override
        public PicBean createFromParcel(Parcel source) {
            return new PicBean(source);
        }

        @Override
        public PicBean[] newArray(int size) {
            return new PicBean[size];
        }
    };
}
