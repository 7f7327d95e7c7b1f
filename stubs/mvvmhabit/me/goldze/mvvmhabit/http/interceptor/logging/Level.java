package me.goldze.mvvmhabit.http.interceptor.logging;

// Stand-in for MVVMHabit's logging Level (me.goldze.mvvmhabit, not served by any registry): the
// detail a logging interceptor prints. The app uses BASIC.

public enum Level {
    /**
     * Request and response lines only.
     */
    BASIC
}
