package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * An interface to build {@link Client}.
 */
public interface ClientBuilder {

  /**
   * Sets the context.
   */
  ClientBuilder withContext(Context context);

  /**
   * Sets an optional tag.
   */
  ClientBuilder withTag(@Nullable String tag);

  /**
   * Builds the client from the values set before.
   */
  Client build() ;
}
