package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Container for score threshold value.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface MinScoreThreshold {
  /**
   * Score threshold value.
   *
   * @return Score threshold value.
   */
  double value();
}
