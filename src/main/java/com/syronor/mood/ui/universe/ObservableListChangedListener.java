/*
 * A no-op ObservableList.OnListChangedCallback: every notification method has an empty body, so a
 * subclass can override only the changes it needs, and registering it unchanged reacts to nothing.
 */
package com.syronor.mood.ui.universe;

import androidx.databinding.ObservableList;

public class ObservableListChangedListener<T> extends ObservableList.OnListChangedCallback<ObservableList<T>> {

    @Override
    public void onChanged(ObservableList<T> sender) {

    }

    @Override
    public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {

    }

    @Override
    public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {

    }

    @Override
    public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {

    }

    @Override
    public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {

    }
}
