/*
 * Exposes a single shared instance of this component through INSTANCE.
 */
package unnamed;

public final class DefaultInstance implements SingletonComponent {
    public static final DefaultInstance INSTANCE = new DefaultInstance();

    private DefaultInstance() { }
}
