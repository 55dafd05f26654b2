package com.ww.instructlibrary.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/** An instruction bean handed between screens as its JSON text, the form the server sends it in. */
abstract class JsonParcelable : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))
}

/** Reads back a bean that [JsonParcelable] wrote. */
class JsonCreator<T>(private val cls: Class<T>) : Parcelable.Creator<T> {
    override fun createFromParcel(source: Parcel): T = Gson().fromJson(source.readString(), cls)

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int) = java.lang.reflect.Array.newInstance(cls, size) as Array<T?>
}
