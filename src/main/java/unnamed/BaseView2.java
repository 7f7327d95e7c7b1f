package unnamed;

/**
 * The set-up steps of a screen built on a view model.
 */
public interface BaseView2 {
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
