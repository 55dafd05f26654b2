/*
 * Declares the ten views of a device network screen as final fields and a public j4_2 slot,
 * mViewModel, which DeviceNetworkBindingImpl reads to fill some of those views.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.j4_2;

public abstract class DeviceNetworkBinding extends androidx.databinding.r_2 {

    // variables
    public j4_2 mViewModel;

    /**
     * Some views are renamed as they are stored: rg becomes radioGroup, tips becomes tipsText and
     * txtDeviceModel becomes deviceModelText. A subclass must pass views in exactly this order,
     * because most of them are TextView and a swapped argument still compiles.
     */
    public DeviceNetworkBinding(Object _bindingComponent, View _root
        , TextView copyButton
        , TextView enabledLabel
        , TextView deviceModelLabel
        , LinearLayout deviceModelLayout
        , RadioGroup rg
        , TextView tips
        , TextView txtDeviceModel
        , TextView domainNameText
        , TextView ipAddressText
        , TextView portText
        ) {
        super(_root, 4, _bindingComponent);
        this.copyButton = copyButton;
        this.enabledLabel = enabledLabel;
        this.deviceModelLabel = deviceModelLabel;
        this.deviceModelLayout = deviceModelLayout;
        this.radioGroup = rg;
        this.tipsText = tips;
        this.deviceModelText = txtDeviceModel;
        this.domainNameText = domainNameText;
        this.ipAddressText = ipAddressText;
        this.portText = portText;
    }


    // Properties
    public final TextView copyButton;


    public final TextView enabledLabel;


    public final TextView deviceModelLabel;


    public final LinearLayout deviceModelLayout;


    public final RadioGroup radioGroup;


    public final TextView tipsText;


    public final TextView deviceModelText;


    public final TextView domainNameText;


    public final TextView ipAddressText;


    public final TextView portText;
}
