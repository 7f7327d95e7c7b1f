/*
 * Abstract base for ad components. The constructor pulls the client, settings, listener, reporter,
 * container, analytics tracker, session manager, event bus and lifecycle out of one params object,
 * and subclasses reach them through final getters. Calling register reports through the reporter
 * and then subscribes the component to the event bus. clearListener detaches the listener's
 * delegate, while dispatchLifecycle and getSessionState forward to the lifecycle and the session
 * manager.
 */
package unnamed;

import androidx.annotation.Nullable;

/**
 * 广告相关组件基类.
 */
public abstract class BaseAdComponent implements AdComponent {

    protected final AdResult client;
    protected final SignalContext settings;

    private final AdListener listener;
    private final AdReporter reporter;
    private final AdContainer adContainer;
    private final AnalyticsTracker analytics;
    private final SessionManager sessionManager;
    private final EventBus eventBus;
    private final Lifecycle lifecycle;

    /**
     * Every field is read from the params object once, here, and is final afterwards, so a
     * component cannot switch to another listener, bus or container later.
     */
    protected BaseAdComponent(AdComponentParams params) {

        client = AdComponentParams.getClient(params);
        settings = AdComponentParams.getSettings(params);

        listener = AdComponentParams.getListener(params);
        reporter = AdComponentParams.getReporter(params);
        adContainer = AdComponentParams.getAdContainer(params);
        analytics = AdComponentParams.getAnalytics(params);
        sessionManager = AdComponentParams.getSessionManager(params);
        eventBus = AdComponentParams.getEventBus(params);
        lifecycle = AdComponentParams.getLifecycle(params);
    }

    /**
     * 移除listen
     */
    public void clearListener(){

        listener.setDelegate(null);
    }

    /**
     * The report is sent before the component joins the event bus, so it has already happened even
     * if the bus registration throws.
     */
    public void register() {

        reporter.report();
        eventBus.register(this);
    }

    public final AnalyticsTracker getAnalytics() {
        return analytics;
    }

    public final AdListener getListener() {
        return listener;
    }

    public final SessionState getSessionState() {
        return sessionManager.currentState();
    }

    @Nullable
    public final AdContainer getAdContainer() {
        return adContainer;
    }

    @Override
    public final void dispatchLifecycle() {

        lifecycle.dispatch();
    }

    public final AdResult getClient() {
        return client;
    }

    /**
     * Reads the settings flag on each call rather than caching it.
     */
    public final boolean isEnabled() {

        return settings.enabled;
    }
}
