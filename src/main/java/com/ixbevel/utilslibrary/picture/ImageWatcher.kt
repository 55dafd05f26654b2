package com.ixbevel.utilslibrary.picture

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * The full-screen picture viewer that the review screen lays over its window (written from its
 * callers: ReviewFreeSubscriptionActivity and app.callbacks.ImageLoadTarget). [showImages] shows
 * the picture of [selectedPosition] on the start background colour, loaded by the [Loader];
 * back ([consumeBackPress]) or a tap closes it.
 */
class ImageWatcher(context: Context) : FrameLayout(context) {
    interface LoadCallback {
        fun onLoadStarted(placeholder: Drawable?)
        fun onLoadFailed(errorDrawable: Drawable?)
        fun onResourceReady(resource: Drawable)
    }

    interface Loader {
        fun load(context: Context, uri: Uri, callback: LoadCallback)
    }

    private var loader: Loader? = null
    var selectedPosition = -1
    var isAnimating = false
        private set
    var currentView: ImageView? = null
        private set

    init {
        visibility = View.GONE
        setOnClickListener { close() }
    }

    fun setStartBackGroundColor(color: Int) {
        setBackgroundColor(color)
    }

    fun setLoader(loader: Loader) {
        this.loader = loader
    }

    fun showImages(clicked: ImageView, images: SparseArray<ImageView>, uris: List<Uri>) {
        removeAllViews()
        val view = ImageView(context)
        view.scaleType = ImageView.ScaleType.FIT_CENTER
        addView(view, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        currentView = view
        val uri = uris.getOrNull(selectedPosition.coerceAtLeast(0))
        if (uri != null) {
            loader?.load(context, uri, object : LoadCallback {
                override fun onLoadStarted(placeholder: Drawable?) { view.setImageDrawable(placeholder ?: clicked.drawable) }
                override fun onLoadFailed(errorDrawable: Drawable?) { view.setImageDrawable(errorDrawable ?: clicked.drawable) }
                override fun onResourceReady(resource: Drawable) { view.setImageDrawable(resource) }
            })
        } else {
            view.setImageDrawable(clicked.drawable)
        }
        visibility = View.VISIBLE
        bringToFront()
    }

    /** Closes the viewer if it is open; true when the back press was used for that. */
    fun consumeBackPress(): Boolean {
        if (visibility != View.VISIBLE) return false
        close()
        return true
    }

    private fun close() {
        visibility = View.GONE
        removeAllViews()
        currentView = null
    }
}
