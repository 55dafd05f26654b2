package com.ww.mapllibrary.utils.map;

/** Told how a track replay goes: the play state changes and the index of the point being played. */
public interface TravelPlayBackListener {
    void playStatus(int status);

    void currentIndex(int index);
}
