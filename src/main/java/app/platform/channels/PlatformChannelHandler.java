/*
 * A single class implements a dozen callback interfaces, and each instance is useful for only one
 * of them. Most methods cast target to the type their callback expects, so calling a method on an
 * instance built for another kind fails with a ClassCastException. h and dismissPopups choose
 * their branch by switching on kind. The methods cover several areas: platform channel replies for
 * stylus handwriting, content sensitivity and spell check; mapping cursor names to pointer icons;
 * reading and parsing a cached settings file; and measurement sessions. In the session methods,
 * checkForeground and checkSessionBoundary both decide whether to call startSession, and they
 * coordinate through the sessionStartPending pref.
 */
package app.platform.channels;

import android.app.ActivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.PointerIcon;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.camera2.compat.quirk.CloseCameraDeviceOnCameraGraphCloseQuirk;
import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;

import com.google.common.util.concurrent.ListenableFuture;

import h5.kd;
import h5.l9_2;

import j2.g0_2;

import j6.h0_2;

import java.io.File;
import java.io.FileInputStream;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.NoSuchPaddingException;

import k.b0_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import l0.l1_2;

import app.flags.ConsentCodes;
import app.flags.ConsentState;
import app.flags.EventSink;
import app.flags.FlagRegistry;
import app.flags.Measurement;
import app.flags.MeasurementEvents;
import app.flags.MeasurementLogger;
import app.flags.MeasurementPrefs;
import app.flags.SessionTracker;
import app.flags.UploadCallback;
import app.flags.UploadResponse;

import o6.u1_2;

import org.json.JSONException;
import org.json.JSONObject;

import support.CollectorWrapper;

// One class serving many callbacks; kind selects which one an instance implements.
public class PlatformChannelHandler implements k9.n_2, q5.e_2, b0_2, l1_2, UploadCallback, EventSink, p6.i_2, Flow, q0.a_2, e1.j_2, q5.g, s8.b_2 {
    /**
     * Fixed at construction. In h, 0 selects the Scribe calls, 1 the SensitiveContent calls and
     * any other value spell check. In dismissPopups, 5 forwards through an ActionMenuView and any
     * other value works on a Toolbar.
     */
    public final int kind;

    // The object the selected callback works on.
    public Object target;

    /**
     * Generic constructor. The caller must pair kind with a target of the type the matching
     * callback casts to, because the pairing is not checked here.
     */
    public PlatformChannelHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public static PlatformChannelHandler forCode(int code) {
        // Kind 24, with target taken from q6.a_2.a applied to h0_2.a(code).
        return new PlatformChannelHandler(24, q6.a_2.a(h0_2.a(code)));
    }

    /**
     * Discards the value. f and e below do the same for their arguments.
     */
    @Override
    public void b(int value) {
    }

    /**
     * Sets the delegate that get() reads. A non-null target makes the call throw
     * IllegalStateException, so it works once, and only on an instance built with a null target,
     * such as one from PlatformChannelHandler(int) with a kind other than 28 or 29.
     */
    public static void setDelegateOnce(PlatformChannelHandler platformChannelHandler, s8.b_2 delegate) {
        if (platformChannelHandler.target != null) {
            throw new IllegalStateException();
        }
        platformChannelHandler.target = delegate;
    }

    /**
     * Only a one-character string is converted from its char. Null, empty or longer strings give
     * ConsentState.UNINITIALIZED.
     */
    public static PlatformChannelHandler fromString(String code) {
        // Kind 13. The isEmpty check runs first, so a null code never reaches length() or charAt.
        return new PlatformChannelHandler(13, !TextUtils.isEmpty(code) && code.length() <= 1 ? ConsentCodes.fromCode(code.charAt(0)) : ConsentState.UNINITIALIZED);
    }

    @Override
    public Object A(e1.i_2 completer) {
        // kd.f fails when n0 is already set, so A may register a completer on a given list future
        // only once. The returned string is built from this instance's toString.
        q0.i_2 listFuture = (q0.i_2) target;
        kd.f("The result can only set once!", listFuture.n0 == null);
        listFuture.n0 = completer;
        return "ListFuture[" + this + "]";
    }

    @Override
    public ListenableFuture apply(Object input) {
        // Calls the function held in target directly on input and wraps its result in a future
        // with q0.f_2.c.
        return q0.f_2.c(((n.a_2) target).apply_2(input));
    }

    @Override
    public void a(Object value) {
        ((q5.k_2) ((PlatformChannelHandler) target).target).a.o();
    }

    @Override
    public void n(Object value) {
        ((s1.a_2) target).accept(value);
    }

    @Override
    public void f(int index, float value) {
    }

    @Override
    public void e(int value) {
    }

    @Override
    public void logEvent(String origin, String name, Bundle bundle) {
        MeasurementEvents events = (MeasurementEvents) target;
        // Only a null or empty origin is accepted, and any other origin throws. Accepted calls are
        // logged with origin "auto" and name "_err" whatever name was passed, and the bundle is
        // kept.
        if (!TextUtils.isEmpty(origin)) {
            throw new IllegalStateException("Unexpected call on client side");
        }
        events.logEvent("auto", "_err", bundle);
    }

    @Override
    public Object d(String key) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // Looks key up through target's e, passing null as the second argument.
        return ((u1_2) target).e(key, null);
    }

    public void setCursorType(String cursorName) {
        // Resolves cursorName through a static map cached in i6.d_2.l0 and sets the matching
        // system pointer icon on the view held in the target's Y field.
        m9.a_2 view = (m9.a_2) ((i6.d_2) target).Y;
        // Serves as both the "basic" entry and the fallback for names not in the map, so an
        // unknown name such as "spin" gives TYPE_ARROW.
        Integer basic = PointerIcon.TYPE_ARROW;
        // Cursor names mapped to PointerIcon types, built on first use.
        if (i6.d_2.l0 == null) {
            // Several names share one icon. For example, "move" reuses allScroll, and "noDrop"
            // reuses forbidden.
            HashMap<String, Integer> cursors = new HashMap<>(0);
            cursors.put("alias", PointerIcon.TYPE_ALIAS);
            Integer allScroll = PointerIcon.TYPE_ALL_SCROLL;
            cursors.put("allScroll", allScroll);
            cursors.put("basic", basic);
            cursors.put("cell", PointerIcon.TYPE_CELL);
            cursors.put("click", PointerIcon.TYPE_HAND);
            cursors.put("contextMenu", PointerIcon.TYPE_CONTEXT_MENU);
            cursors.put("copy", PointerIcon.TYPE_COPY);
            Integer forbidden = PointerIcon.TYPE_NO_DROP;
            cursors.put("forbidden", forbidden);
            cursors.put("grab", PointerIcon.TYPE_GRAB);
            cursors.put("grabbing", PointerIcon.TYPE_GRABBING);
            cursors.put("help", PointerIcon.TYPE_HELP);
            cursors.put("move", allScroll);
            cursors.put("none", PointerIcon.TYPE_NULL);
            cursors.put("noDrop", forbidden);
            cursors.put("precise", PointerIcon.TYPE_CROSSHAIR);
            cursors.put("text", PointerIcon.TYPE_TEXT);
            Integer horizontalResize = PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW;
            cursors.put("resizeColumn", horizontalResize);
            Integer verticalResize = PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW;
            cursors.put("resizeDown", verticalResize);
            Integer upRightResize = PointerIcon.TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW;
            // Diagonal names are paired by axis. "resizeDownLeft", "resizeUpRight" and
            // "resizeUpRightDownLeft" use the top-right diagonal, while the up-left and down-right
            // names use the top-left diagonal.
            cursors.put("resizeDownLeft", upRightResize);
            Integer upLeftResize = PointerIcon.TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW;
            cursors.put("resizeDownRight", upLeftResize);
            cursors.put("resizeLeft", horizontalResize);
            cursors.put("resizeLeftRight", horizontalResize);
            cursors.put("resizeRight", horizontalResize);
            cursors.put("resizeRow", verticalResize);
            cursors.put("resizeUp", verticalResize);
            cursors.put("resizeUpDown", verticalResize);
            cursors.put("resizeUpLeft", upLeftResize);
            cursors.put("resizeUpRight", upRightResize);
            cursors.put("resizeUpLeftDownRight", upLeftResize);
            cursors.put("resizeUpRightDownLeft", upRightResize);
            cursors.put("verticalText", PointerIcon.TYPE_VERTICAL_TEXT);
            cursors.put("wait", PointerIcon.TYPE_WAIT);
            cursors.put("zoomIn", PointerIcon.TYPE_ZOOM_IN);
            cursors.put("zoomOut", PointerIcon.TYPE_ZOOM_OUT);
            // Assigned only after it is filled, and later calls skip the build because l0 is no
            // longer null.
            i6.d_2.l0 = cursors;
        }
        // Unboxing cannot hit null, because every stored value and the default are non-null
        // Integers.
        int type = i6.d_2.l0.getOrDefault(cursorName, basic);
        // The same view object is used as m9.a_2 for setPointerIcon and cast to z8.a0_2 to get the
        // Context that getSystemIcon needs.
        view.setPointerIcon(PointerIcon.getSystemIcon(((z8.a0_2) view).getContext(), type));
    }

    /**
     * The error is checked first, so a failed task always resumes with a failure of error whatever its
     * d flag. Without an error, d selects cancel(null) over resuming with g().
     */
    @Override
    public void onComplete(q5.j_2 task) {
        Exception error = task.f();
        if (error == null) {
            CancellableContinuation continuation = (CancellableContinuation) target;
            if (((q5.r_2) task).d) {
                continuation.cancel(null);
            } else {
                // task.g() goes straight to resumeWith, so a plain value resumes the continuation
                // as a success.
                continuation.resumeWith(task.g());
            }
        } else {
            ((CancellableContinuation) target).resumeWith(ResultKt.createFailure(error));
        }
    }

    @Override
    public Object get() {
        // Returns what the delegate installed by setDelegateOnce supplies. Calling it before the
        // delegate is set throws IllegalStateException.
        s8.b_2 provider = (s8.b_2) target;
        if (provider == null) {
            throw new IllegalStateException();
        }
        return provider.get();
    }

    @Override
    public void onError(Throwable error) {
        // The error is only logged through l9_2.c and is not rethrown.
        l9_2.c("ObserverToConsumerAdapter", "Unexpected error in Observable", error);
    }

    /**
     * Reads the whole file held in target, as set by the k7.d_2 constructor, and parses it as
     * JSON. It returns null both when the file is absent and when reading or parsing fails, so a
     * caller cannot tell these cases apart.
     */
    public JSONObject readCachedSettings() {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        FileInputStream fileInputStream = null;
        try {
            // The cast is inside the try, so a target that is not a File is caught below and also
            // yields null.
            File file = (File) this.target;
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
                return null;
            }
            fileInputStream = new FileInputStream(file);
            return new JSONObject(e7.g.j(fileInputStream));
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
            return null;
        } finally {
            // Runs on every path, including the early return and the failures, even while
            // fileInputStream is still null.
            e7.g.b(fileInputStream, "Error while closing settings cache file.");
        }
    }

    public m7.b_2 parseSettings(JSONObject settings) throws JSONException {
        // A missing or non-integer settings_version makes getInt throw JSONException out of this
        // method.
        int version = settings.getInt("settings_version");
        m7.d_2 transform;
        // Version 3 selects g7.f_2(26). Any other version, for example 2, logs an error and falls
        // back to g7.f_2(25).
        if (version != 3) {
            Log.e("FirebaseCrashlytics",
                    "Could not determine SettingsJsonTransform for settings version " + version
                    + ". Using default settings values.", null);
            transform = new g7.f_2(25);
        } else {
            transform = new g7.f_2(26);
        }
        // The transform receives the target cast to w7.d_2, so an instance used here must hold
        // one.
        return transform.e((w7.d_2) this.target, settings);
    }

    @Override
    public void onResponse(String url, int status, Throwable error, byte[] body, Map headers) {
        ((UploadResponse) this.target).onResponse(url, status, error, body, headers);
    }

    /**
     * Any outcome other than the suspension marker is replaced by Unit.
     */
    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Each downstream collector is wrapped in a CollectorWrapper before the source flow held
        // in target sees it. The suspension marker must pass through unchanged, because returning
        // Unit in its place would tell the caller that collection had finished.
        Object outcome = ((Flow) target).collect(new CollectorWrapper(collector, 0), continuation);
        return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Unit.INSTANCE;
    }

    @Override
    public void h(i6.d_2 call, MethodResult result) {
        // Whatever the kind, target is a PlatformChannel. When its handler is null, the call
        // returns without calling any method on result.
        switch (this.kind) {
            case 0: {
                i6.d_2 scribe = (i6.d_2) ((PlatformChannel) this.target).handler;
                if (scribe != null) {
                    // call.Z holds the method name and call.Y holds its arguments.
                    switch ((String) call.Z) {
                        case "Scribe.isFeatureAvailable":
                            try {
                                boolean isStylusHandwritingAvailable;
                                // On devices below API 34 this replies false rather than an error.
                                // "Scribe.isStylusHandwritingAvailable" replies with an error on
                                // the same devices.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                    isStylusHandwritingAvailable = ((InputMethodManager) scribe.Y).isStylusHandwritingAvailable();
                                } else {
                                    isStylusHandwritingAvailable = false;
                                }
                                result.success(isStylusHandwritingAvailable);
                            } catch (IllegalStateException e) {
                                result.error("error", e.getMessage(), null);
                            }
                            break;
                        case "Scribe.startStylusHandwriting":
                            // Below API 33 the reply is an error, and the handler is never asked
                            // to start handwriting.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                                result.error("error", "Requires API level 33 or higher.", null);
                                break;
                            }
                            try {
                                ((InputMethodManager) scribe.Y).startStylusHandwriting((View) scribe.Z);
                                result.success(null);
                            } catch (IllegalStateException e) {
                                result.error("error", e.getMessage(), null);
                            }
                            break;
                        case "Scribe.isStylusHandwritingAvailable":
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                result.error("error", "Requires API level 34 or higher.", null);
                                break;
                            }
                            try {
                                result.success(((InputMethodManager) scribe.Y).isStylusHandwritingAvailable());
                            } catch (IllegalStateException e) {
                                result.error("error", e.getMessage(), null);
                            }
                            break;
                        default:
                            // Unrecognized method names are passed to result.notImplemented().
                            result.notImplemented();
                            break;
                    }
                }
                return;
            }
            case 1: {
                PlatformChannel holder = (PlatformChannel) this.target;
                a0.e_2 sensitivity = (a0.e_2) holder.handler;
                if (sensitivity != null) {
                    switch ((String) call.Z) {
                        case "SensitiveContent.getContentSensitivity":
                            try {
                                // The values 0, 1 and 2 are returned unchanged and any other value
                                // becomes 3. For example, c() returning 5 replies 3.
                                int current = sensitivity.c();
                                int level = 1;
                                if (current == 0) {
                                    level = 0;
                                } else if (current != 1) {
                                    level = current != 2 ? 3 : 2;
                                }
                                result.success(level);
                            } catch (IllegalStateException | IllegalArgumentException e) {
                                result.error("error", e.getMessage(), null);
                            }
                            return;
                        case "SensitiveContent.setContentSensitivity":
                            // The argument must be an Integer. A value of another type throws
                            // ClassCastException here, outside the try, so this method does not
                            // catch it.
                            final int index = ((Integer) call.Y).intValue();
                            try {
                                int level;
                                // Only 0, 1 and 2 are accepted and passed on as the same level. An
                                // index of 4 throws IllegalArgumentException, which is caught
                                // below and sent back as an error reply.
                                if (index == 0) {
                                    level = 0;
                                } else if (index == 1) {
                                    level = 1;
                                } else if (index == 2) {
                                    level = 2;
                                } else {
                                    throw new IllegalArgumentException(q.y_2.e("contentSensitivityIndex ", " not known to the SensitiveContentChannel.", index));
                                }
                                sensitivity.h(level);
                                result.success(null);
                            } catch (IllegalStateException | IllegalArgumentException e) {
                                result.error("error", e.getMessage(), null);
                            }
                            return;
                        case "SensitiveContent.isSupported":
                            // Answers from the API level alone: true from API 35 on, without
                            // consulting the handler.
                            result.success(Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM);
                            return;
                        default:
                            result.notImplemented();
                            return;
                    }
                }
                return;
            }
            default: {
                // Reached by every kind other than 0 and 1.
                PlatformChannel holder = (PlatformChannel) this.target;
                if (holder.handler != null) {
                    if (((String) call.Z).equals("SpellCheck.initiateSpellCheck")) {
                        try {
                            // Arguments must be a list of at least two strings, with the locale
                            // first. The second string is passed on as is, and the handler replies
                            // through result itself.
                            ArrayList arguments = (ArrayList) call.Y;
                            String locale = (String) arguments.get(0);
                            ((io.flutter.plugin.editing.h_2) holder.handler).a(locale, (String) arguments.get(1), result);
                        } catch (IllegalStateException e) {
                            result.error("error", e.getMessage(), null);
                        }
                        return;
                    }
                    // Any method name other than the spell check call gets notImplemented.
                    result.notImplemented();
                }
                return;
            }
        }
    }

    public void dismissPopups(j.i_2 menu) {
        switch (this.kind) {
            case 5: {
                // Kind 5 calls dismissPopups on the handler stored in the ActionMenuView's E0
                // field, which then takes the branch for that handler's own kind.
                PlatformChannelHandler platformChannelHandler = ((ActionMenuView) this.target).E0;
                if (platformChannelHandler != null) {
                    platformChannelHandler.dismissPopups(menu);
                }
                return;
            }
            default: {
                Toolbar toolbar = (Toolbar) this.target;
                k.j_2 presenter = toolbar.l0.D0;
                if (presenter != null) {
                    j.m_2 popup = presenter.z0;
                    // Returns early when the presenter's popup exists and its b() is true.
                    // Otherwise each provider in toolbar.R0.Z has t() called on its a.
                    if (popup != null && popup.b()) {
                        return;
                    }
                }
                // The list is a CopyOnWriteArrayList, so the loop runs over a snapshot, and
                // providers added or removed during t() do not affect this pass.
                for (g0_2 provider : (CopyOnWriteArrayList<g0_2>) toolbar.R0.Z) {
                    provider.a.t();
                }
                return;
            }
        }
    }

    /**
     * Does nothing unless measurement.isEnabled() is true. Clearing sessionStartPending means no further start is pending
     * until a later check sets it again.
     */
    public void startSession(long timeMillis, long elapsedMillis) {
        SessionTracker tracker = (SessionTracker) this.target;
        tracker.checkAttached();
        Measurement measurement = tracker.measurement;
        if (measurement.isEnabled()) {
            MeasurementPrefs prefs = measurement.prefs;
            Measurement.checkReady(prefs);
            // lastSessionTime is stored before any event work, so it is already updated if a later
            // step throws.
            prefs.lastSessionTime.set(timeMillis);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            MeasurementLogger logger = measurement.logger;
            Measurement.checkReady(logger);
            // Logs the elapsedRealtime read here, not the elapsedMillis argument.
            logger.verbose.log(elapsedRealtime, "Session started, time");
            // The session id is the start time in whole seconds, so timeMillis 123456789 gives
            // _sid 123456. The same id is set as a user property, stored in prefs and put in the
            // _s event bundle, in that order.
            Long sessionId = Long.valueOf(timeMillis / 1000);
            MeasurementEvents events = measurement.events;
            Measurement.checkReady(events);
            events.setUserProperty(timeMillis, sessionId, "auto", "_sid");
            Measurement.checkReady(prefs);
            prefs.sessionId.set(sessionId.longValue());
            prefs.sessionStartPending.set(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId.longValue());
            Measurement.checkReady(events);
            events.logEvent(timeMillis, elapsedMillis, bundle, "auto", "_s");
            String referrer = prefs.referrer.getString();
            // The _ssr event, carrying the referrer as _ffr, is logged only when prefs hold a
            // non-empty referrer.
            if (!TextUtils.isEmpty(referrer)) {
                Bundle referrerBundle = new Bundle();
                referrerBundle.putString("_ffr", referrer);
                Measurement.checkReady(events);
                events.logEvent(timeMillis, elapsedMillis, referrerBundle, "auto", "_ssr");
            }
        }
    }

    public PlatformChannelHandler(q5.n_2 source, PlatformChannelHandler platformChannelHandler) {
        // Kind 22 wrapping another handler. source is only null-checked, after the fields are set,
        // and is not stored.
        this.kind = 22;
        this.target = platformChannelHandler;
        Objects.requireNonNull(source);
    }

    public PlatformChannelHandler(b9.b_2 messenger) {
        this.kind = 3;
        // Kind 3, whose target is the "flutter/system" channel on messenger.
        this.target = new b6.e_2(messenger, "flutter/system", k9.k_2.a, null, 19);
    }

    public PlatformChannelHandler(int kind) {
        this.kind = kind;
        // Kinds 28 and 29 look up a camera quirk as target. Every other kind leaves target null.
        switch (kind) {
            case 28:
                this.target = quirks.Quirks.get(CloseCameraDeviceOnCameraGraphCloseQuirk.class);
                return;
            case 29:
                this.target = quirks.Quirks.get(ExtraCroppingQuirk.class);
                return;
            default:
                return;
        }
    }

    /**
     * Once the session has timed out, this marks a start as pending. If the process is in the
     * foreground it starts the session immediately. Otherwise the pending flag stays set for a
     * later checkSessionBoundary to act on.
     */
    public void checkForeground() {
        SessionTracker tracker = (SessionTracker) this.target;
        tracker.checkAttached();
        Measurement measurement = tracker.measurement;
        MeasurementPrefs prefs = measurement.prefs;
        Measurement.checkReady(prefs);
        // Returns early unless prefs.sessionTimedOut accepts the current time.
        if (!prefs.sessionTimedOut(System.currentTimeMillis())) {
            return;
        }
        Measurement.checkReady(prefs);
        prefs.sessionStartPending.set(true);
        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(runningAppProcessInfo);
        // Only IMPORTANCE_FOREGROUND counts, so a visible or service process returns here with the
        // start still pending.
        if (runningAppProcessInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            return;
        }
        MeasurementLogger logger = measurement.logger;
        Measurement.checkReady(logger);
        logger.verbose.log("Detected application was in foreground");
        // The clock is read again, so the session time can be slightly later than the time tested
        // by sessionTimedOut above.
        long currentTimeMillis = System.currentTimeMillis();
        long elapsedRealtime = 0;
        // Elapsed time stays 0 unless flag FlagRegistry.foregroundElapsedTime is enabled.
        if (measurement.config.getBoolean(null, FlagRegistry.foregroundElapsedTime)) {
            elapsedRealtime = SystemClock.elapsedRealtime();
        }
        startSession(currentTimeMillis, elapsedRealtime);
    }

    /**
     * Uses the caller's times instead of reading the clock. Unlike checkForeground, on timeout it
     * also resets the session through sessionPrefs().
     */
    public void checkSessionBoundary(long timeMillis, long elapsedMillis) {
        SessionTracker tracker = (SessionTracker) this.target;
        tracker.checkAttached();
        tracker.checkPrefsReady();
        Measurement measurement = tracker.measurement;
        MeasurementPrefs prefs = measurement.prefs;
        Measurement.checkReady(prefs);
        // The sessionTimedOut check runs before lastSessionTime is overwritten with timeMillis.
        if (prefs.sessionTimedOut(timeMillis)) {
            Measurement.checkReady(prefs);
            prefs.sessionStartPending.set(true);
            measurement.sessionPrefs().resetSession();
        }
        Measurement.checkReady(prefs);
        // Because this is written after the check, the next call measures its timeout from this
        // call's time.
        prefs.lastSessionTime.set(timeMillis);
        // Starts a session whenever sessionStartPending is set, including a start left pending by
        // checkForeground.
        if (prefs.sessionStartPending.getBoolean()) {
            startSession(timeMillis, elapsedMillis);
        }
    }

    public PlatformChannelHandler(k7.d_2 files) {
        this.kind = 10;
        // Kind 10, whose target is the settings cache file under files.c that readCachedSettings
        // reads.
        this.target = new File(files.c, "com.crashlytics.settings.json");
    }
}
