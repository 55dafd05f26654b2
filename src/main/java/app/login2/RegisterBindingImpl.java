/*
 * Binds the register screen's views to a view model and a RegisterActivity, using a bit set of
 * pending changes to decide which views to refresh. Change notifications from the five view model
 * fields arrive in j() and set one bit each. setViewModel adds 32, and g() replaces all pending
 * bits with 128. b() then takes and clears the bits and rewrites only the views whose masks match.
 * Text the user types flows back through the three InputChangeListener instances, and taps on the
 * code, register and password-toggle views come back through _internalCallbackOnClick with source
 * ids 2, 3 and 1.
 */
package app.login2;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.c0_2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.g_2;
import com.ww.yfbaselibrary.R;
import androidx.databinding.r_2;

import com.ww.loginlibrary.RegisterActivity;
import com.ww.loginlibrary.generated.callback.OnClickListener;

import app.binding.callback.ViewClickDispatcher;
import app.report.AgreementSpan;
import app.report.SelectionToggleListener;
import app.report.SpanConstants;

import common.AppEvents;
import logging.LogUtils;
import prefs.PreferenceStore;
import resource.StringResolver;
import spans.LinkTextSpan;

import java.util.Locale;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterBindingImpl extends RegisterBindingBase implements OnClickListener.Listener {
    public final ViewClickDispatcher code_click;

    public final EditText codeInput;

    public final TextView registerButton;

    public final ViewClickDispatcher register_click;
    public final ViewClickDispatcher two_click;
    /**
     * Indexes 0, 1 and 2 pick the account, code and password inputs in
     * InputChangeListener.onChange.
     */
    public final InputChangeListener accountListener = new InputChangeListener(RegisterBindingImpl.this, 0);
    public final InputChangeListener codeListener = new InputChangeListener(RegisterBindingImpl.this, 1);
    public final InputChangeListener passwordListener = new InputChangeListener(RegisterBindingImpl.this, 2);
    /**
     * Bits: 1 is the field from viewModel.m(), 2 password, 4 code, 8 account, 16 the field from
     * viewModel.f(), 32 view model replaced, and 128 full rebind; 64 is only tested, together with
     * 128, by mask 192.
     */
    public long dirtyFlags = -1L;

    public final EditText accountInput;

    public final ImageButton passwordToggle;

    public RegisterBindingImpl(View root, DataBindingComponent component) {
        this(root, component, r_2.i(component, root, 8, null, null));
    }

    private RegisterBindingImpl(View root, DataBindingComponent component, Object[] bindings) {
        // Array slots: 0 root layout, 1 account, 2 password, 3 toggle, 4 code, 5 code button, 6
        // agreement text, 7 register button; slots 5, 6 and 2 go to the base class fields.
        super(component, root, (TextView) bindings[5], (TextView) bindings[6], (EditText) bindings[2]);

        codeButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        accountInput = (EditText) bindings[1];
        accountInput.setTag(null);
        passwordToggle = (ImageButton) bindings[3];
        passwordToggle.setTag(null);
        codeInput = (EditText) bindings[4];

        codeInput.setTag(null);
        registerButton = (TextView) bindings[7];

        registerButton.setTag(null);
        agreementText.setTag(null);
        passwordInput.setTag(null);

        // Storing this binding on the root under R.id.dataBinding ties the view tree to this
        // object.
        root.setTag(R.id.dataBinding, this);
        // The first argument is the source id later passed to _internalCallbackOnClick: 3
        // register, 1 password toggle, 2 code request.
        register_click = new ViewClickDispatcher(3, 4, this);
        two_click = new ViewClickDispatcher(1, 4, this);
        code_click = new ViewClickDispatcher(2, 4, this);

        // g() sets only bit 128, which is in every mask b() tests, so the first pass fills every
        // view and attaches all listeners.
        g();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        boolean z = false;
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    RegisterActivity registerActivity = this.activity;
                    if (registerActivity != null ? true : z) {
                        registerActivity.clickRegister(view);
                    }
                }
            } else {
                RegisterActivity registerActivity = this.activity;
                if (registerActivity != null ? true : z) {
                    registerActivity.clickCode(view);
                }
            }
        } else {
            // Source 1 is handled here rather than in RegisterActivity, with passwordInput as the
            // field to reveal or mask.
            RegisterActivity registerActivity = this.activity;
            if (registerActivity != null) {
                registerActivity.getClass();
                Intrinsics.checkNotNullParameter(view, "btnView");
                EditText pwd = this.passwordInput;
                Intrinsics.checkNotNullParameter(pwd, "pwd");
                // Toggles between showing and hiding the password, keeping the cursor at the end.
                try {
                    // The cast fails for anything but an ImageButton; that exception, like any
                    // other here, is printed and the toggle is left as it was.
                    ImageButton btnView = (ImageButton) view;
                    // Activated means revealed. The first tap activates the button and shows plain
                    // text, and the second tap masks the text again.
                    btnView.setActivated(!btnView.isActivated() ? true : z);
                    if (btnView.isActivated()) {
                        pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    } else {
                        pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    Editable text = pwd.getText();
                    Selection.setSelection(text, text.length());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void b() {
        c0_2 viewModel;
        boolean booleanValue;
        String str;
        String str2;
        String str3;
        SpannableString spannableString;
        long j;
        boolean booleanValue2;
        // The flags are copied and zeroed under the lock, so a change reported while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        viewModel = this.viewModel;
        RegisterActivity registerActivity = this.activity;
        String str4 = null;
        // Mask 191 is every bit but 64, and each inner mask is 128 | 32 plus one field bit. A full
        // rebind or a new view model therefore rereads all five fields, while a password change
        // (bit 2) matches only 162 and rereads just the password.
        if ((j & 191) != 0) {
            if ((j & 161) != 0) {
                g_2 observableField = null;
                if (viewModel != null) {
                    observableField = viewModel.m();
                }
                // The slot numbers 0 to 4 used with m() here line up with the cases of j(), which
                // set bits 1, 2, 4, 8 and 16 in the same order.
                m(0, observableField);
                booleanValue2 = r_2.l(observableField != null ? (Boolean) observableField.b : null);
            } else {
                booleanValue2 = false;
            }
            if ((j & 162) != 0) {
                g_2 observable_password = null;
                if (viewModel != null) {
                    observable_password = viewModel.k();
                }
                m(1, observable_password);
                if (observable_password != null) {
                    // A null view model or field leaves the value null, and that null is passed to
                    // AppEvents.setText below.
                    str3 = (String) observable_password.b;
                } else {
                    str3 = null;
                }
            } else {
                str3 = null;
            }
            if ((j & 164) != 0) {
                g_2 observable_code = null;
                if (viewModel != null) {
                    observable_code = viewModel.e();
                }
                m(2, observable_code);
                if (observable_code != null) {
                    str = (String) observable_code.b;
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if ((j & 168) != 0) {
                g_2 observable_account = null;
                if (viewModel != null) {
                    observable_account = viewModel.h();
                }
                m(3, observable_account);
                if (observable_account != null) {
                    str4 = (String) observable_account.b;
                }
                str2 = str4;
            } else {
                str2 = null;
            }
            if ((j & 176) != 0) {
                g_2 observable = null;
                if (viewModel != null) {
                    observable = viewModel.f();
                }
                m(4, observable);
                booleanValue = r_2.l(observable != null ? (Boolean) observable.b : null);
            } else {
                booleanValue = false;
            }
        } else {
            booleanValue = false;
            str = null;
            str3 = null;
            booleanValue2 = false;
            str2 = null;
        }
        // The agreement text is built only when bit 64 or 128 is set and an activity is present;
        // otherwise spannableString stays null.
        long j4 = j & 192;
        if (j4 == 0 || registerActivity == null) {
            spannableString = null;
        } else {
            // Builds the agreement text with its two clickable links.
            TextView agreementView = this.agreementText;
            Intrinsics.checkNotNullParameter(agreementView, "view");
            int classInit = SpanConstants.sentinel;
            Context context = registerActivity.getContext();
            String template = StringResolver.getString(R.string.string_ww_20008);
            Intrinsics.checkNotNull(template);
            String firstLinkText = StringResolver.getString(R.string.string_ww_20010);
            Intrinsics.checkNotNull(firstLinkText);
            String secondLinkText = StringResolver.getString(R.string.string_ww_20009);
            Intrinsics.checkNotNull(secondLinkText);
            // The template takes firstLinkText and secondLinkText as its format arguments, in that
            // order.
            String text = String.format(template, firstLinkText, secondLinkText);
            // The language comes from the APP_LANGUAGE preference, falling back to English's
            // language code when nothing is stored.
            String language = PreferenceStore.getString("APP_LANGUAGE", Locale.ENGLISH.getLanguage());
            LogUtils.debug("LanguageUtils ", "\u5f53\u524dapp\u8bed\u8a00\u4e3a" + language);
            Intrinsics.checkNotNull(language);
            // Only an exact match with the simplified-Chinese language code takes the
            // ForegroundColorSpan branch below; every other language uses LinkTextSpan.
            boolean isSimplifiedChinese = TextUtils.equals(language, Locale.SIMPLIFIED_CHINESE.getLanguage());
            spannableString = new SpannableString(text);
            AgreementSpan firstSpan = new AgreementSpan(context, 2, firstLinkText);
            // Start and end come from the same search, so each span runs from the first occurrence
            // of the link text to its end. With the text "Read Terms and Policy" and the link
            // "Terms", the span covers 5 to 10. Both link texts must occur in the formatted text,
            // since indexOf returns -1 when they are absent.
            int firstStart = StringsKt.indexOf(text, firstLinkText, 0, false);
            int firstEnd = StringsKt.indexOf(text, firstLinkText, 0, false);
            // Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE, so text inserted at either edge joins
            // the span.
            spannableString.setSpan(firstSpan, firstStart, firstLinkText.length() + firstEnd, 18);
            AgreementSpan secondSpan = new AgreementSpan(context, 3, secondLinkText);
            // spannableString holds the same characters as text, so searching it gives the same
            // index.
            int secondStart = StringsKt.indexOf(spannableString, secondLinkText, 0, false);
            int secondEnd = StringsKt.indexOf(spannableString, secondLinkText, 0, false);
            spannableString.setSpan(secondSpan, secondStart, secondLinkText.length() + secondEnd, 18);
            // Both branches color the two link ranges with R.color.ww_font_blue, resolving the
            // color once for each link.
            if (!isSimplifiedChinese) {
                Integer color = StringResolver.getColor(R.color.ww_font_blue);
                Intrinsics.checkNotNull(color);
                int colorValue = color;
                TextPaint paint = agreementView.getPaint();
                Intrinsics.checkNotNullExpressionValue(paint, "getPaint(...)");
                LinkTextSpan firstColorSpan = new LinkTextSpan(colorValue, firstLinkText, paint);
                int start = StringsKt.indexOf(spannableString, firstLinkText, 0, false);
                int end = StringsKt.indexOf(spannableString, firstLinkText, 0, false);
                spannableString.setSpan(firstColorSpan, start, firstLinkText.length() + end, 18);
                Integer color2 = StringResolver.getColor(R.color.ww_font_blue);
                Intrinsics.checkNotNull(color2);
                int colorValue2 = color2;
                TextPaint paint2 = agreementView.getPaint();
                Intrinsics.checkNotNullExpressionValue(paint2, "getPaint(...)");
                LinkTextSpan secondColorSpan = new LinkTextSpan(colorValue2, secondLinkText, paint2);
                int start2 = StringsKt.indexOf(spannableString, secondLinkText, 0, false);
                int end2 = StringsKt.indexOf(spannableString, secondLinkText, 0, false);
                spannableString.setSpan(secondColorSpan, start2, secondLinkText.length() + end2, 18);
            } else {
                Integer color = StringResolver.getColor(R.color.ww_font_blue);
                Intrinsics.checkNotNull(color);
                int colorValue = color;
                ForegroundColorSpan span = new ForegroundColorSpan(colorValue);
                int start = StringsKt.indexOf(spannableString, firstLinkText, 0, false);
                int end = StringsKt.indexOf(spannableString, firstLinkText, 0, false);
                spannableString.setSpan(span, start, firstLinkText.length() + end, 0);
                Integer color2 = StringResolver.getColor(R.color.ww_font_blue);
                Intrinsics.checkNotNull(color2);
                int colorValue2 = color2;
                ForegroundColorSpan span2 = new ForegroundColorSpan(colorValue2);
                int start2 = StringsKt.indexOf(spannableString, secondLinkText, 0, false);
                int end2 = StringsKt.indexOf(spannableString, secondLinkText, 0, false);
                spannableString.setSpan(span2, start2, secondLinkText.length() + end2, 0);
            }
            // LinkMovementMethod lets the link spans receive taps; the SelectionToggleListener is
            // attached to the same view after it.
            agreementView.setMovementMethod(LinkMovementMethod.getInstance());
            agreementView.setOnClickListener(new SelectionToggleListener(0, agreementView));
        }
        // The code button's enabled state follows the field from viewModel.f() and is refreshed on
        // bit 16, 32 or 128.
        if ((j & 176) != 0) {
            this.codeButton.setEnabled(booleanValue);
        }
        // Listeners are attached only when bit 128 is set, so partial passes never attach them
        // again.
        if ((j & 128) != 0) {
            this.codeButton.setOnClickListener(this.code_click);
            // Each watcher carries the InputChangeListener for the same input, which sends typed
            // text to the field that b() reads for that input.
            AppEvents.setTextWatcher(this.accountInput, null, this.accountListener);
            this.passwordToggle.setOnClickListener(this.two_click);
            AppEvents.setTextWatcher(this.codeInput, null, this.codeListener);
            this.registerButton.setOnClickListener(this.register_click);
            AppEvents.setTextWatcher(this.passwordInput, null, this.passwordListener);
        }
        // Each input is rewritten only when its own mask matches, so an account change leaves the
        // code and password inputs untouched.
        if ((j & 168) != 0) {
            AppEvents.setText(this.accountInput, str2);
        }
        if ((j & 164) != 0) {
            AppEvents.setText(this.codeInput, str);
        }
        if ((j & 161) != 0) {
            this.registerButton.setEnabled(booleanValue2);
        }
        // If bit 64 or 128 is set but activity is null, spannableString is null and that null is
        // what gets written.
        if (j4 != 0) {
            AppEvents.setText(this.agreementText, spannableString);
        }
        if ((j & 162) != 0) {
            AppEvents.setText(this.passwordInput, str3);
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.dirtyFlags = 128;
        }
        k();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object obj) {
        switch (localFieldId) {
            case 0:
                g_2 observableField = (g_2) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                g_2 observableField2 = (g_2) obj;
                return onPasswordChanged(fieldId);
            case 2:
                g_2 observableField3 = (g_2) obj;
                return onCodeChanged(fieldId);
            case 3:
                g_2 observableField4 = (g_2) obj;
                return onAccountChanged(fieldId);
            case 4:
                g_2 observableField5 = (g_2) obj;
                return onCodeButtonEnabledChanged(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(c0_2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        a(3);
        k();
    }

    /**
     * Bit 4 feeds mask 164 in b(), which rewrites codeInput.
     */
    public final boolean onCodeChanged(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 16 feeds mask 176 in b(), which sets whether the code button is enabled.
     */
    public final boolean onCodeButtonEnabledChanged(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 8 feeds mask 168 in b(), which rewrites accountInput.
     */
    public final boolean onAccountChanged(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 2 feeds mask 162 in b(), which rewrites passwordInput.
     */
    public final boolean onPasswordChanged(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }
}
