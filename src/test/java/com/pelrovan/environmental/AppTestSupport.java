/*
 * Helpers shared by the Robolectric tests. startServer() launches a backend server as a child JVM
 * once and publishes its URL through the environmental.server system property. waitFor() and
 * next() push the main looper and recorded activity starts forward, and texts() and all() walk
 * view trees. serverUrl is the only state, shared by every caller in the JVM under the class lock.
 */
package com.pelrovan.environmental;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shared by the tests and the launcher: the backend stand-in process, moving the main looper, screens. */
public final class AppTestSupport {

    /**
     * Holds the child's first output line; once it is non-null, later calls skip starting a
     * process.
     */
    private static String serverUrl;

    private AppTestSupport() {
    }

    /** Starts the backend stand-in from stubs/ once per JVM and points the app at it. */
    public static synchronized String startServer() throws Exception {
        if (serverUrl == null) {
            // The child is started as java from the PATH with this JVM's class path, so the server
            // class is found among the test classes; stderr is merged into stdout so the first
            // line read comes from the combined output.
            Process process = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"),
                    "stub.backend.BackendServer", "0", "stubs/backend").redirectErrorStream(true).start();
            // The hook destroys the child when the test JVM exits, so the server does not outlive
            // the run.
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"));
            serverUrl = reader.readLine();
            assertTrue("backend stand-in did not start: " + serverUrl, serverUrl != null && serverUrl.startsWith("http://127.0.0.1:"));
            // A background thread keeps draining the child's output, so a full pipe buffer cannot
            // block the server once it writes more.
            new Thread(() -> {
                try {
                    while (reader.readLine() != null) {
                    }
                } catch (Exception ignored) {
                }
            }).start();
        }
        // Set on every call, so each caller leaves the property pointing at the running server.
        System.setProperty("environmental.server", serverUrl);
        return serverUrl;
    }

    /** Runs the main looper (network results arrive there) until the condition holds, at most 15 s. */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is 15 s ahead on the monotonic nanoTime clock; when it passes, the
        // assertion fails the test instead of looping forever.
        long end = System.nanoTime() + 15_000_000_000L;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting", System.nanoTime() < end);
            ShadowLooper.idleMainLooper();
            try {
                // The 20 ms sleep gives background threads time to post their results before the
                // next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // One more idle after the condition holds runs whatever the satisfying task queued.
        ShadowLooper.idleMainLooper();
    }

    /** Starts, the way Android would, the activity that {@code from} asked for last. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the recorded intent, so each start can be followed only
        // once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertTrue("started " + intent.getComponent(), intent.getComponent().getClassName().equals(type.getName()));
        // The same intent is passed so its extras reach the activity; setup() takes it through
        // create, start, resume and visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The visible texts of a view tree, one per line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out, so every output line carries a value.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /**
     * Unlike texts(), all() ignores visibility. It also adds the root itself when it matches and
     * appends to the caller's list in depth-first order, returning that list.
     */
    public static <T extends View> List<T> all(View root, Class<T> type, List<T> into) {
        if (type.isInstance(root)) {
            into.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                all(((ViewGroup) root).getChildAt(i), type, into);
            }
        }
        return into;
    }
}
