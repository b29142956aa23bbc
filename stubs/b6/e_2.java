// Stand-in for the engine's channels: kind 19 is a message channel, the others method channels.
package b6;

import app.platform.channels.MethodResult;
import java.util.Arrays;
import java.util.Collections;

public final class e_2 {
    public final b9.b_2 messenger;
    public final String name;
    public final int kind;

    public e_2(b9.b_2 messenger, String name, Object codec, Object taskQueue, int kind) {
        this.messenger = messenger;
        this.name = name;
        this.kind = kind;
        messenger.a(name, null);
    }

    /** Method calls reach the handler; a success replies [result], an error [code, message, details]. */
    public void a(k9.n_2 handler) {
        messenger.a(name, (message, reply) -> handler.h((i6.d_2) message, new MethodResult() {
            public void success(Object result) {
                reply.reply(Collections.singletonList(result));
            }

            public void error(String code, String message, Object details) {
                reply.reply(Arrays.asList(code, message, details));
            }

            public void notImplemented() {
                reply.reply(null);
            }
        }));
    }
}
