/*
 * Contract for an adapter that shows items through data binding. It holds an ItemBinding and takes
 * a nullable item list. onCreateBinding inflates a ViewDataBinding for a layout id, and
 * onBindBinding binds the item at a position using the given binding variable and layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public interface ItemBindingAdapter {
    @NonNull
    ItemBinding getItemBinding();

    void setItemBinding(@NonNull ItemBinding itemBinding);

    void setItems(@Nullable List<Object> items);

    Object getAdapterItem(int position);

    @NonNull
    ViewDataBinding onCreateBinding(@NonNull LayoutInflater inflater, @LayoutRes int layoutId, @NonNull ViewGroup viewGroup);

    void onBindBinding(@NonNull ViewDataBinding binding,
                        int bindingVariable,
                        @LayoutRes int layoutRes,
                        int position,
                        Object item);
}
