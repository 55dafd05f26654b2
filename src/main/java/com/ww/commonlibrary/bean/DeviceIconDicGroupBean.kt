package com.ww.commonlibrary.bean

import com.ixbevel.utilslibrary.recycler.adapter.AppCommonMultiAdapter

/** A row of the icon page: a group's title (item type 1004) or its icon grid (1005). */
class DeviceIconDicGroupBean(var itemTypeName: Int, var mItemType: Int) : AppCommonMultiAdapter.AppMultiItemEntity {
    val list = ArrayList<DeviceIconDicBean>()

    override fun getItemType(): Int = mItemType
}
