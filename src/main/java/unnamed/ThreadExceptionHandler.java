/*
 * A coroutine error handler that, on Android API levels 26 and 27 only, forwards an exception to
 * the Thread uncaught-exception pre-handler, which it finds by reflection. On all other API levels
 * handleException does nothing. The result of the reflective lookup is cached in a volatile field
 * and reused on later calls.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.CoroutineContext;

public final class ThreadExceptionHandler extends CoroutineContextElementBase implements CoroutineErrorHandler {
    // Holds `this` until the reflective lookup has been done, then the resolved method or null.
    private volatile Object _preHandler;

    public ThreadExceptionHandler() {
        super(CoroutineErrorHandler.KEY);
        this._preHandler = this;
    }

    private Method preHandler() {
        Object cached;
        // The value this marks the field as not yet resolved. Any other value, including null
        // after a failed lookup, is returned directly, so a missing method is not searched for
        // again.
        if ((cached = this._preHandler) != this) {
            return (Method) cached;
        }

        Method getThreadMethod = null;

        try {
            Method method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
            // Only a public static method is accepted, because it is later invoked with a null
            // receiver.
            if (Modifier.isPublic(method.getModifiers()) && Modifier.isStatic(method.getModifiers())) {
                getThreadMethod = method;
            }
        } catch (Throwable ignored) {

        }

        this._preHandler = getThreadMethod;
        return getThreadMethod;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) throws IllegalAccessException,
            InvocationTargetException {

        // The uncaught exception pre-handler is only consulted on API levels 26 and 27.
        if (26 <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < 28) {
            Method method = this.preHandler();
            // Reflection failures from invoke, such as IllegalAccessException or
            // InvocationTargetException, propagate to the caller as declared.
            Object result = method != null ? method.invoke((Object) null) : null;
            Thread.UncaughtExceptionHandler handler = result instanceof Thread.UncaughtExceptionHandler
                    ? (Thread.UncaughtExceptionHandler) result : null;
            // If the method returned null or something other than an UncaughtExceptionHandler, the
            // exception is not forwarded.
            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
