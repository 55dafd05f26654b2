package com.ixbevel.utilslibrary.recycler.adapter;

/**
 * List adapter whose items choose their own view type. So far only the item contract is written
 * here (the beans implement it); the adapter body belongs with the app's recycler adapters.
 */
public abstract class AppCommonMultiAdapter<T> {

    /** An item that names the view type it is shown with. */
    public interface AppMultiItemEntity {
        int getItemType();
    }
}
