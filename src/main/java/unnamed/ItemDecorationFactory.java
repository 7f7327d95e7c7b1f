/*
 * Callback that builds an item decoration for the RecyclerView it is given.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemDecorationFactory {
    RecyclerView.ItemDecoration create(RecyclerView recyclerView);
}
