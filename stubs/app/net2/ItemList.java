// Stand-in under the decompiled name app.net2.ItemList: AndroidX's SparseArrayCompat (int keys).
package app.net2;

import androidx.collection.SparseArrayCompat;

public class ItemList extends SparseArrayCompat<Object> {
}
