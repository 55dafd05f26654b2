package app.map.replay;

import com.ww.mapllibrary.utils.map.AnimalEndListener;
import com.ww.mapllibrary.utils.map.bean.LatLngCommon;

import java.util.ArrayList;

/**
 * End of one replay sub-segment (interp[idx] to interp[idx + 1]): the next sub-segment is
 * animated, or, at the segment's end, the player moves on to the next track point.
 */
public final class SegmentEndListener implements AnimalEndListener {
    private final int idx;
    private final ArrayList<LatLngCommon> interp;
    private final TravelPlayer player;

    public SegmentEndListener(int idx, ArrayList<LatLngCommon> interp, TravelPlayer player) {
        this.idx = idx;
        this.interp = interp;
        this.player = player;
    }

    @Override
    public void animalEnd() {
        player.subIndex = idx + 1;
        if (idx + 1 < interp.size() - 1) {
            player.animateSegment(interp, idx + 1);
        } else {
            player.position++;
            player.subIndex = 0;
            player.playNextPoint();
        }
    }
}
