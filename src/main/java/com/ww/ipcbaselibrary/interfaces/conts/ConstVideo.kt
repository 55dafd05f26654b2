/*
 * Holds VideoType, an annotation with no members that is kept only in source and dropped at
 * compilation.
 */
package com.ww.ipcbaselibrary.interfaces.conts

class ConstVideo {

    @Retention(AnnotationRetention.SOURCE)
    annotation class VideoType

}
