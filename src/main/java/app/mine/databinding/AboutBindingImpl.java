package app.mine.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.callback.ViewClickDispatcher;
import common.AppEvents;
import com.ww.commonlibrary.AppBaseActivity;
import com.ww.minelibrary.R;
import com.ww.minelibrary.generated.callback.OnClickListener;

import java.util.Arrays;

public final class AboutBindingImpl extends AboutBinding implements OnClickListener.Listener {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 3 to 6 are found by id. Slots 1 and 2 are found by their binding tags in the
        // layout, and slot 0 is the root.
        viewIdMap.put(R.id.about_iv, 3);
        viewIdMap.put(R.id.app_name_tv, 4);
        viewIdMap.put(R.id.app_version_tv, 5);
        viewIdMap.put(R.id.announce_content_tv, 6);
    }

    public final ViewClickDispatcher privacyClickListener;
    public final ViewClickDispatcher userAgreementClickListener;
    public final TextView userAgreementView;
    public long dirtyFlags;

    public AboutBindingImpl(View _root, DataBindingComponent bindingComponent) {
        // 7 slots, indices 0 to 6.
        this(_root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, _root, 7,
                (ViewDataBinding.IncludedLayouts) null, AboutBindingImpl.viewIdMap));
    }

    // 子视图只映射一次, 再交给父类构造器
    private AboutBindingImpl(View _root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Views go in AboutBinding's constructor order: icon from slot 3, announcement 6, app name
        // 1, version 5.
        super(bindingComponent, _root,
                (ImageView) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[1],
                (TextView) bindings[5]);
        this.dirtyFlags = -1;
        TextView nameView = (TextView) bindings[4];

        // Clears the binding tag the layout left on the view now that the view is kept in a field.
        this.appNameText.setTag((Object) null);
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        TextView agreementView = (TextView) bindings[2];
        this.userAgreementView = agreementView;

        agreementView.setTag((Object) null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The first argument comes back as viewId in _internalCallbackOnClick: 2 opens the user
        // agreement and 1 the privacy policy.
        this.userAgreementClickListener = new ViewClickDispatcher( 2, 6, this);
        this.privacyClickListener = new ViewClickDispatcher( 1, 6, this);

        this.invalidateAll();
    }

    @Override
    public void _internalCallbackOnClick(int viewId, View v) {
        // Both cases do nothing while activity is null.
        switch (viewId) {
            case 1: {
                AppBaseActivity activity1 = this.activity;

                if ((activity1 != null ? 1 : 0) != 0) {

                    Bundle bundle = new Bundle();
                    // The web route reads "title" and "url". The url is a template, and
                    // AppEvents.getRegion() fills its %s path segment, so region "x" gives a path
                    // ending in x/PrivacyPolicy.html.
                    bundle.putString( "title", activity1.getStringRes(com.ww.yfbaselibrary.R.string.string_ww_24005));
                    String format = String.format(
                            "https://static.example/docs/%s/PrivacyPolicy.html",
                            Arrays.copyOf(new Object[]{AppEvents.getRegion()}, 1));

                    bundle.putString( "url", format);
                    AppBaseActivity.Companion.navigateTo(activity1, "/common/WebActivity", bundle, 0);
                    return;
                }
                break;
            }
            case 2: {
                AppBaseActivity activity2 = this.activity;

                if ((activity2 != null ? 1 : 0) != 0) {

                    Bundle bundle2 = new Bundle();
                    // Same as case 1, but with the user agreement title and page.
                    bundle2.putString( "title", activity2.getStringRes(com.ww.yfbaselibrary.R.string.string_ww_24006));
                    String format = String.format(
                            "https://static.example/docs/%s/UserServiceAgreement.html",
                            Arrays.copyOf(new Object[]{AppEvents.getRegion()}, 1));

                    bundle2.putString( "url", format);
                    AppBaseActivity.Companion.navigateTo(activity2, "/common/WebActivity", bundle2, 0);
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // 0x2 is the only bit invalidateAll sets, so listeners are attached on the first bind and
        // after each invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.appNameText.setOnClickListener(this.privacyClickListener);
            this.userAgreementView.setOnClickListener(this.userAgreementClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, and 0x2 is the bit that executeBindings checks.
            this.dirtyFlags = 0x2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int flag) {
        return false;
    }
}
