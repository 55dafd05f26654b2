package com.ww.mapllibrary.utils.map.bean;

/**
 * What a map marker carries besides its position: a tag naming the marker, the icon type, the
 * course in degrees (Integer.MAX_VALUE: no course), whether the icon is anchored at its centre,
 * and any data of the caller.
 */
public class MapExtraData {
    private String tag;
    private String iconType;
    private int course = Integer.MAX_VALUE;
    private Boolean markerCenter;
    private Object extraInfo;
    private String version;

    public MapExtraData() {
    }

    public MapExtraData(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getIconType() {
        return iconType;
    }

    public void setIconType(String iconType) {
        this.iconType = iconType;
    }

    public int getCourse() {
        return course;
    }

    public void setCourse(int course) {
        this.course = course;
    }

    public Boolean getMarkerCenter() {
        return markerCenter;
    }

    public void setMarkerCenter(Boolean markerCenter) {
        this.markerCenter = markerCenter;
    }

    /** The refresh round that last drew the marker; markers of older rounds are dropped. */
    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Object getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Object extraInfo) {
        this.extraInfo = extraInfo;
    }
}
