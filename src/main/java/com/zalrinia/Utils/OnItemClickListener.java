/*
 * Callback that receives the adapter position of a tapped RecyclerView item.
 */
package com.zalrinia.Utils;

public interface OnItemClickListener {
    void onItemClick(int i);
}
