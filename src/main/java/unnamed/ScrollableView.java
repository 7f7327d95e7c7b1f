/*
 * Scroll contract extending the QMUI continuous nested scroll interface. Implementers consume
 * scroll offsets, report their current scroll and scroll range, and save and restore scroll state
 * through a Bundle.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;

public interface ScrollableView extends com.qmuiteam.qmui.nestedScroll.IQMUIContinuousNestedScrollCommon
{
    int consumeScroll(int offset);

    int getCurrentScroll();

    int getScrollOffsetRange();

    @Override
    void injectScrollNotifier(com.qmuiteam.qmui.nestedScroll.IQMUIContinuousNestedScrollCommon.OnScrollNotifier infoComparingScrollNotifier);

    @Override
    void restoreScrollInfo(@NonNull Bundle bundle);

    @Override
    void saveScrollInfo(@NonNull Bundle bundle);
}
