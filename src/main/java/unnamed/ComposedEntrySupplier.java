/*
 * Builds a new ComposedEntry on every get call from three providers: the text and settings come
 * from their own typed methods and the options come from the generic get.
 */
package unnamed;

public final class ComposedEntrySupplier implements Supplier {
    private final Provider2 textProvider;
    private final Provider2 optionsProvider;
    private final Provider2 settingsProvider;

    public ComposedEntrySupplier(Provider2 text, Provider2 options, Provider2 settings) {
        this.textProvider = text;
        this.optionsProvider = options;
        this.settingsProvider = settings;
    }

    @Override
    public final Object get() {
        // Each provider must be of the cast subtype, or this throws ClassCastException.
        String text = ((TextProvider) this.textProvider).provideText();
        EntryOptions options = (EntryOptions) this.optionsProvider.get();
        EntrySettings settings = ((SettingsProvider) this.settingsProvider).provideSettings();
        return new ComposedEntry(text, options, settings);
    }
}
