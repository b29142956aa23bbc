// Stand-in for Flutter's message channel: a named handler on the messenger stand-in.
package io.flutter.plugin.common;

public final class BasicMessageChannel<T> {
    public interface MessageHandler<T> {
        void onMessage(T message, Reply<T> reply);
    }

    public interface Reply<T> {
        void reply(T reply);
    }

    private final b9.b_2 messenger;
    private final String name;

    /**
     * The codec is ignored in this stub, unlike Flutter, where it encodes each message.
     */
    public BasicMessageChannel(b9.b_2 messenger, String name, Object codec) {
        this.messenger = messenger;
        this.name = name;
    }

    @SuppressWarnings("unchecked")
    public void setMessageHandler(MessageHandler<T> handler) {
        messenger.a(name, (MessageHandler<Object>) handler);
    }
}
