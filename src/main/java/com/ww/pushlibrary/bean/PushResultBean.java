/*
 * Lets the push target travel inside an Intent or a Bundle by writing its extras and class name to
 * a Parcel and rebuilding them through CREATOR.
 */
package com.ww.pushlibrary.bean;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** The screen a push message opens (its class name) with the extras to open it with. */
public class PushResultBean implements Parcelable {
    private final Bundle bundle;
    private final String className;

    public PushResultBean(Bundle bundle, String className) {
        this.bundle = bundle;
        this.className = className;
    }

    /**
     * Reads in the same order that writeToParcel writes, the bundle first and then the class name;
     * changing one order without the other swaps the fields.
     */
    protected PushResultBean(Parcel in) {
        bundle = in.readBundle(PushResultBean.class.getClassLoader());
        className = in.readString();
    }

    public Bundle getBundle() {
        return bundle;
    }

    public String getClassName() {
        return className;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(bundle);
        dest.writeString(className);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "PushResultBean{className=" + className + ", bundle=" + bundle + "}";
    }

    /**
     * Used by the Parcelable mechanism to rebuild instances, and arrays of them, from a Parcel.
     */
    public static final Creator<PushResultBean> CREATOR = new Creator<PushResultBean>() {
        @Override
        public PushResultBean createFromParcel(Parcel in) {
            return new PushResultBean(in);
        }

        @Override
        public PushResultBean[] newArray(int size) {
            return new PushResultBean[size];
        }
    };
}
