/*
 * Receives a JSON user record through JourQueryInterface.result, parses it with Gson into a
 * UserInfo and copies chosen fields onto the object held in target. result casts its argument to
 * String and hands it to handleUserInfo, where mode picks the target type and the fields applied.
 * Each branch runs in its own try block, so a parse failure, a null record or a wrong target type
 * stops only that update. Mode 7 drops the exception silently; the others print it.
 */
package ui.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.c0_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.g_2;
import androidx.work.impl.constraints.trackers.h_2;

import com.google.gson.Gson;
import com.ww.commonlibrary.bean.login.UserInfo;
import com.ww.commonlibrary.interfaces.UserInfoInterface;
import com.ww.databaselibrary.interfaces.JourQueryInterface;
import com.ww.mainlibrary.HomeActivity;
import com.ww.minelibrary.AccountSecurityActivity;
import com.ww.minelibrary.ContactActivity;
import com.ww.minelibrary.FeedbackActivityV2;
import com.ww.minelibrary.MineActivity;
import com.ww.minelibrary.OfferNotificationActivity;
import com.ww.minelibrary.R;
import com.ww.minelibrary.UpdatePasswordActivity;

import app.guide.GenericHolder;
import app.mine.databinding.AbstractSettingsBinding;
import app.mine.databinding.AccountSecurityBinding;
import app.mine.databinding.FeedbackV2BindingBase;
import app.mine.databinding.MineBinding;
import app.registry.GeoUtils;
import image.AppGlobals;
import views.AppUtils;

import java.util.Objects;

// Parses the user info JSON and applies it to the screen chosen by mode.
public final class UserInfoCallback implements JourQueryInterface {

    /**
     * Mode fixes the target type: 0 ExportDialogHelper, 1 UserInfoInterface, 2 HomeActivity, 3
     * AccountSecurityActivity, 5 FeedbackActivityV2, 6 MineActivity, 7 OfferNotificationActivity,
     * any other UpdatePasswordActivity. The contact page (mode 4) and the share page (mode 8) are
     * served by app.callbacks.MoreUserInfoCallback and app.callbacks.UserInfoCallback. A mismatch
     * throws ClassCastException inside the try and is only printed.
     */
    public final int mode;
    /**
     * Kept as a plain Object and cast on every call, so it must match mode when the result
     * arrives, not only at construction.
     */
    public final Object target;

    public UserInfoCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Modes 4 and 8 have no case here and fall to default, which casts target to
     * UpdatePasswordActivity.
     */
    public final void handleUserInfo(String json) {
        switch (mode) {
            case 0: {
                try {
                    UserInfo info = (UserInfo) new Gson().fromJson(json, UserInfo.class);
                    // Gson returns null for empty input; requireNonNull turns that into a
                    // NullPointerException caught below, so no field is written.
                    Objects.requireNonNull(info);
                    ExportDialogHelper controller = (ExportDialogHelper) target;
                    // Only the helper's email is stored; no view is touched in this mode.
                    controller.email = info.getEmail();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } break;
            case 1: {
                try {
                    UserInfo info = (UserInfo) new Gson().fromJson(json, UserInfo.class);
                    Objects.requireNonNull(info);
                    UserInfoInterface callback = (UserInfoInterface) target;
                    // Casting null succeeds, so a target built as null skips the callback instead
                    // of failing.
                    if (callback != null) {
                        callback.result(info);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } break;
            case 2: {
                try {
                    UserInfo info = new Gson().fromJson(json, UserInfo.class);
                    Objects.requireNonNull(info);
                    HomeActivity activity = (HomeActivity) target;
                    // The activity decides tab visibility from the whole record.
                    activity.updateTabVisibility(info);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } break;
            case 3: {
                try {
                    UserInfo info = new Gson().fromJson(json, UserInfo.class);
                    Objects.requireNonNull(info);
                    AccountSecurityActivity activity = (AccountSecurityActivity) target;
                    // needMerge is kept as dialogType, which picks how the status text is set
                    // below.
                    activity.dialogType = info.getNeedMerge();
                    h_2 statusWatcher = activity.securityState;
                    // The password modify type is passed on only when both the watcher and its
                    // binding are present.
                    if (statusWatcher != null) {
                        g_2 binding = (g_2) statusWatcher.d;
                        if (binding != null) {
                            binding.b(info.getPasswordModifyType());
                        }
                    }
                    // The email is kept as dialogMessage so the dialogType 0 branch can show it.
                    activity.dialogMessage = info.getEmail();
                    AccountSecurityActivity activity2 = (AccountSecurityActivity) target;
                    int dialogType = activity2.dialogType;
                    TextView statusText = null;

                    // dialogType 1 clears the status text, 0 shows the stored email, and any other
                    // value leaves the text unchanged.
                    if (dialogType == 1) {
                        AccountSecurityBinding view1 = activity2.binding30;
                        if (view1 != null) {
                            statusText = view1.statusText;
                        }
                        // A missing binding or text view skips the update without error.
                        if (statusText != null) {
                            statusText.setText("");
                        }
                    } else if (dialogType == 0) {
                        AccountSecurityBinding binding32 = activity2.binding30;
                        statusText = binding32 != null ? binding32.statusText : null;
                        if (statusText != null) {
                            statusText.setText(activity2.dialogMessage);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } break;
            case 5: {
                try {
                    UserInfo info = new Gson().fromJson(json, UserInfo.class);
                    Objects.requireNonNull(info);
                    String email = info.getEmail();
                    FeedbackActivityV2 activity = (FeedbackActivityV2) target;
                    FeedbackV2BindingBase binding = activity.binding35;
                    // The email field is filled only when both the binding and the field exist.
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
            case 6: {
                try {
                    UserInfo info = new Gson().fromJson(json, UserInfo.class);
                    Objects.requireNonNull(info);
                    MineActivity activity = (MineActivity) target;
                    // The whole record and its nickname and email are stored on the activity
                    // before any view is updated.
                    activity.userInfo = info;
                    activity.loginName2 = info.getNickName();
                    activity.sn = info.getEmail();
                    // random query parameter forces the avatar to be reloaded
                    activity.source = info.getPhotoUrl() + "?r=" + Math.random();
                    MineBinding mineBinding = activity.binding38;
                    TextView nickNameText = mineBinding != null ? mineBinding.nickNameText : null;
                    if (nickNameText != null) {
                        nickNameText.setText(activity.loginName2);
                    }

                    // Guide and button visibility are set from the same record before the avatar
                    // load starts.
                    MineActivity.showGuide(activity, info);
                    MineActivity.updateButtonVisibility(activity, info);

                    GeoUtils config = AppGlobals.config;
                    String source = activity.source;
                    // The same head icon resource is passed for both image arguments of loadImage.
                    Integer valueOf = R.mipmap.icon_headicon;
                    Integer valueOf2 = R.mipmap.icon_headicon;
                    MineBinding headIconImg = activity.binding38;
                    // A missing binding passes a null image view to loadImage.
                    GeoUtils.loadImage(source, valueOf, valueOf2, headIconImg != null ? headIconImg.headIcon : null);
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            } break;
            case 7: {
                try {
                    UserInfo info = (UserInfo) new Gson().fromJson(json, UserInfo.class);
                    Objects.requireNonNull(info);
                    OfferNotificationActivity activity = (OfferNotificationActivity) target;
                    ConstraintLayout view7 = null;
                    AbstractSettingsBinding binding6 = activity.binding39;
                    if (binding6 != null) {
                        view7 = binding6.containerLayout;
                    }
                    String email2 = info.getEmail();
                    // The container shows only for a non-empty email; null and "" both hide it.
                    AppUtils.setVisible(view7, email2 != null && email2.length() != 0);
                    AbstractSettingsBinding binding62 = activity.binding39;
                    View view8 = binding62 != null ? binding62.titleText : null;
                    if (view8 != null) {
                        ((TextView) view8).setText(info.getEmail());
                    }
                } catch (Exception e4) {

                }
            } break;
            default: {
                try {
                    UserInfo info = (UserInfo) new Gson().fromJson(json, UserInfo.class);
                    Objects.requireNonNull(info);
                    // Same password modify type update as mode 3, reached through the activity's
                    // form.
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
        // Every mode takes the same path; the String cast here is outside any try, so a non-String
        // result throws ClassCastException to the caller.
        switch (mode) {
            case 0: {
                handleUserInfo((String) o);
            } break;
            case 1: {
                handleUserInfo((String) o);
            } break;
            case 2: {
                handleUserInfo((String) o);
            } break;
            case 3: {
                handleUserInfo((String) o);
            } break;
            case 4: {
                handleUserInfo((String) o);
            } break;
            case 5: {
                handleUserInfo((String) o);
            } break;
            case 6: {
                handleUserInfo((String) o);
            } break;
            case 7: {
                handleUserInfo((String) o);
            } break;
            case 8: {
                handleUserInfo((String) o);
            } break;
            default: {
                handleUserInfo((String) o);
            }
        }
    }
}
