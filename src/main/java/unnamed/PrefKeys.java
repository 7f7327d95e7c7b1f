package unnamed;

/**
 * Keys of the app's stored settings.
 */
public class PrefKeys {
    /**
     * Whether the sticker store's first favorite tip is still to show.
     */
    public static final String FIRST_FAVORITE_TIP = "KEY_FIRST_FAVORITE_TIP";
}
