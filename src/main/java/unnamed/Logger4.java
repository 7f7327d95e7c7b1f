/*
 * Static logging entry points with empty bodies, so every call, including setting a delegate, has
 * no effect and its arguments are dropped.
 */
package unnamed;

public class Logger4 {

    public static void setDelegete(LogDelegate delegate) {
    }

    public static void i(String tag, String message, Object... args) {
    }

    public static void w(String tag, String message, Object... args) {
    }

    public static void d(String tag, String message, Object... args) {
    }

    public static void e(String tag, String message, Object... args) {
    }

    public static void printErrStackTrace(String tag, Throwable th, String message, Object... args) {
    }

    /**
     * Has no methods; setDelegete accepts an instance but does not keep it.
     */
    public interface LogDelegate {

    }
}
