/*
 * Concrete class with no state, only a public no-argument constructor.
 */
package unnamed;

public class SettingsBase {
    public SettingsBase() {
    }
}
