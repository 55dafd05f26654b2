package com.ww.deviceaboutlibrary.utils;

/** The replay time dialog's listener type. */
public final class TravelTimeSelectUtils {
    private TravelTimeSelectUtils() {
    }

    /** Told what the user does in the replay time dialog. */
    public interface TimeSelectInterface {
        /** The chosen range in millis, the device, the location type code and the range's label. */
        void onResult(long startTime, long endTime, String imei, String locationType, String replayTime);

        void clickLocationType();

        void clickSwitchDevice();

        void export();

        void onQuicklyTabChangedIndex(int index);
    }
}
