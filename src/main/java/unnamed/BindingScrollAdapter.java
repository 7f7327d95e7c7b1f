/*
 * Data-binding adapters that set up RecyclerView behaviour from layout attributes. They report
 * drag reordering and scrolling to a BindingCommand, and they bind lists through
 * BindingRecyclerViewAdapter, with optional asynchronous diffing. Other setters apply grid span
 * rules, dividers, paging snap and starting positions. The static methods share no fields; any
 * per-view state lives in the listeners and callbacks they register, and in a view tag that holds
 * the diffing list. isFullyVisible is used by the onPositionCommand layout listener.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.BindingConversion;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;
import com.syronor.mood.view.divider.RecyclerViewDivider;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.collections.AsyncDiffObservableList;
import me.tatarka.bindingcollectionadapter2.recyclerview.R;

public final class BindingScrollAdapter {
    /**
     * Returns true only when a LinearLayoutManager (GridLayoutManager included) shows both the
     * first item and the last item, so the whole list fits. With an empty adapter the first
     * visible position is -1 (RecyclerView.NO_POSITION), so the result is false. Any other layout
     * manager, or a missing adapter, also gives false.
     */
    public static boolean isFullyVisible(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int first = linearLayoutManager.findFirstVisibleItemPosition();
            int last = linearLayoutManager.findLastVisibleItemPosition();
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null) {
                int itemCount = adapter.getItemCount();
                return first == 0 && last == itemCount - 1;
            }
        }
        return false;
    }

    @BindingAdapter(value = {"onDragCommand"})
    public static void onDragCommand(@NonNull final SwipeRecyclerView recyclerView, final BindingCommand<Integer[]> command) {
        // SwipeRecyclerView calls this listener as a long-press drag passes over another item. The
        // listener only notifies the adapter of the move and leaves the backing list unchanged, so
        // the command receives {from, to} and must reorder the data.
        recyclerView.setOnItemMoveListener(new OnItemMoveListener() {
            @Override
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                int fromPosition = srcHolder.getBindingAdapterPosition();
                int toPosition = targetHolder.getBindingAdapterPosition();

                recyclerView.getAdapter().notifyItemMoved(fromPosition, toPosition);

                if (command != null) {
                    command.execute(new Integer[]{fromPosition, toPosition});
                }
                // Returning true accepts the move, so the drag carries on from the new slot.
                return true;
            }

            @Override
            public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
            }
        });
    }


    @BindingAdapter(value = {"onDragCommandLeftRight"})
    public static void onDragCommandLeftRight(@NonNull final RecyclerView recyclerView, final BindingCommand<Integer[]> command) {

        // Drag directions are LEFT and RIGHT only and the swipe flags are 0, so items reorder
        // horizontally and can't be swiped away. ItemTouchHelper calls onMove, onSelectedChanged
        // and clearView on this callback while a drag runs.
        ItemTouchHelper.SimpleCallback callback = new ItemTouchHelper.SimpleCallback(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0) {
            // Position of the held item, recorded when a drag starts. Together with toPosition it
            // bounds the range that is refreshed when the drag ends.
            int fromPosition;
            int toPosition;

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public boolean onMove(@NonNull RecyclerView view, @NonNull RecyclerView.ViewHolder srcHolder, @NonNull RecyclerView.ViewHolder targetHolder) {
                int srcPosition = srcHolder.getBindingAdapterPosition();
                int fromPosition2 = targetHolder.getBindingAdapterPosition();
                // Kept in the field so onSelectedChanged can refresh up to the latest target once
                // the drag goes idle.
                toPosition = targetHolder.getBindingAdapterPosition();

                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                int count = adapter.getItemCount();
                // Refuses any move where the last item is the source or the target, so that item
                // stays at the end. For example, with 5 items, dragging onto position 4 returns
                // false and nothing moves.
                if (count == srcPosition + 1 || count == fromPosition2 + 1) {
                    return false;
                }
                // The command runs before notifyItemMoved, so a receiver that reorders the bound
                // list has done so before the adapter animates the change.
                if (command != null) {
                    command.execute(new Integer[]{srcPosition, fromPosition2});
                }
                adapter.notifyItemMoved(srcPosition, fromPosition2);
                return true;
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                // A non-idle state with a holder marks the start of a drag, so the held item's
                // position is recorded here.
                if (viewHolder != null && actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    fromPosition = viewHolder.getBindingAdapterPosition();
                }

                // When the drag ends, refresh the range of moved items
                if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    if (adapter != null) {
                        // Rebinding every item between the start and the final target lets each
                        // shifted item redraw. For example, a drag from 1 to 4 refreshes start 1,
                        // count 4, which covers positions 1 through 4.
                        adapter.notifyItemRangeChanged(
                                Math.min(fromPosition, toPosition),
                                Math.abs(fromPosition - toPosition) + 1);
                    }
                }
            }


            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
            }
        };
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(recyclerView);
    }

    @BindingAdapter(value = {"onScrollCommand"})
    public static void onScrollCommand(@NonNull final RecyclerView recyclerView, final BindingCommand<Integer[]> command) {
        // After every scroll step this sends the visible range as {first, last}. Layout managers
        // not derived from LinearLayoutManager send nothing.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    //最后一个可见的Item position
                    int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
                    //第一个可见的Item position
                    int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    if (command != null) {
                        command.execute(new Integer[]{firstPosition, lastPosition});
                    }
                }
            }
        });
    }

    @BindingAdapter(value = {"onScrollYCommand"})
    public static void onScrollYCommand(@NonNull final RecyclerView recyclerView, final BindingCommand<Integer> command) {
        // dy is the vertical change of this single scroll step, not a running total. It is
        // positive when content scrolls toward the end and negative toward the start.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (command != null) {
                    command.execute(dy);
                }
            }
        });
    }


    @BindingAdapter(value = {"onScrollYCommandABS"})
    public static void onScrollYCommandABS(@NonNull final RecyclerView recyclerView, final BindingCommand<Integer> command) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Unlike onScrollYCommand, this sends the total vertical scroll offset reported by
                // the view. A receiver can compare it with a threshold directly instead of summing
                // deltas.
                int dy1 = recyclerView.computeVerticalScrollOffset();
                if (command != null) {
                    command.execute(dy1);
                }
            }
        });
    }


    @SuppressWarnings("unchecked")
    @BindingAdapter(requireAll = false,
            value = {
                    "itemBinding",
                    "items",
                    "adapter",
                    "itemIds",
                    "viewHolder",
                    "diffConfig"
            })
    public static <T> void setAdapter(SwipeRecyclerView view,
                                      ItemBinding<T> itemBinding,
                                      List<T> items,
                                      BindingRecyclerViewAdapter<T> adapter,
                                      BindingRecyclerViewAdapter.ItemIds<? super T> itemIds,
                                      BindingRecyclerViewAdapter.ViewHolderFactory viewHolderFactory,
                                      AsyncDifferConfig<T> diffConfig) {
        // Tracks the adapter already on the view so it can be reused. setAdapter is called only
        // when the instance changes, which avoids a full rebind of the RecyclerView.
        BindingRecyclerViewAdapter<T> oldAdapter = null;
        if (itemBinding != null) {
            if (view.getAdapter() instanceof BindingRecyclerViewAdapter) {
                oldAdapter = (BindingRecyclerViewAdapter<T>) view.getAdapter();
            }
            if (adapter == null) {
                if (oldAdapter == null) {
                    adapter = new BindingRecyclerViewAdapter<>();
                } else {
                    adapter = oldAdapter;
                }
            }
            adapter.setItemBinding(itemBinding);
            // With a diff config, the first call creates an AsyncDiffObservableList, stores it in
            // the view tag and hands it to the adapter. Later calls find it in the tag and only
            // call update, which diffs the new list against the current one in the background and
            // sends item-level changes to the adapter.
            if (diffConfig != null && items != null) {
                AsyncDiffObservableList<T> diffObservableList = (AsyncDiffObservableList<T>) view.getTag(R.id.bindingcollectiondapter_list_id);

                if (diffObservableList == null) {
                    diffObservableList = new AsyncDiffObservableList<>(diffConfig);
                    view.setTag(R.id.bindingcollectiondapter_list_id, diffObservableList);
                    adapter.setItems(diffObservableList);
                }
                diffObservableList.update(items);


            } else {
                // Without a diff config, or when items is null, the list goes to the adapter
                // directly, with no diffing.
                adapter.setItems(items);
            }
            adapter.setItemIds(itemIds);
            adapter.setViewHolderFactory(viewHolderFactory);
            if (oldAdapter != adapter) {
                view.setAdapter(adapter);
            }
        } else { // If the itemBinding is null then clear the adapter on the RecyclerView
            view.setAdapter(null);
        }
    }


    /**
     * Lets a layout pass a DiffUtil.ItemCallback to the diffConfig attribute. Data binding
     * converts it here into an AsyncDifferConfig built with the builder's default executors.
     */
    @BindingConversion
    public static <T> AsyncDifferConfig<T> toAsyncDifferConfig(DiffUtil.ItemCallback<T> diffCallback) {
        return new AsyncDifferConfig.Builder<T>(diffCallback).build();
    }

    @BindingAdapter(value = {"divider"})
    public static void setDivider(@NonNull RecyclerView recyclerView, RecyclerViewDivider dividerItem) {
        recyclerView.addItemDecoration(dividerItem);
    }

    @BindingAdapter(value = {"drag_enabled"})
    public static void setDragEnabled(@NonNull SwipeRecyclerView view, boolean isEnabled) {
        view.setLongPressDragEnabled(isEnabled);
    }


    @BindingAdapter(value = {"gridSpanCount", "gridFullFirst", "gridFullInterval", "gridFullDisabled"})
    public static void setGridFull(RecyclerView recyclerView, int spanCount, int gridFullFirst, int gridFullInterval, boolean isGridFullDisabled) {
        // A new GridLayoutManager replaces whatever layout manager the view had. All four
        // attributes must be set for this adapter to run.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(recyclerView.getContext(), spanCount);
        if (!isGridFullDisabled) {
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                // The item at gridFullFirst * spanCount, and then every
                // (gridFullInterval * spanCount + 1)-th item after it, spans the whole row
                @Override
                public int getSpanSize(int position) {
                    // With spanCount 2, gridFullFirst 1 and gridFullInterval 1, full is 2 and the
                    // step is 3. Positions 2, 5, 8 and so on therefore fill a row, and all the
                    // others take one cell. A gridFullInterval of 0 leaves only position full as a
                    // full-width item.
                    int full = gridFullFirst * spanCount;
                    boolean isFull1 = position == full;
                    boolean isFull2 = gridFullInterval > 0
                            && position > (full + 1)
                            && ((position - full) % (gridFullInterval * spanCount + 1)) == 0;
                    // isFull is true for ordinary cells, and those get a span of 1.
                    boolean isFull = !isFull1 && !isFull2;
                    return isFull ? 1 : spanCount;
                }
            });
        }
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    @BindingAdapter(value = {"page"})
    public static void setPage(@NonNull RecyclerView recyclerView, boolean isPage) {
        if (isPage) {
            // PagerSnapHelper makes each fling or drag settle on a single item, giving
            // page-by-page scrolling. When false, scrolling is left as it was.
            new PagerSnapHelper().attachToRecyclerView(recyclerView);
        }
    }

    @BindingAdapter(value = {"position"})
    public static void setPosition(@NonNull RecyclerView recyclerView, int position) {
        // Only positive positions scroll, so 0 and negative values keep the current position.
        if (position > 0) {
            recyclerView.scrollToPosition(position);
        }
    }

    @BindingAdapter(value = {"position_y"})
    public static void setPositionY(@NonNull RecyclerView recyclerView, int py) {
        if (py > 0) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                // Scrolls to item 0 with a negative offset, placing its top py pixels above the
                // start of the list. For example, py 300 makes the content appear scrolled down by
                // 300 pixels.
                linearLayoutManager.scrollToPositionWithOffset(0, -py);
            }
        }
    }

    @BindingAdapter(value = {"onPositionCommand"})
    public static void setVisibleFull(RecyclerView recyclerView, BindingCommand<Integer> command) {
        // The global layout listener runs after every layout pass and stays registered, so the
        // command can fire many times. It sends the last visible position only while the items
        // don't all fit on screen.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!isFullyVisible(recyclerView) && command != null
                        && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
                    command.execute(lastPosition);
                }
            }
        });
    }
}
