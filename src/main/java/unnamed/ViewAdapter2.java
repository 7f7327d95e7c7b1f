/*
 * View wrapper with a package-private constructor. create returns a new ViewBindingImpl for the
 * given root.
 */
package unnamed;

import android.view.View;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

public abstract class ViewAdapter2 extends BaseView {

	ViewAdapter2() {
	}

	@CheckResult
	@NonNull
	public static ViewAdapter2 create(@NonNull View root) {
		return new ViewBindingImpl(root);
	}
}
