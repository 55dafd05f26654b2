// Stand-in for the LFRecyclerView library (me.leefeng lfrecyclerview, not served): item click callback.
package me.leefeng.lfrecyclerviewv1;

public interface OnItemClickListener {
    void onClick(int position);

    void onLongClick(int position);
}
