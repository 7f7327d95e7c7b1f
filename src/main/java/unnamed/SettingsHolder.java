/*
 * Holds one public, mutable State reference, null until assigned.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;

public final class SettingsHolder {
  public State delegate;

  @VisibleForTesting
  public SettingsHolder() {}
}
