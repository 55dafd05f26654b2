/*
 * Reports WebView loading progress, page titles and JavaScript alerts to one host, chosen by the
 * integer type given at construction. Types 0, 2, 3 and 4 cast the host to a particular web-view
 * activity, type 1 treats it as a bare ProgressBar, and progress updates for any other value treat
 * it as a CommonAdWebView. Type and host must match, or the branches that cast fail with a
 * ClassCastException. Progress goes to the host's progress bar, a page title fills the toolbar
 * only when the activity has none of its own, and alerts become a modal dialog.
 */
package app.callback;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.ww.baselibrary.widget.MineToolBar;
import com.ww.commonlibrary.activity.WebViewActivity;
import com.ww.deviceaboutlibrary.InstructionsWebViewActivity;
import com.ww.renewlibrary.activity.PayWebViewActivity;
import com.ww.renewlibrary.activity.ThirdWebViewActivity;
import com.ww.yfbaselibrary.R;
import com.ww.yfbaselibrary.widget.CommonAdWebView;

import app.binding.ProgressWebBinding;
import app.device.binding.WebViewBinding;

import binding.WebProgressAltBinding;
import binding.WebProgressBinding;

import resource.StringResolver;

import kotlin.jvm.internal.Intrinsics;

public final class WebChromeCallback extends WebChromeClient {

    // Selects which kind of host the callback is cast to
    public final int type;
    /**
     * Held as KeyEvent.Callback, which both activities and views implement, so this one field can
     * hold either kind of host.
     */
    public final KeyEvent.Callback callback;

    /**
     * Nothing links type to the runtime class of callback, so the caller must pass a matching
     * pair.
     */
    public WebChromeCallback(KeyEvent.Callback callback, int type) {
        super();
        this.type = type;
        this.callback = callback;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        // WebChromeClient reports newProgress from 0 to 100, which matches a ProgressBar's default
        // maximum of 100.
        switch (type) {
            case 0: {
                ProgressWebBinding binding = ((WebViewActivity) callback).binding;
                // Kotlin null check: a null binding throws NullPointerException here.
                Intrinsics.checkNotNull(binding);
                binding.progressBar.setProgress(newProgress);
                break;
            }
            case 1:
                ((ProgressBar) callback).setProgress(newProgress);
                break;
            case 2: {
                WebViewBinding binding = ((InstructionsWebViewActivity) callback).binding;
                Intrinsics.checkNotNull(binding);
                binding.progressBar.setProgress(newProgress);
                break;
            }
            case 3: {
                WebProgressBinding binding = ((PayWebViewActivity) callback).binding;
                Intrinsics.checkNotNull(binding);
                binding.progressBar.setProgress(newProgress);
                break;
            }
            case 4: {
                WebProgressAltBinding binding = ((ThirdWebViewActivity) callback).binding;
                Intrinsics.checkNotNull(binding);
                binding.progressBar.setProgress(newProgress);
                break;
            }
            // Only this branch calls super and tolerates a missing bar. A CommonAdWebView without
            // a progress bar simply drops the update.
            default: {
                super.onProgressChanged(webView, newProgress);
                ProgressBar progressBar = ((CommonAdWebView) callback).progressBar;
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                }
                break;
            }
        }
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        // A null title throws for every type, before any branch runs.
        Intrinsics.checkNotNullParameter(title, "title");
        switch (type) {
            case 0: {
                super.onReceivedTitle(webView, title);
                WebViewActivity activity = (WebViewActivity) callback;
                // TextUtils.isEmpty is true for both null and "". A title the activity already set
                // therefore keeps priority, and the page title only fills the gap: activity.title
                // "Help" leaves the toolbar unchanged.
                if (TextUtils.isEmpty(activity.title)) {
                    MineToolBar toolBar = activity.getToolBar();
                    Intrinsics.checkNotNull(toolBar);
                    toolBar.setTitle(R.color.black, title);
                }
                break;
            }
            // Type 1 and types above 4 have no toolbar, so only the default handling runs.
            case 1:
                super.onReceivedTitle(webView, title);
                break;
            case 2: {
                super.onReceivedTitle(webView, title);
                InstructionsWebViewActivity activity = (InstructionsWebViewActivity) callback;
                if (TextUtils.isEmpty(activity.title)) {
                    MineToolBar toolBar = activity.getToolBar();
                    Intrinsics.checkNotNull(toolBar);
                    toolBar.setTitle(R.color.black, title);
                }
                break;
            }
            case 3: {
                super.onReceivedTitle(webView, title);
                PayWebViewActivity activity = (PayWebViewActivity) callback;
                if (TextUtils.isEmpty(activity.title)) {
                    MineToolBar toolBar = activity.getToolBar();
                    Intrinsics.checkNotNull(toolBar);
                    toolBar.setTitle(R.color.black, title);
                }
                break;
            }
            case 4: {
                super.onReceivedTitle(webView, title);
                ThirdWebViewActivity activity = (ThirdWebViewActivity) callback;
                if (TextUtils.isEmpty(activity.title)) {
                    MineToolBar toolBar = activity.getToolBar();
                    Intrinsics.checkNotNull(toolBar);
                    toolBar.setTitle(R.color.black, title);
                }
                break;
            }
            default:
                super.onReceivedTitle(webView, title);
                break;
        }
    }

    /**
     * Every branch builds the same non-cancelable dialog with one confirm button and returns true,
     * which tells WebView the alert is handled so it shows no dialog of its own. The branches
     * differ only in where the button label is resolved.
     */
    @Override
    public boolean onJsAlert(WebView webView, String url, String message, final JsResult result) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(webView, "webView");
                Intrinsics.checkNotNullParameter(result, "result");
                AlertDialog.Builder builder = new AlertDialog.Builder(webView.getContext());
                // The button listener is null, so tapping the button only dismisses the dialog.
                builder.setMessage(message).setPositiveButton(((WebViewActivity) callback).getStringRes(R.string.instruct_confirm), null);
                builder.setCancelable(false);
                builder.create().show();
                // Confirmation runs right after show(), so the page's script resumes without
                // waiting for the user to press the button.
                result.confirm();
                return true;
            case 1:
                Intrinsics.checkNotNullParameter(webView, "webView");
                Intrinsics.checkNotNullParameter(result, "result");
                AlertDialog.Builder builder2 = new AlertDialog.Builder(webView.getContext());
                // With a ProgressBar host there is no activity to resolve strings from, so the
                // label comes from StringResolver, as it does in the default branch.
                builder2.setMessage(message).setPositiveButton(StringResolver.get(R.string.instruct_confirm), null);
                builder2.setCancelable(false);
                builder2.create().show();
                result.confirm();
                return true;
            case 2:
                Intrinsics.checkNotNullParameter(webView, "webView");
                Intrinsics.checkNotNullParameter(result, "result");
                AlertDialog.Builder builder3 = new AlertDialog.Builder(webView.getContext());
                builder3.setMessage(message).setPositiveButton(((InstructionsWebViewActivity) callback).getStringRes(R.string.instruct_confirm), null);
                builder3.setCancelable(false);
                builder3.create().show();
                result.confirm();
                return true;
            case 3:
                Intrinsics.checkNotNullParameter(webView, "webView");
                Intrinsics.checkNotNullParameter(result, "result");
                AlertDialog.Builder builder4 = new AlertDialog.Builder(webView.getContext());
                builder4.setMessage(message).setPositiveButton(((PayWebViewActivity) callback).getStringRes(R.string.instruct_confirm), null);
                builder4.setCancelable(false);
                builder4.create().show();
                result.confirm();
                return true;
            case 4:
                Intrinsics.checkNotNullParameter(webView, "webView");
                Intrinsics.checkNotNullParameter(result, "result");
                AlertDialog.Builder builder5 = new AlertDialog.Builder(webView.getContext());
                builder5.setMessage(message).setPositiveButton(((ThirdWebViewActivity) callback).getStringRes(R.string.instruct_confirm), null);
                builder5.setCancelable(false);
                builder5.create().show();
                result.confirm();
                return true;
            default:
                Intrinsics.checkNotNullParameter(webView, "webView");
                Intrinsics.checkNotNullParameter(result, "result");
                AlertDialog.Builder builder6 = new AlertDialog.Builder(webView.getContext());
                builder6.setMessage(message).setPositiveButton(StringResolver.get(R.string.instruct_confirm), null);
                builder6.setCancelable(false);
                builder6.create().show();
                result.confirm();
                return true;
        }
    }
}
