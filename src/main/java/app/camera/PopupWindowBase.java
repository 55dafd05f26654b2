/*
 * Holds either popup-window state or camera resolution settings, depending on the mode given to
 * the constructor. Mode 1 builds a wrap-content PopupWindow inside a PopupHolder and keeps the
 * Context and a LayoutInflater. Any other mode measures the display and derives an aspect ratio,
 * two target Sizes and two short-side caps. The same five fields carry both meanings, and each
 * method casts them to the type its mode stored, so popup methods need a mode 1 instance and the
 * bind methods need another mode. bindPreview and bindImageAnalysis put those settings into the
 * builder's config as a resolution selector filtered by SupportedSizeFilter.
 */
package app.camera;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.browser.trusted.h_2;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.b1_2;
import androidx.camera.core.impl.g1_2;
import androidx.camera.core.impl.j1_2;
import androidx.camera.core.impl.l1_2;
import androidx.camera.core.impl.m0_2;
import androidx.camera.core.impl.y0_2;

import app.listener.PopupDismissListener;
import app.popup.PopupHolder;
import app.screen.ScreenUtils;

import com.king.logx.LogX;
import com.ww.commonlibrary.R;
import com.ww.commonlibrary.utils.popwindow.BasePopwindowInterface;

import app.registry.b_2;

import s.b0_2;
import s.d0_2;
import s.d1_2;

public abstract class PopupWindowBase implements BasePopwindowInterface {
    /**
     * Mode 1: the PopupHolder that every popup method casts to. Other modes: the analysis Size,
     * which bindPreview uses as its target size.
     */
    public Object analysisSize;
    /**
     * Mode 1: a LayoutInflater for the context. Other modes: b_2.b or b_2.c, whichever of 4:3 or
     * 16:9 the screen ratio is closer to.
     */
    public Object aspectRatio;
    /**
     * Other modes: the short screen side capped at 1080, which SupportedSizeFilter uses as the
     * preview cap. Mode 1: the screen height.
     */
    public int previewWidth;
    /**
     * Mode 1: the Context, which setBg casts to Activity. Other modes: the preview Size, which
     * bindImageAnalysis uses as its target size.
     */
    public Object previewSize;
    /**
     * Other modes: 1080 when the short screen side exceeds 1080, otherwise that side capped at
     * 720; SupportedSizeFilter mode 0 uses it as a cap. Mode 1: the screen width.
     */
    public int analysisWidth;

    /**
     * Builds a selector from aspectRatio, analysisSize and a mode 0 filter, which keeps sizes
     * whose short side is at most analysisWidth. It stores the selector in the builder's mutable
     * config under OPTION_RESOLUTION_SELECTOR and returns an object built from that config.
     */
    public final d0_2 bindPreview(b0_2 builder) {
        h_2 selectorBuilder = new h_2(1);
        selectorBuilder.b = (b_2) this.aspectRatio;
        selectorBuilder.c = new u.b_2((Size) this.analysisSize);
        selectorBuilder.d = new SupportedSizeFilter(this, 0);
        u.a_2 resolutionSelector = selectorBuilder.b();
        m0_2 option = ImageOutputConfig.OPTION_RESOLUTION_SELECTOR;
        g1_2 mutableConfig = builder.a;
        // Because this writes into builder.a, the builder also carries the selector after the
        // call.
        mutableConfig.insertOption(option, resolutionSelector);
        y0_2 config = new y0_2(j1_2.a(mutableConfig));
        b1_2.s(config);
        return new d0_2(config);
    }

    /**
     * Same steps as bindPreview with the roles swapped: previewSize is the target, and a mode 1
     * filter caps the short side at previewWidth.
     */
    public final d1_2 bindImageAnalysis(s.b1_2 builder) {
        h_2 selectorBuilder = new h_2(1);
        selectorBuilder.b = (b_2) this.aspectRatio;
        selectorBuilder.c = new u.b_2((Size) this.previewSize);
        selectorBuilder.d = new SupportedSizeFilter(this, 1);
        u.a_2 resolutionSelector = selectorBuilder.b();
        m0_2 option = ImageOutputConfig.OPTION_RESOLUTION_SELECTOR;
        g1_2 mutableConfig = builder.a;
        mutableConfig.insertOption(option, resolutionSelector);
        l1_2 config = new l1_2(j1_2.a(mutableConfig));
        b1_2.s(config);
        return new d1_2(config);
    }

    @Override // com.ww.commonlibrary.utils.popwindow.BasePopwindowInterface
    public final void dismiss() {
        PopupHolder holder = (PopupHolder) this.analysisSize;
        // Returns quietly when there is no holder or window, and only dismisses a window that is
        // showing, so calling it again does nothing.
        if (holder == null || holder.popupWindow == null) {
            return;
        }
        if (((PopupHolder) this.analysisSize).popupWindow.isShowing()) {
            ((PopupHolder) this.analysisSize).popupWindow.dismiss();
        }
    }

    @Override // com.ww.commonlibrary.utils.popwindow.BasePopwindowInterface
    public final void setAnimationStyle(int i) {
        ((PopupHolder) this.analysisSize).popupWindow.setAnimationStyle(i);
    }

    @Override // com.ww.commonlibrary.utils.popwindow.BasePopwindowInterface
    public final void setBg(float f) {
        // Requires previewSize to hold an Activity, so mode 1 only. Alpha is edited on the
        // window's attributes object. Flag 2 is added for any alpha other than exactly 1.0 and
        // cleared at 1.0. setAttributes runs last so the edited alpha is applied.
        WindowManager.LayoutParams attributes = ((Activity) ((Context) this.previewSize)).getWindow().getAttributes();
        attributes.alpha = f;
        if (f != 1.0f) {
            ((Activity) ((Context) this.previewSize)).getWindow().addFlags(2);
        } else {
            ((Activity) ((Context) this.previewSize)).getWindow().clearFlags(2);
        }
        ((Activity) ((Context) this.previewSize)).getWindow().setAttributes(attributes);
    }

    @Override // com.ww.commonlibrary.utils.popwindow.BasePopwindowInterface
    public final void setContentView(View view) {
        PopupHolder holder = (PopupHolder) this.analysisSize;
        // The view is kept on the holder as well as given to the window.
        holder.contentView = view;
        holder.popupWindow.setContentView(holder.contentView);
    }

    @Override // com.ww.commonlibrary.utils.popwindow.BasePopwindowInterface
    public final void setFocusable(boolean z) {
        ((PopupHolder) this.analysisSize).popupWindow.setFocusable(z);
    }

    @Override // com.ww.commonlibrary.utils.popwindow.BasePopwindowInterface
    public final void setHeightWidth(int height, int width) {
        // A -1 in either argument leaves that dimension unchanged, and the arguments come height
        // first. Since MATCH_PARENT is also -1, match-parent cannot be set through this method.
        if (height != -1) {
            ((PopupHolder) this.analysisSize).popupWindow.setHeight(height);
        }
        if (width != -1) {
            ((PopupHolder) this.analysisSize).popupWindow.setWidth(width);
        }
    }

    @Override // com.ww.commonlibrary.utils.popwindow.BasePopwindowInterface
    public final void setOutsideTouchable(boolean z) {
        ((PopupHolder) this.analysisSize).popupWindow.setOutsideTouchable(z);
    }

    @Override // com.ww.commonlibrary.utils.popwindow.BasePopwindowInterface
    public final void setTouchable(boolean z) {
        ((PopupHolder) this.analysisSize).popupWindow.setTouchable(z);
    }

    /**
     * The arguments go to PopupWindow.update in width, height order, the reverse of
     * setHeightWidth.
     */
    @Override // com.ww.commonlibrary.utils.popwindow.BasePopwindowInterface
    public final void updateheight(int width, int height) {
        ((PopupHolder) this.analysisSize).popupWindow.update(width, height);
    }

    public PopupWindowBase(Context context, int i) {
        // Mode 1 sets up the popup window; any other mode derives camera resolutions from the screen.
        if (i != 1) {
            // Example for a 1080x2400 portrait screen: f = 2.222, which is 0.444 from 16:9 and
            // 0.889 from 4:3, so 16:9 is chosen. previewWidth = 1080 and previewSize = 1080x2400.
            // analysisWidth = 720 and analysisSize = 720x1600.
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            int widthPixels = displayMetrics.widthPixels;
            int heightPixels = displayMetrics.heightPixels;
            LogX.d("displayMetrics: %dx%d", Integer.valueOf(widthPixels), Integer.valueOf(heightPixels));
            b_2 ratio4To3 = b_2.b;
            b_2 ratio16To9 = b_2.c;
            // Portrait screens take this branch. Landscape and square screens take the other,
            // where the ratio is width over height and Sizes are built long side first. A square
            // screen gives 1.0, which is nearer 4:3.
            if (widthPixels < heightPixels) {
                float f = (float) heightPixels / widthPixels;
                this.previewWidth = Math.min(widthPixels, 1080);
                if (Math.abs(f - 1.3333334f) < Math.abs(f - 1.7777778f)) {
                    this.aspectRatio = ratio4To3;
                } else {
                    this.aspectRatio = ratio16To9;
                }
                this.previewSize = new Size(this.previewWidth, Math.round(this.previewWidth * f));
                // Short sides above 1080 give 1080, while sides at or below 1080 give at most 720.
                // So a 1440-wide screen analyses at 1080, but a 1080-wide screen analyses at 720.
                this.analysisWidth = widthPixels > 1080 ? 1080 : Math.min(widthPixels, 720);
                this.analysisSize = new Size(this.analysisWidth, Math.round(this.analysisWidth * f));
            } else {
                float f2 = (float) widthPixels / heightPixels;
                this.previewWidth = Math.min(heightPixels, 1080);
                if (Math.abs(f2 - 1.3333334f) < Math.abs(f2 - 1.7777778f)) {
                    this.aspectRatio = ratio4To3;
                } else {
                    this.aspectRatio = ratio16To9;
                }
                this.previewSize = new Size(Math.round(this.previewWidth * f2), this.previewWidth);
                this.analysisWidth = heightPixels > 1080 ? 1080 : Math.min(heightPixels, 720);
                this.analysisSize = new Size(Math.round(this.analysisWidth * f2), this.analysisWidth);
            }
            // Returning here skips the popup setup, so this instance has no PopupHolder.
            return;
        }
        this.previewSize = context;
        this.analysisSize = new PopupHolder(this);
        this.aspectRatio = LayoutInflater.from(context);
        ((PopupHolder) this.analysisSize).popupWindow = new PopupWindow(-2, -2);
        ((PopupHolder) this.analysisSize).popupWindow.setBackgroundDrawable(new BitmapDrawable());
        ((PopupHolder) this.analysisSize).popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        ((PopupHolder) this.analysisSize).popupWindow.setOnDismissListener(new PopupDismissListener(this));
        ((PopupHolder) this.analysisSize).popupWindow.setOutsideTouchable(true);
        ((PopupHolder) this.analysisSize).popupWindow.setFocusable(true);
        ((PopupHolder) this.analysisSize).popupWindow.setTouchable(true);
        // In this mode these two fields hold the screen height and width, not camera caps.
        this.previewWidth = ScreenUtils.getScreenHeight();
        this.analysisWidth = ScreenUtils.getScreenWidth();
    }
}
