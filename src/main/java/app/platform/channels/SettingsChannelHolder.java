/*
 * Builds the settings channel on messenger with the same k9.k_2.a and trailing arguments used for
 * the system channel, and keeps a t_2 helper.
 */
package app.platform.channels;

import app.platform.channels.t_2;

/**
 * Holds the "flutter/settings" channel.
 */
public final class SettingsChannelHolder {
    public final b6.e_2 channel;
    public final t_2 helper = new t_2(0);

    public SettingsChannelHolder(b9.b_2 messenger) {
        channel = new b6.e_2(messenger, "flutter/settings", k9.k_2.a, null, 19);
    }
}
