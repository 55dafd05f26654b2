/*
 * Handles a click on the fence screen by moving the activity's shared position index down one for
 * tag 0 and up one for any other tag, then calling refreshView so the screen redraws at the new
 * index.
 */
package app.callback2;

import android.view.View;

import com.ww.deviceaboutlibrary.CheckFenceActivity;

/**
 * Moves the fence position back (tag 0) or forward (other tags) and refreshes the view.
 */
public final class FenceClickListener implements View.OnClickListener {
    public final int tag;
    public final CheckFenceActivity activity;

    public FenceClickListener(CheckFenceActivity activity, int tag) {
        this.tag = tag;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CheckFenceActivity params = this.activity;
        // Only tag 0 decrements; every other tag value increments, not just 1.
        switch (tag) {
            default: {
                params.position++;
                params.refreshView();
                return;
            }
            case 0: {
                params.position--;
                params.refreshView();
                return;
            }
        }
    }
}
