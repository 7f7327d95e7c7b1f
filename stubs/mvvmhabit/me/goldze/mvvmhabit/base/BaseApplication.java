package me.goldze.mvvmhabit.base;

// Stand-in for MVVMHabit's BaseApplication (me.goldze.mvvmhabit, not served by any registry):
// the app's Application extends it and overrides onCreate.

import android.app.Application;

/**
 * The body is empty in this stub, unlike MVVMHabit's BaseApplication, whose onCreate registers the
 * application instance and starts tracking its activities.
 */
public class BaseApplication extends Application {
}
