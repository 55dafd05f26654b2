package app.videocontrol;

import android.view.View;

import videocontrol.VideoControlHolder;

/** The close-full-screen view's click (DispatchClickListener's kind 28): the view and the holder go to the controller's view click listener. */
public final class ControlViewClickListener implements View.OnClickListener {
    public final VideoControlView2 owner;
    public final VideoControlHolder holder;

    public ControlViewClickListener(VideoControlView2 owner, VideoControlHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        if (owner.viewClickListener != null) {
            owner.viewClickListener.accept(v, holder);
        }
    }
}
