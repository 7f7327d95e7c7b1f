/*
 * Runs the app under Robolectric from the command line and reports each screen it reaches. main
 * starts the server replacement, publishes its client settings and the arguments as system
 * properties, then runs start() as a JUnit test and exits with its result. start() restores the
 * saved data dir, creates the manifest's providers, launches the launcher activity, follows every
 * activity it starts, performs the taps and saves the data dir back. show, dump and save print
 * each screen's texts and list sizes and write a numbered PNG of it.
 */
package com.syronor.mood;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import server.MoodServer;

/**
 * The start: runs the app in Robolectric, its host here, as a launcher would. The server
 * replacement (stubs/server) runs on this machine; then the Application, the launcher intent's
 * activity and each activity it starts. Each screen's texts and lists are printed and a screenshot
 * saved under target/start/. The app's data dir is kept in target/start-state between runs.
 *   mvn -B -ntp -q test-compile exec:java -Dexec.mainClass=com.syronor.mood.Launcher \
 *     -Dexec.classpathScope=test -Dexec.args="[--data URI] [--extra key=value]... [--click view-id]..."
 * --data/--extra go on the launcher intent (a deep link such as https://mood-deep-link/store?stickerPid=501,
 * or a widget tap's extras); each --click taps the view of that id in the top window, when there.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    /**
     * Copied into the sandbox data dir before launch and back after the last idle, so app data
     * survives between runs; on a first run it is absent and copy does nothing.
     */
    static final Path STATE = Paths.get("target", "start-state", "data");
    static final Path SHOTS = Paths.get("target", "start");
    static String data;
    /**
     * Each pair is split at the first '=', so "a=b=c" puts "b=c" under key a; an argument with no
     * '=' yields one element and putting it on the intent throws.
     */
    static final List<String[]> extras = new ArrayList<>();
    static final List<String> clicks = new ArrayList<>();
    /**
     * Numbers screenshots across the run so the files sort in capture order: the first is
     * 01-<Activity>.png, and a dialog shown with it takes 02.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        // The test runs in Robolectric's sandbox class loader, which has its own copy of this
        // class's statics: the command line reaches it through a system property.
        String[] args = System.getProperty("mood.launcher.args", "").split("\n");
        // An empty property splits to one empty string, which the "" case skips; each option
        // consumes the next argument, so an option given last throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "": break;
                case "--data": data = args[++i]; break;
                case "--extra": extras.add(args[++i].split("=", 2)); break;
                case "--click": clicks.add(args[++i]); break;
                default: throw new IllegalArgumentException("unknown argument " + args[i]);
            }
        }
        Path dataDir = RuntimeEnvironment.getTempDirectory().createIfNotExists("com.syronor.mood-dataDir");
        // Restored before any provider or activity exists, so the app finds its saved files from
        // the first line it runs.
        copy(STATE, dataDir);
        // As Android does at process start, the manifest's content providers (androidx.startup)
        // are created before the first activity.
        PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PROVIDERS);
        // providers is null when the manifest declares none.
        for (ProviderInfo provider : info.providers == null ? new ProviderInfo[0] : info.providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        // The first match for MAIN/LAUNCHER in the package is used; with none, get(0) throws.
        launch.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        if (data != null) {
            launch.setData(Uri.parse(data));
        }
        for (String[] e : extras) {
            launch.putExtra(e[0], e[1]);
        }
        Activity top = null;
        // Each activity is created through resume and shown, then the next intent is taken from
        // its started queue. A finishing activity never becomes top, so a screen that forwards and
        // finishes leaves top on the last live one; when the newest started nothing and is not
        // top, top's queue is checked as well.
        for (Intent next = launch; next != null; ) {
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity started = Robolectric.buildActivity(cls, next).setup().get();
            // Idling first lets posted work and layout finish, so the dump and screenshot show the
            // settled screen.
            idle();
            show(started);
            top = started.isFinishing() ? top : started;
            next = shadowOf(started).getNextStartedActivity();
            if (next == null && top != null && top != started) {
                next = shadowOf(top).getNextStartedActivity();
            }
        }
        for (String id : clicks) {
            // A showing dialog takes the tap before the activity's own window, and the screen is
            // shown again once the tap's work has idled.
            View window = topWindow(top);
            int res = top.getResources().getIdentifier(id, "id", top.getPackageName());
            View v = window == null ? null : window.findViewById(res);
            System.out.println(v == null ? "== no view " + id + " to tap" : "== tap " + id);
            if (v != null) {
                v.performClick();
                idle();
                show(top);
            }
        }
        idle();
        // The final idle runs work queued by the last tap before the data dir is saved.
        copy(dataDir, STATE);
    }

    /**
     * Alternates main looper and foreground scheduler twenty times, since work run by one can post
     * to the other; anything still queued after that stays pending.
     */
    private static void idle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Robolectric.flushForegroundThreadScheduler();
        }
    }

    private static View topWindow(Activity activity) {
        // Only the latest dialog counts, and only while showing, so a dismissed one sends taps
        // back to the activity.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return activity == null ? null : activity.getWindow().getDecorView();
    }

    private void show(Activity activity) throws IOException {
        System.out.println("== screen " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finished)" : ""));
        View decor = activity.getWindow().getDecorView();
        dump(decor, "  ");
        save(decor, activity.getClass().getSimpleName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog over " + activity.getClass().getSimpleName());
            dump(dialog.getWindow().getDecorView(), "  ");
            save(dialog.getWindow().getDecorView(), activity.getClass().getSimpleName() + "-dialog");
        }
    }

    private static void dump(View v, String indent) {
        // Invisible and gone views are both skipped with their whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = null;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            line = v.getClass().getSimpleName() + " \"" + ((TextView) v).getText() + "\"";
        } else if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
            line = "list of " + ((RecyclerView) v).getAdapter().getItemCount();
        }
        // Children indent one step deeper only under a printed line, so a text inside two plain
        // frames prints at its parent's depth.
        if (line != null) {
            System.out.println(indent + line);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), line == null ? indent : indent + "  ");
            }
        }
    }

    private void save(View v, String name) throws IOException {
        // A view not yet laid out has zero size, which createBitmap rejects, so it gets no
        // screenshot and uses no number.
        if (v.getWidth() == 0 || v.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bitmap));
        Files.createDirectories(SHOTS);
        File f = SHOTS.resolve(String.format("%02d-%s.png", ++shot, name)).toFile();
        try (FileOutputStream out = new FileOutputStream(f)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot " + f);
    }

    private static void copy(Path from, Path to) throws IOException {
        // A missing source means nothing is copied, as on the first run.
        if (!Files.isDirectory(from)) {
            return;
        }
        try (Stream<Path> files = Files.walk(from)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                // Files.walk yields the root first, which relativizes to the empty path, so the
                // target root is created before any file. Resolving by string lets the paths come
                // from different file system providers. Existing files are replaced; extra target
                // files stay.
                Path t = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(t);
                } else {
                    Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    public static void main(String[] args) throws Exception {
        // Newline-joined for start() to split back; an argument containing a newline returns as
        // two.
        System.setProperty("mood.launcher.args", String.join("\n", args));
        MoodServer server = MoodServer.start(0, Paths.get("target", "start-state", "server").toFile());
        for (Map.Entry<Object, Object> e : server.clientProperties().entrySet()) {
            System.setProperty((String) e.getKey(), (String) e.getValue());
        }
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // Running through JUnit lets the Robolectric runner build its sandbox; the exit code is 0
        // only when start() passed.
        Result r = JUnitCore.runClasses(Launcher.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        server.stop();
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
