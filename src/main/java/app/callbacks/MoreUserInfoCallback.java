/*
 * Parses stored user info JSON with Gson and writes one field of it into the screen that mode
 * selects. The JourQueryInterface entry is result(), which casts its argument to String. Gson
 * returns null for null JSON, and requireNonNull then throws. That exception is caught like any
 * other in its branch, including a wrong target cast. Modes 4 and 5 print the trace, while mode 7
 * drops it silently. Any other mode does nothing.
 */
package app.callbacks;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.g_2;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.Gson;
import com.ww.commonlibrary.bean.login.UserInfo;
import com.ww.databaselibrary.interfaces.JourQueryInterface;
import com.ww.minelibrary.ContactActivity;
import com.ww.minelibrary.FeedbackActivityV2;
import com.ww.minelibrary.OfferNotificationActivity;

import app.guide.GuideHolder;

import app.mine.databinding.AbstractSettingsBinding;
import app.mine.databinding.FeedbackV2BindingBase;

import java.util.Objects;

/**
 * The stored user info (its JSON, from UserStore) applied to the mine page's other screens: mode 7
 * the offer notification settings (the e-mail row), mode 4 the contact page (the WhatsApp number),
 * mode 5 the feedback page (its e-mail field). These are the branches of
 * ui.dialog.UserInfoCallback (one class over many screens) that these screens use, moved out.
 */
public final class MoreUserInfoCallback implements JourQueryInterface {
    /**
     * mode must match target's class: 4 a ContactActivity, 5 a FeedbackActivityV2, 7 an
     * OfferNotificationActivity.
     */
    public final int mode;
    public final Object target;

    public MoreUserInfoCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    public final void handleUserInfo(String json) {
        switch (mode) {
            case 4: {
                try {
                    UserInfo info = new Gson().fromJson(json, UserInfo.class);
                    Objects.requireNonNull(info);
                    // An empty or missing WhatsApp number leaves the contact page untouched.
                    if (!TextUtils.isEmpty(info.getWhatsApp())) {
                        String whatsApp = info.getWhatsApp();
                        if (whatsApp != null) {
                            ContactActivity activity = (ContactActivity) target;
                            GuideHolder holder = activity.getPresenter();
                            if (holder != null) {
                                // A null presenter or null extra skips the update without error.
                                g_2 binding = (g_2) holder.extra;
                                if (binding != null) {
                                    binding.b(whatsApp);
                                }
                            }
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            } break;
            case 5: {
                try {
                    UserInfo info = new Gson().fromJson(json, UserInfo.class);
                    Objects.requireNonNull(info);
                    // Unlike mode 4, a null or empty e-mail is still written, which clears the
                    // field.
                    String email = info.getEmail();
                    FeedbackActivityV2 activity = (FeedbackActivityV2) target;
                    FeedbackV2BindingBase binding = activity.binding;
                    if (binding != null) {
                        TextView emailInput = binding.emailInput;
                        if (emailInput != null) {
                            emailInput.setText(email);
                        }
                    }
                } catch (Exception e22) {
                    e22.printStackTrace();
                }
            } break;
            case 7: {
                try {
                    UserInfo info = new Gson().fromJson(json, UserInfo.class);
                    Objects.requireNonNull(info);
                    OfferNotificationActivity activity = (OfferNotificationActivity) target;
                    AbstractSettingsBinding binding = activity.getMBinding();
                    // With no binding, both the row and its text stay null and nothing on the
                    // screen changes.
                    ConstraintLayout container = binding != null ? binding.soundLayout : null;
                    String email = info.getEmail();
                    // The e-mail row is visible only when the account has an e-mail.
                    if (container != null) container.setVisibility(email != null && email.length() != 0 ? View.VISIBLE : View.GONE);
                    TextView emailText = binding != null ? binding.contactText : null;
                    if (emailText != null) {
                        emailText.setText(info.getEmail());
                    }
                } catch (Exception e4) {

                }
            } break;
        }
    }

    @Override
    public final void result(Object o) {
        // A non-String result throws ClassCastException here, outside the branches' try blocks.
        handleUserInfo((String) o);
    }
}
