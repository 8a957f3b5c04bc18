// Stand-in for zendesk.chat.Chat of the support-chat SDK (not served by a registry here). A plain stand-in: it keeps
// the visitor info it is given and talks to no chat service.
package zendesk.chat;

public class Chat {

    public static final Chat INSTANCE = new Chat();

    private final Providers providers = new Providers();

    public Providers providers() {
        return providers;
    }
}
