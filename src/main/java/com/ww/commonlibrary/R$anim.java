/*
 * Holds the int ids of animation resources for Android's resource APIs. The private constructor
 * stops the class from being instantiated.
 */
package com.ww.commonlibrary;

public final class R$anim {
    public static int pop_enter_anim = 2130772024;
    public static int pop_exit_anim = 2130772025;
    public static int slide_left_in = 2130772031;
    public static int slide_left_out = 2130772032;
    public static int slide_right_in = 2130772036;
    public static int slide_right_out = 2130772037;

    private R$anim() {
    }
}
