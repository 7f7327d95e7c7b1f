/*
 * Callbacks for items that are selected or deselected, or that enter or leave view with a pager
 * progress and a pinned flag.
 */
package unnamed;

public interface SelectionListener {

    void onSelected(int position, int id);

    void onDeselected(int position, int id);

    void onEnter(int position, int id, float pagerProgress, boolean pinned);

    void onLeave(int position, int id, float pagerProgress, boolean pinned);

}
