package com.ww.mapllibrary.bean;

/**
 * One map provider the app offers: its type code (0 Google, 1 the other provider), the string
 * resource of its name (-1: none), whether a map module for it is installed (support) and whether
 * it is the one chosen in the map selection list (select).
 */
public class MapTypeBean {
    private int mapType;
    private int mapNameId;
    private boolean isSupport;
    private boolean isSelect;

    public MapTypeBean(int mapType, int mapNameId) {
        this.mapType = mapType;
        this.mapNameId = mapNameId;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public int getMapNameId() {
        return mapNameId;
    }

    public void setMapNameId(int mapNameId) {
        this.mapNameId = mapNameId;
    }

    public boolean isSupport() {
        return isSupport;
    }

    public void setSupport(boolean support) {
        isSupport = support;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
