package androidx.databinding;

/**
 * Holds the instance binding adapters of a data-binding build; the app's binding adapters are all
 * static, so it has none.
 */
public interface DataBindingComponent {
}
