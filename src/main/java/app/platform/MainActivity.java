/*
 * Wires the app at start-up. onCreate builds the root view, opens the platform channels on one
 * shared messenger, registers the crash plugin's message channels, loads any cached crash
 * settings, and finally creates the measurement with its session tracker and handler. onResume
 * then asks the session handler to check the foreground, which relies on onCreate having built
 * sessions. Every component sits in a public field so tests can reach it.
 */
package app.platform;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import app.flags.Measurement;
import app.flags.SessionTracker;
import app.platform.channels.PlatformChannelHandler;
import app.platform.channels.SettingsChannelHolder;
import app.platform.channels.PlatformChannel;

import crashlytics.PluginApi;

import org.json.JSONException;
import org.json.JSONObject;

import pigeon.MessageDelegate;

import sdk.CrashReporter;

/** The host: joins the platform channels, the crash plugin and the measurement to the engine stand-in. */
public class MainActivity extends Activity {
    /**
     * One messenger is shared by every channel and by the crash plugin's setUp, so all their
     * handlers end up registered on it.
     */
    public final b9.b_2 messenger = new b9.b_2();
    public z8.a0_2 view;
    public PlatformChannelHandler system;
    public SettingsChannelHolder settings;
    public PlatformChannel scribe;
    public PlatformChannel sensitiveContent;
    public PlatformChannel spellCheck;
    public PlatformChannelHandler mouseCursor;
    public k7.d_2 crashFiles;
    public PluginApi crashPlugin;
    public m7.b_2 crashSettings;
    public Measurement measurement;
    public SessionTracker tracker;
    public PlatformChannelHandler sessions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view must exist before the channels, because the scribe, sensitive-content and
        // mouse-cursor handlers are all built with it.
        view = new z8.a0_2(this);
        setContentView(view);
        system = new PlatformChannelHandler(messenger);
        settings = new SettingsChannelHolder(messenger);
        scribe = new PlatformChannel(messenger, 0, new i6.d_2(getSystemService(InputMethodManager.class), view));
        sensitiveContent = new PlatformChannel(messenger, 1, new a0.e_2(view));
        spellCheck = new PlatformChannel(messenger, 2, new io.flutter.plugin.editing.h_2());
        mouseCursor = new PlatformChannelHandler(2, new i6.d_2(view, null));
        crashFiles = new k7.d_2(this);
        // The reporter is built from crashFiles.c, so crashFiles has to be created first.
        crashPlugin = new PluginApi(new CrashReporter(crashFiles.c));
        // Registers one message channel per plugin method on the messenger, each routed to
        // crashPlugin.
        MessageDelegate.setUp(messenger, crashPlugin);
        JSONObject cachedSettings = new PlatformChannelHandler(crashFiles).readCachedSettings();
        // With no cached settings, crashSettings stays null; a JSONException while parsing is
        // logged and also leaves it null.
        if (cachedSettings != null) {
            try {
                crashSettings = new PlatformChannelHandler(11, new w7.d_2()).parseSettings(cachedSettings);
            } catch (JSONException e) {
                Log.e("FirebaseCrashlytics", "Cached settings have no version", e);
            }
        }
        // The tracker and the sessions handler both depend on the measurement, so these three
        // lines keep this order.
        measurement = new Measurement(this);
        tracker = new SessionTracker(measurement);
        sessions = new PlatformChannelHandler(7, tracker);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so each return to the foreground gets a session check.
        sessions.checkForeground();
    }
}
