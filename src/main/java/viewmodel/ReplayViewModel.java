package viewmodel;

import androidx.databinding.g_2;

/** State of the replay screen that its binding shows: the playback speed text. */
public class ReplayViewModel {
    public final g_2<String> timeField = new g_2<>();
}
