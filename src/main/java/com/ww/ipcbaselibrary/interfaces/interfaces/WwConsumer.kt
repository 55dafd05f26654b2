/*
 * Two-argument callback that receives a value together with its holder.
 */
package com.ww.ipcbaselibrary.interfaces.interfaces

interface WwConsumer<T, K> {

    fun accept(data: T, holder: K)

}
