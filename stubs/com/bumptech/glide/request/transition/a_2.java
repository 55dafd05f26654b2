/*
 * Stand-in under an obfuscated name that decompiled code calls before each use of the router
 * (the access of a Kotlin object's instance); it has nothing to hand on, so j() does nothing.
 */
package com.bumptech.glide.request.transition;

public final class a_2 {
    private a_2() {
    }

    public static void j() {
    }
}
