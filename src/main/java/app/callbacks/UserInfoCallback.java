/*
 * Applies the stored user info JSON to one screen, picked by the mode fixed at construction. The
 * query answer arrives through result, which hands it to handleUserInfo. handleUserInfo parses it
 * with Gson, casts the untyped target to that mode's activity class, then writes fields and views
 * on it. Each branch catches any exception and prints its stack trace, so a failure stops that
 * branch where it happens, with earlier writes kept.
 */
package app.callbacks;

import android.widget.TextView;

import androidx.appcompat.widget.c0_2;
import androidx.databinding.g_2;
import androidx.work.impl.constraints.trackers.h_2;

import com.google.gson.Gson;
import com.ww.commonlibrary.bean.login.UserInfo;
import com.ww.databaselibrary.interfaces.JourQueryInterface;
import com.ww.minelibrary.AccountSecurityActivity;
import com.ww.minelibrary.UpdatePasswordActivity;

import app.mine.databinding.AccountSecurityBinding;
import app.mine.databinding.ShareAppBaseBinding;
import com.ww.minelibrary.ShareAppActivity;
import android.view.View;
import util.AppUtils;

import java.util.Objects;

/**
 * The stored user info (its JSON, from UserStore) applied to the account screens: mode 3 the
 * account security screen, mode 8 the share page (its buy-again row), any other mode the password screen. These are the branches of
 * ui.dialog.UserInfoCallback (one class over many screens) that these two screens use, moved out.
 */
public final class UserInfoCallback implements JourQueryInterface {
    /**
     * Chooses the branch on every call: 3 and 8 have their own screens, and any other value falls
     * to the password screen.
     */
    public final int mode;
    /**
     * Held as Object and cast in each branch, so the mode and the target's class must agree;
     * otherwise the cast throws inside the try.
     */
    public final Object target;

    public UserInfoCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Gson returns null for null or empty input; requireNonNull then throws, the catch takes it,
     * and nothing is applied.
     */
    public final void handleUserInfo(String json) {
        switch (mode) {
            case 3: {
                try {
                    UserInfo info = new Gson().fromJson(json, UserInfo.class);
                    Objects.requireNonNull(info);
                    AccountSecurityActivity activity = (AccountSecurityActivity) target;
                    // Stored before the status text is set, because that step reads dialogType
                    // back from the activity.
                    activity.dialogType = info.getNeedMerge();
                    h_2 statusWatcher = activity.securityState;
                    if (statusWatcher != null) {
                        g_2 binding = (g_2) statusWatcher.d;
                        if (binding != null) {
                            binding.b(info.getPasswordModifyType());
                        }
                    }
                    activity.dialogMessage = info.getEmail();
                    // Decides the status text: 1 clears it, 0 shows the e-mail stored just above,
                    // and any other value leaves the text as it was. For example, needMerge 0 with
                    // e-mail a@b shows a@b.
                    int dialogType = activity.dialogType;
                    AccountSecurityBinding view = activity.binding;
                    TextView statusText = view != null ? view.statusText : null;
                    if (statusText != null) {
                        if (dialogType == 1) {
                            statusText.setText("");
                        } else if (dialogType == 0) {
                            statusText.setText(activity.dialogMessage);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } break;
            case 8: {
                try {
                    UserInfo info = (UserInfo) new Gson().fromJson(json, UserInfo.class);
                    Objects.requireNonNull(info);
                    ShareAppActivity activity = (ShareAppActivity) target;
                    activity.userInfo = info;
                    UserInfo current = activity.userInfo;
                    // The buy-again row is hidden only when the button value is exactly 0; a value
                    // of 1 or 2 shows it.
                    boolean buyAgainHidden = current != null && current.getBuyAgainButton() == 0;
                    ShareAppBaseBinding binding = activity.binding;
                    // A one-element array whose element is null when the page has no binding.
                    View[] views = new View[]{binding != null ? binding.layoutFirst : null};
                    AppUtils.setViewsVisible(activity, !buyAgainHidden, views);
                } catch (Exception e5) {
                    e5.printStackTrace();
                }
            } break;
            default: {
                try {
                    UserInfo info = new Gson().fromJson(json, UserInfo.class);
                    Objects.requireNonNull(info);
                    c0_2 form = ((UpdatePasswordActivity) target).form;
                    if (form != null) {
                        g_2 binding = (g_2) form.f;
                        if (binding != null) {
                            binding.b(info.getPasswordModifyType());
                        }
                    }
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void result(Object o) {
        // UserStore passes the JSON or null; a null passes this cast and then fails in the
        // branch's try.
        handleUserInfo((String) o);
    }
}
