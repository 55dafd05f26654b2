/*
 * Clickable span that opens an agreement page in the app's web screen and draws its text without
 * an underline. The kind given at construction picks the document: 0 the product service
 * agreement, 1 the auto-renewal agreement, 2 the app user service agreement, and any other value
 * the privacy policy. A click builds a Bundle holding the span's title and a document address for
 * the current app language, then passes it to the static Router.navigate under the
 * "/common/WebActivity" route.
 */
package app.report;

import android.content.Context;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.navigation2.Router;
import com.bumptech.glide.request.transition.a_2;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class AgreementSpan extends ClickableSpan {
    /**
     * Selects the document. Values other than 0, 1 and 2 all fall to the privacy policy branch.
     */
    public final int kind;
    public final Context context;
    /**
     * Stored in the Bundle under "title" for the opened page.
     */
    public final String title;

    public AgreementSpan(Context context, int kind, String title) {
        this.kind = kind;
        this.title = title;
        this.context = context;
    }

    /**
     * All four branches run the same steps and differ only in the document name put into the
     * address.
     */
    public final void onClick(View view) {
        int kind = this.kind;
        Context context = this.context;
        String title = this.title;
        switch (kind) {
            case 0:
                // Intrinsics throws when the clicked view is null, so navigation is never reached
                // with a null widget.
                Intrinsics.checkNotNullParameter(view, "widget");
                Bundle bundle = new Bundle();
                int sentinel = SpanConstants.sentinel;
                // The URL template's %s takes the app's language.
                bundle.putString("title", title);
                bundle.putString("url", String.format("https://static.example/docs/app/%s/ProductServiceAgreement.html", common.AppEvents.getLanguage()));
                Lazy lazyRouter = Router.lazyRouter;
                // Reading the lazy value builds the router on first use. The navigation itself
                // then goes through the static method.
                Router router = Router.lazyRouter.getValue();
                // Throws when the span was built with a null context, before any navigation
                // happens.
                Intrinsics.checkNotNull(context);
                router.getClass();
                // The destination receives the "title" and "url" keys from this Bundle.
                Router.navigate("/common/WebActivity", bundle);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "widget");
                Bundle bundle2 = new Bundle();
                int sentinel2 = SpanConstants.sentinel;
                bundle2.putString("title", title);
                bundle2.putString("url", String.format("https://static.example/docs/app/%s/Auto-renewalAgreement.html", common.AppEvents.getLanguage()));
                Lazy lazyRouter2 = Router.lazyRouter;
                Router router2 = Router.lazyRouter.getValue();
                Intrinsics.checkNotNull(context);
                router2.getClass();
                Router.navigate("/common/WebActivity", bundle2);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(view, "widget");
                Bundle bundle3 = new Bundle();
                int sentinel3 = SpanConstants.sentinel;
                bundle3.putString("title", title);
                bundle3.putString("url", String.format("https://static.example/docs/app/%s/AppUserServiceAgreement.html", common.AppEvents.getLanguage()));
                Lazy lazyRouter3 = Router.lazyRouter;
                Router router3 = Router.lazyRouter.getValue();
                Intrinsics.checkNotNull(context);
                router3.getClass();
                Router.navigate("/common/WebActivity", bundle3);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "widget");
                Bundle bundle4 = new Bundle();
                int sentinel4 = SpanConstants.sentinel;
                bundle4.putString("title", title);
                bundle4.putString("url", String.format("https://static.example/docs/app/%s/PrivacyPolicy.html", common.AppEvents.getLanguage()));
                Lazy lazyRouter4 = Router.lazyRouter;
                Router router4 = Router.lazyRouter.getValue();
                Intrinsics.checkNotNull(context);
                router4.getClass();
                Router.navigate("/common/WebActivity", bundle4);
                return;
        }
    }

    /**
     * Keeps the base ClickableSpan styling, including the link colour, and then turns the
     * underline off. Every kind behaves the same way here.
     */
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                return;
            default:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                return;
        }
    }
}
