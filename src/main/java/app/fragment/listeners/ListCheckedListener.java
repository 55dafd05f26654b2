package app.fragment.listeners;

import android.widget.CompoundButton;

import app.binding2.ListFragmentBindingImpl;

/**
 * The "offline" filter button of the device list: a change of its checked state marks the binding
 * (flag 0x10) so the offline-days row is shown or hidden (moved here from ChangeListener's
 * ListFragment branch, with the checked-change adapter that wrapped it).
 */
public final class ListCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ListFragmentBindingImpl target;

    public ListCheckedListener(ListFragmentBindingImpl target) {
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Sets flag 0x10 under the binding's lock, then requests the rebind outside the lock.
        synchronized (target) {
            target.mDirtyFlags |= 0x10L;
        }
        target.k();
    }
}
