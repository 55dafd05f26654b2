/*
 * Integer identifiers of the library's mipmap image resources, exposed as static fields on a
 * holder that cannot be instantiated.
 */
package com.ww.datepicklibrary;

public final class R$mipmap {

    public static int by_icon_alarm_right = 2131623938;

    public static int date_last_month = 2131623939;

    public static int date_last_year = 2131623940;

    public static int date_next_month = 2131623941;

    public static int date_next_year = 2131623942;

    private R$mipmap() {
    }
}
