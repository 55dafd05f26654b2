package ui.dialog

import android.content.Context
import android.webkit.WebView

/** The home screen's ad dialog (HomeDataCallback kind 2): the ads' pages in a row, one at a time, with the page dots. */
class CommonAdHelper(context: Context) : IndicatorDialogHelper(context) {
    /** The ads' web views, released when the dialog closes (AdDialogDismissListener). */
    @JvmField val webViews = ArrayList<WebView>()
}
