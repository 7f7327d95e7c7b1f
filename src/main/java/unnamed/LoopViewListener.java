/*
 * Callbacks for a LoopView's scroll state changes and for scrolling in progress, each given an
 * item and a total.
 */
package unnamed;

import com.weigan.loopview.LoopView;

public interface LoopViewListener {

    void onItemScrollStateChanged(LoopView loopView, int onItemScrollStateChanged, int state,
                                  int item, int total);

    void onItemScrolling(LoopView loopView, int onItemScrolling, int item, int total);

}
