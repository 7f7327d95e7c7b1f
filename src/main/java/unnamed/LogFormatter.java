/*
 * Formats one log record as text: the level letter, local date and time with milliseconds, the
 * thread name in brackets, the tag in brackets and the message. When a throwable is given, a
 * stack-trace block follows. A shared INSTANCE is provided, and no state is kept between calls.
 */
package unnamed;

import android.text.format.Time;
import android.util.Log;

public final class LogFormatter {


    public static final LogFormatter INSTANCE = new LogFormatter();

    /**
     * Maps the powers of two 1, 2, 4, 8, 16 and 32 to V, D, I, W, E and A. Any other value,
     * including a sum of two of them such as 3, yields "-".
     */
    public final String levelToLetter(int v) {
        switch (v) {
            case 1:
                return "V";
            case 2:
                return "D";
            case 4:
                return "I";
            case 8:
                return "W";
            case 16:
                return "E";
            case 32:
                return "A";
        }

        return "-";
    }

    public String formatLogLine(int level, Thread thread, long timeStamp, String tag, String message, Throwable throwable) {
        // Milliseconds are taken separately because the format pattern below only prints whole
        // seconds.
        long millisecond = timeStamp % 1000;
        Time time = new Time();
        // Time interprets the epoch milliseconds in its default, local time zone.
        time.set(timeStamp);

        StringBuilder builder = new StringBuilder();
        builder.append(levelToLetter(level));
        builder.append('/');
        builder.append(time.format("%Y-%m-%d %H:%M:%S"));
        builder.append('.');
        // Pads milliseconds to three digits, so 7 prints as 007, 45 as 045 and 450 unchanged.
        if (millisecond < 10L) {
            builder.append("00");
        } else if (millisecond < 100L) {
            builder.append('0');
        }
        builder.append(millisecond);
        builder.append(' ');
        builder.append('[');
        // A null thread prints N/A instead of failing on getName.
        if (thread == null) {
            builder.append("N/A");
        } else {
            builder.append(thread.getName());
        }
        builder.append(']');
        builder.append('[');
        builder.append(tag);
        builder.append(']');
        builder.append(' ');

        builder.append(message);
        builder.append('\n');

        // The stack trace goes on lines after the message, each part ending with a newline, so the
        // record spans several lines.
        if (throwable != null) {
            builder.append("* Exception : \n");
            builder.append(Log.getStackTraceString(throwable));
            builder.append('\n');
        }

        return builder.toString();
    }
}
