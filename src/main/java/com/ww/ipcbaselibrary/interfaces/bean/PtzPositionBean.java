package com.ww.ipcbaselibrary.interfaces.bean;

/** The type that VideoControlInterfaceV2.setPtzPosition takes; no caller in the tree reads a member of it. */
public final class PtzPositionBean {
}
