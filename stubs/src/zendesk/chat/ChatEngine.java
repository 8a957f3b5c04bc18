// Stand-in for zendesk.chat.ChatEngine of the support-chat SDK (not served by a registry here).
package zendesk.chat;

import zendesk.messaging.Engine;

public class ChatEngine implements Engine {

    public static Engine engine() {
        return new ChatEngine();
    }
}
