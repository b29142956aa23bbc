// Stand-in for the Flutter engine's messenger: one handler per channel name; messages pass as Java objects.
package b9;

import io.flutter.plugin.common.BasicMessageChannel.MessageHandler;
import io.flutter.plugin.common.BasicMessageChannel.Reply;
import java.util.HashMap;
import java.util.Map;

public class b_2 {
    public final Map<String, MessageHandler<Object>> handlers = new HashMap<>();

    public void a(String channel, MessageHandler<Object> handler) {
        handlers.put(channel, handler);
    }

    /** Delivers a message as the Dart side sends it; a channel without a handler replies null. */
    public void send(String channel, Object message, Reply<Object> reply) {
        MessageHandler<Object> handler = handlers.get(channel);
        if (handler == null) {
            reply.reply(null);
        } else {
            handler.onMessage(message, reply);
        }
    }
}
