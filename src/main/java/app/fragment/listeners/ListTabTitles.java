package app.fragment.listeners;

import androidx.databinding.g_2;

import com.ww.mainlibrary.ListFragment;

/**
 * The device list's filter titles, bound by ListFragmentBindingImpl (moved here from DsaSigner's
 * ListFragment constructor): helper holds the four status titles with their counts, key the four
 * offline-days titles.
 */
public final class ListTabTitles {
    public final ListFragment fragment;
    public final g_2<String[]> helper = new g_2<>();
    public final g_2<String[]> key = new g_2<>();

    public ListTabTitles(ListFragment fragment) {
        this.fragment = fragment;
    }
}
