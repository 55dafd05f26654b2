package com.ww.ipcbaselibrary.interfaces.bean;

/** An IPC type with its name's string id, and whether a module supports it. */
public class IpcTypeBean {
    private final int type;
    private final int nameRes;
    private boolean support;

    public IpcTypeBean(int type, int nameRes) {
        this.type = type;
        this.nameRes = nameRes;
    }

    public int getType() {
        return type;
    }

    public int getNameRes() {
        return nameRes;
    }

    public boolean isSupport() {
        return support;
    }

    public void setSupport(boolean support) {
        this.support = support;
    }
}
