/*
 * Opens the stored url through ScreenUtils.openLink when the bound view is clicked. Both mode
 * branches act alike, and a null url makes the click do nothing.
 */
package app.callbacks;

import android.view.View;

import screen.ScreenUtils;

public final class LinkClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * May be null; onClick checks it before each use.
     */
    public final String url;

    public LinkClickListener(String str, int i) {
        this.mode = i;
        this.url = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        String str = this.url;
        switch (i) {
            case 0:
                if (str != null) {
                    ScreenUtils.openLink(str);
                    return;
                }
                return;
            default:
                if (str != null) {
                    ScreenUtils.openLink(str);
                    return;
                }
                return;
        }
    }
}
