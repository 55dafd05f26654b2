/*
 * Reacts to a property change by recomputing a value on an owner object whose type depends on
 * kind. For kinds 1 to 5 and 8, it reads a string from one holder observable and passes whether
 * that string is non-empty to another observable of the same holder. Kinds 9 to 11 do the same
 * over two or three strings at once. Kind 7 rebuilds the replay's one-hour quick-select range and
 * resets the replay, and any other kind, including 0 and 6, treats owner as an
 * AccountSecurityActivity and runs a pending status click. Neither propertyId nor observable is
 * read, so every change on the observed object triggers the same recomputation.
 */
package app.callback2;

import android.text.TextUtils;

import androidx.appcompat.widget.c0_2;
import androidx.appcompat.widget.j4_2;
import androidx.databinding.a_2;
import androidx.databinding.f_2;
import androidx.databinding.g_2;

import app.registry.GeoUtils;
import app.replay2.ReplayController;
import app.replay2.TravelTimeSelectDialog;
import app.timefilter.TimeFilterDialog;
import app.util.AppUtils;
import com.midetec.bean.ReplayBaseTimeBean;
import com.midetec.widget.QuickSelectViewV2;
import com.ww.deviceaboutlibrary.DeviceModelSwitchActivity;
import com.ww.deviceaboutlibrary.InstructActivity;
import com.ww.deviceaboutlibrary.InstructHistoryActivity;
import com.ww.deviceaboutlibrary.InstructSendActivity;
import com.ww.deviceaboutlibrary.InstructShortCutActivity;
import com.ww.deviceaboutlibrary.ReplayActivityV2;
import com.ww.deviceaboutlibrary.SwitchIconActivity;
import com.ww.loginlibrary.ForgetPasswordActivity;
import com.ww.loginlibrary.RegisterActivity;
import com.ww.minelibrary.AccountSecurityActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public final class ObservableCallback extends f_2 {
    /**
     * Must be the class that the kind's branch casts to, otherwise the first change throws
     * ClassCastException.
     */
    public final Object owner;
    /**
     * Kinds 1 to 5 and 7 to 11 have their own branch; every other value falls to the default
     * branch.
     */
    public final int kind;

    public ObservableCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void a(int propertyId, a_2 observable) {
        switch (kind) {

            case 1: {
                DeviceModelSwitchActivity ac = (DeviceModelSwitchActivity)owner;
                j4_2 holder = ac.propertyHolder;
                if (holder != null) {
                    g_2 obl = holder.b();
                    if (obl != null) {
                        // str stays null when the holder or its d() observable is missing;
                        // TextUtils.isEmpty counts null as empty, so obl then receives false.
                        String str = null;
                        j4_2 holder2 = ac.propertyHolder;
                        if (holder2 != null) {
                            g_2 g_22 = holder2.d();
                            if (g_22 != null) {
                                str = (String)g_22.b;
                            }
                        }
                        obl.b(!TextUtils.isEmpty(str));
                    }
                }
                return;
            }

            // Same pattern as kind 1, with the holder's d() as the target and e() as the source
            // string; kinds 3, 4, 5 and 8 repeat it for their own activities and holder fields.
            case 2: {
                InstructActivity ac = (InstructActivity)owner;
                if (ac.observableHolder != null) {
                    g_2 obl = ac.observableHolder.d();
                    if (obl != null) {
                        String str = null;
                        if (ac.observableHolder != null) {
                            g_2 g_23 = ac.observableHolder.e();
                            if (g_23 != null) {
                                str = (String)g_23.b;
                            }
                        }
                        obl.b(!TextUtils.isEmpty(str));
                    }
                }
                return;
            }

            case 3: {
                InstructHistoryActivity ac = (InstructHistoryActivity)owner;
                if (ac.observableHolder != null) {
                    g_2 obl = ac.observableHolder.d();
                    if (obl != null) {
                        String str = null;
                        if (ac.observableHolder != null) {
                            g_2 g_23 = ac.observableHolder.e();
                            if (g_23 != null) {
                                str = (String)g_23.b;
                            }
                        }
                        obl.b(!TextUtils.isEmpty(str));
                    }
                }
                return;
            }

            case 4: {
                InstructSendActivity ac = (InstructSendActivity)owner;
                if (ac.observableHolder != null) {
                    g_2 obl = ac.observableHolder.d();
                    if (obl != null) {
                        String str = null;
                        if (ac.observableHolder != null) {
                            g_2 g_23 = ac.observableHolder.e();
                            if (g_23 != null) {
                                str = (String)g_23.b;
                            }
                        }
                        obl.b(!TextUtils.isEmpty(str));
                    }
                }
                return;
            }

            case 5: {
                InstructShortCutActivity ac = (InstructShortCutActivity)owner;
                if (ac.imeiObservable != null) {
                    g_2 obl = ac.imeiObservable.d();
                    if (obl != null) {
                        String str = null;
                        if (ac.imeiObservable != null) {
                            g_2 g_23 = ac.imeiObservable.e();
                            if (g_23 != null) {
                                str = (String)g_23.b;
                            }
                        }
                        obl.b(!TextUtils.isEmpty(str));
                    }
                }
                return;
            }

            case 7: {
                ReplayActivityV2 ac = (ReplayActivityV2)owner;
                // Selected time in milliseconds; -1 skips the whole branch, and 0 is replaced by
                // the current time.
                long l4 = ac.selectedTimeObservable.b;
                if (l4 != -1L) {
                    if (l4 == 0L || l4 == -1L) {
                        l4 = System.currentTimeMillis();
                    }
                    ReplayController presenter = ac.replayPresenter;
                    // With l4 = 7200000 the range below runs from 3600000 to 7200000; both the
                    // range update and the reset are skipped when replayPresenter is null.
                    if (presenter != null) {
                        // The hour leading up to the selected time
                        ReplayBaseTimeBean bean = new ReplayBaseTimeBean(l4 - 3600000, l4);
                        QuickSelectViewV2 quickSelectView = presenter.quickSelectView;
                        if (quickSelectView != null) {
                            quickSelectView.setRecentData(bean);
                        }
                    }
                    // The presenter field is read again, and resetReplay is called with 0 only
                    // after the quick-select range has been set.
                    ReplayController presenter2 = ac.replayPresenter;
                    if (presenter2 != null) {
                        ReplayController.resetReplay(presenter2, 0);
                    }
                }
                return;
            }

            case 8: {
                SwitchIconActivity ac = (SwitchIconActivity)owner;
                if (ac.iconHolder != null) {
                    g_2 obl = ac.iconHolder.d();
                    if (obl != null) {
                        String str = null;
                        if (ac.iconHolder != null) {
                            g_2 g_23 = ac.iconHolder.e();
                            if (g_23 != null) {
                                str = (String)g_23.b;
                            }
                        }
                        obl.b(!TextUtils.isEmpty(str));
                    }
                }
                return;
            }

            case 9: {
                ForgetPasswordActivity ac = (ForgetPasswordActivity)owner;
                c0_2 c0_22 = ac.observableFields;
                if (c0_22 != null) {
                    g_2 g_24 = c0_22.m();
                    // True only when all three strings from e(), h() and k() are non-empty; a
                    // single empty or null one gives false, which is passed to the observable from
                    // m().
                    boolean bl2 = !TextUtils.isEmpty((CharSequence)c0_22.e().b) && !TextUtils.isEmpty((CharSequence)c0_22.h().b) && !TextUtils.isEmpty((CharSequence)c0_22.k().b);
                    g_24.b(bl2);
                }
                return;
            }

            // Here owner is the c0_2 object itself rather than an activity; its fields b and d are
            // cast to g_2, and both of their b values must be non-empty for i() to receive true.
            case 10: {
                c0_2 ac = (c0_2)owner;
                g_2 g_25 = ac.i();
                boolean bl3 = !TextUtils.isEmpty((CharSequence)((g_2)ac.b).b) && !TextUtils.isEmpty((CharSequence)((g_2)ac.d).b);
                g_25.b(bl3);
                return;
            }

            // Same three-field check as kind 9, applied to RegisterActivity's fields.
            case 11: {
                RegisterActivity ac = (RegisterActivity)owner;
                c0_2 c0_23 = ac.observableFields;
                if (c0_23 != null) {
                    g_2 g_26 = c0_23.m();
                    boolean bl4 = !TextUtils.isEmpty((CharSequence)c0_23.e().b) && !TextUtils.isEmpty((CharSequence)c0_23.h().b) && !TextUtils.isEmpty((CharSequence)c0_23.k().b);
                    g_26.b(bl4);
                }
                return;
            }

            default: {
                AccountSecurityActivity ac = (AccountSecurityActivity)owner;
                // The flag is cleared before handleStatusClick runs, so each set flag yields at
                // most one call from this callback.
                if (ac.cancelRequested) {
                    ac.cancelRequested = false;
                    ac.handleStatusClick();
                }
                return;
            }

        }

    }
}
