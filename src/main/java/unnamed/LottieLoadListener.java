package unnamed;

import com.airbnb.lottie.LottieListener;

/**
 * Hears when a Lottie load (a composition, or the failure) is done; handed to Lottie's load tasks.
 */
public interface LottieLoadListener<T> extends LottieListener<T> {
}
