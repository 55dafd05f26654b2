/*
 * Callback interface with one no-argument method, onLoadMoreRequested, for implementers to act on.
 */
package com.ww.instructlibrary.utils.recyclerview.wrapper;

public interface LoadMoreWrapper$OnLoadMoreListener {
    void onLoadMoreRequested();
}
