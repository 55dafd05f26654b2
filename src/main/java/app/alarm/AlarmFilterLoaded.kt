package app.alarm

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ww.databaselibrary.entity.AlarmFilterBean
import com.ww.deviceaboutlibrary.fragment.AlarmMessageListFragment

/** The stored alarm type filter (TaggedLambda kind 24, moved here): its ids become the list's selected types. */
class AlarmFilterLoaded(private val fragment: AlarmMessageListFragment) {
    fun invoke(bean: AlarmFilterBean?) {
        try {
            val list: List<String>? = Gson().fromJson(bean?.content, object : TypeToken<List<String>>() {}.type)
            // Filters are replaced only on a successful parse.
            if (list != null) {
                fragment.selectedTypeIds.clear()
                fragment.selectedTypeIds.addAll(list)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
