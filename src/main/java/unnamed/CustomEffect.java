package unnamed;

/**
 * A filter given by its own settings rather than by a PhotoFilter preset. The editor passes it
 * through to its filter layer; no screen of the app builds one with settings.
 */
public class CustomEffect {
}
