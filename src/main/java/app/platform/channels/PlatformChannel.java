/*
 * The constructor stores the handler before registering, then picks the channel name from kind and
 * registers a PlatformChannelHandler that wraps this holder, so a call arriving on the channel
 * already finds handler set.
 */
package app.platform.channels;

/**
 * A platform channel's holder: handler is the platform handler that the channel's calls reach. Kind 0 opens
 * flutter/scribe, kind 1 flutter/sensitivecontent and any other kind flutter/spellcheck.
 */
public final class PlatformChannel {
    public Object handler;

    public PlatformChannel(b9.b_2 messenger, int kind, Object handler) {
        this.handler = handler;
        // For example, kind 2, which MainActivity passes for spell check, falls through to
        // flutter/spellcheck.
        String name = kind == 0 ? "flutter/scribe" : kind == 1 ? "flutter/sensitivecontent" : "flutter/spellcheck";
        new b6.e_2(messenger, name, k9.k_2.a, null, kind).a(new PlatformChannelHandler(kind, this));
    }
}
