package me.goldze.mvvmhabit.base;

/**
 * Stand-in for MVVMHabit's IBaseView (me.goldze.mvvmhabit, not served by any registry): the set-up
 * steps of a screen built on a view model.
 */
public interface IBaseView {
    /**
     * Reads the screen's arguments, before the view is made.
     */
    void initParam();

    /**
     * Fills the screen, after the view model is bound.
     */
    void initData();

    /**
     * Observes the view model's events.
     */
    void initViewObservable();
}
