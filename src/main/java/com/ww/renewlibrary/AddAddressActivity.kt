package com.ww.renewlibrary

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import binding.AddAddressBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.quavivik.library.aspect.annotation.ClickFeedback
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.bean.GeoBean
import com.ww.commonlibrary.bean.address.UserAddressBean
import com.ww.commonlibrary.viewmodel.RenewalViewModel
import com.ww.yfbaselibrary.R as BaseR
import renewal.AddressDeleteClick
import renewal.AddressSaveObserver

/**
 * Form for one delivery address: edits the "userAddressBean" extra, or adds a new address at the
 * place of the "geoBean" extra (picked on the map). Saving posts the address (with its id when
 * editing) and closes the screen on success.
 */
@Route(path = "/renewlibrary/AddAddressActivity")
class AddAddressActivity : AppBaseActivity() {
    private var addressBinding: AddAddressBinding? = null
    @JvmField
    var renewalViewModel: RenewalViewModel? = null
    /** The address being edited; null while a new one is added. */
    @JvmField
    var userAddress: UserAddressBean? = null
    /** What the form saves: a copy of userAddress, or a new address at the picked place. */
    private var form = UserAddressBean()

    override fun getLayoutId() = R.layout.activity_add_address

    override fun initView() {
        renewalViewModel = ViewModelProvider(this).get(RenewalViewModel::class.java)
        addressBinding = getBinding() as AddAddressBinding?
        addressBinding?.activity = this
        userAddress = intent.getSerializableExtra("userAddressBean") as UserAddressBean?
        val geoBean = intent.getSerializableExtra("geoBean") as GeoBean?
        userAddress?.let { form = it } ?: form.apply {
            address = geoBean?.address
            lat = geoBean?.lat
            lng = geoBean?.lng
        }
    }

    override fun initListener() {}

    override fun loadData() {}

    override fun initOther() {
        toolBar?.setLeftIcon(BaseR.mipmap.app_back_black)
        toolBar?.setTitle(BaseR.color.ww_font_black, getStringRes(BaseR.string.string_ww_24211))
        // An address being edited can be deleted from the title bar.
        if (userAddress != null) {
            toolBar?.addRightIcon(BaseR.mipmap.ww_icon_black_delete, "delete")
            toolBar?.setRightViewClick("delete", AddressDeleteClick(this))
        }
        addressBinding?.apply {
            name.setText(form.name)
            phone.setText(form.phone)
            address.text = form.address
            addressDetail.setText(form.addressDetail)
            tax.setText(form.tax)
            checkBox.isChecked = form.def == 1
            // The tax row shows only for an address that has a tax type: "RUT" or "CPF".
            val taxVisibility = if (form.taxDesc.isNullOrEmpty()) View.GONE else View.VISIBLE
            layoutTax.visibility = taxVisibility
            lineTax.visibility = taxVisibility
            labelTax.text = getStringRes(if (form.taxDesc == "RUT") BaseR.string.tax_zl else BaseR.string.tax_bx)
        }
    }

    /** Shows the waiting dialog of a request. */
    fun showProgress() = showLoadingMessage()

    /** 1 saves the form, 2 picks the place again on the map, 3 toggles "default address". */
    @ClickFeedback
    fun clickBtn(view: View, flag: Int) {
        val views = addressBinding ?: return
        when (flag) {
            1 -> {
                form.name = views.name.text?.toString()?.trim()
                form.phone = views.phone.text?.toString()?.trim()
                form.addressDetail = views.addressDetail.text?.toString()?.trim()
                form.tax = views.tax.text?.toString()?.trim()
                // Name, phone and place are required; the request is not sent without them, and
                // the toast names the first one missing.
                val missing = when {
                    form.name.isNullOrEmpty() -> R.string.address_name_missing
                    form.phone.isNullOrEmpty() -> R.string.address_phone_missing
                    form.address.isNullOrEmpty() -> R.string.address_place_missing
                    else -> 0
                }
                if (missing != 0) {
                    ToastUtils.showShort(getStringRes(missing))
                    return
                }
                showProgress()
                renewalViewModel?.addressAdd(form, "", this) { AddressSaveObserver(this) }
            }
            2 -> {
                val bundle = Bundle()
                form.lat?.toDoubleOrNull()?.let { bundle.putDouble("lat", it) }
                form.lng?.toDoubleOrNull()?.let { bundle.putDouble("lng", it) }
                navigate("/renewlibrary/MapSelectAddressActivity", 1001, bundle)
            }
            3 -> form.def = if (views.checkBox.isChecked) 1 else 0
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The place picked again on the map (clickBtn 2) replaces the form's place.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            val geoBean = data?.getSerializableExtra("data") as GeoBean? ?: return
            form.address = geoBean.address
            form.lat = geoBean.lat
            form.lng = geoBean.lng
            addressBinding?.address?.text = form.address
        }
    }
}
