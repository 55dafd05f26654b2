package app.loader

import android.content.Context

/**
 * The feedback screen's image loader, written from its one caller: it is made with the screen's
 * context (FeedbackActivityV2.loadData) and nothing more is asked of it.
 */
class ImageLoader(val context: Context)
