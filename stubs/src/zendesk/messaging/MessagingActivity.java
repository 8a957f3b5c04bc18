// Stand-in for zendesk.messaging.MessagingActivity of the support-chat SDK (not served by a registry here). A plain
// stand-in: no chat service is reachable here, so show opens nothing.
package zendesk.messaging;

import android.content.Context;

import zendesk.configurations.Configuration;

public class MessagingActivity {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        public Builder withEngines(Engine... engines) {
            return this;
        }

        public void show(Context context, Configuration... configurations) {
        }
    }
}
