/*
 * Forwards a long click on an inner item to the owner's itemClickListener, using that item's inner
 * position. It returns true so the long click counts as consumed.
 */
package app.recycler;

import android.view.View;

public final class ItemLongClickForwarder implements View.OnLongClickListener {
    public final HeaderFooterAdapter owner;
    public final int position;

    public ItemLongClickForwarder(HeaderFooterAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        this.owner.itemClickListener.onLongClick(this.position);
        return true;
    }
}
