/*
 * Base for Robolectric screen tests. Before each test it starts a MatkaBackend, points API_Config
 * at it through the system property and grants notification permission; after each test it stops
 * the backend. Helpers register or sign in users, start screens, wait on the main looper for
 * replies or started screens, and find views by their text.
 */
package com.ixdador.matka;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.MatkaBackend;

import com.ixdador.matka.Retrofit.app.PreferencesManager;
import com.ixdador.matka.Retrofit.retrofit.API_Config;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Clock;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Runs the app's screens against the backend stand-in, started on a free port at noon today. */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {
    protected final Application app = RuntimeEnvironment.getApplication();
    protected MatkaBackend backend;

    @Before
    public void startBackend() throws IOException {
        ZoneId zone = ZoneId.systemDefault();
        // Port 0 lets the backend pick a free port, read back through port(). Its clock is fixed
        // at 12:00 today in the default zone, so time checks always see noon.
        backend = new MatkaBackend(0, Clock.fixed(LocalDate.now().atTime(12, 0).atZone(zone).toInstant(), zone));
        // This is set before any screen is built, since API_Config reads the property each time it
        // builds a client.
        System.setProperty("matka.base_url", "http://localhost:" + backend.port() + "/");
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Registers a user on the backend; answers the backend's record of it. */
    protected Map<String, String> register(String mobile) throws IOException {
        // execute runs the call on this thread, so the user exists on return.
        API_Config.getApiClient_ByPost().register("Asha", mobile, "secret").execute();
        return backend.users.get(mobile);
    }

    /** Registers a user and stores it as sign-in does. */
    protected Map<String, String> signIn(String mobile) throws IOException {
        Map<String, String> user = register(mobile);
        // Only the id is stored, which is the value WalletBalance reads.
        new PreferencesManager(app).setUser_ID(user.get("id"));
        return user;
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs the main looper until the condition holds: answers arrive from the network threads. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of a 10 ms sleep and a looper drain, about 5 s in all.
        for (int i = 0; !condition.getAsBoolean(); i++) {
            if (i == 500) {
                throw new AssertionError("condition not met in 5 s");
            }
            Thread.sleep(10);
            // Idling runs the callbacks that Retrofit posted to the main looper.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    protected Intent waitForStarted() throws InterruptedException {
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each started screen is seen
        // once.
        waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The view under root that shows this text, as a user finds it. */
    protected static View withText(View root, String text) {
        // contentEquals compares against the shown CharSequence, styled or not. The search is
        // depth-first and returns the first match.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
