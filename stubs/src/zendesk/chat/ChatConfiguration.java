// Stand-in for zendesk.chat.ChatConfiguration of the support-chat SDK (not served by a registry here).
package zendesk.chat;

import zendesk.configurations.Configuration;

/**
 * The availability flag, true unless set false, is stored but read by nothing here, unlike the
 * SDK, which uses it to check agent availability.
 */
public class ChatConfiguration implements Configuration {

    private final boolean agentAvailabilityEnabled;

    private ChatConfiguration(boolean agentAvailabilityEnabled) {
        this.agentAvailabilityEnabled = agentAvailabilityEnabled;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private boolean agentAvailabilityEnabled = true;

        public Builder withAgentAvailabilityEnabled(boolean agentAvailabilityEnabled) {
            this.agentAvailabilityEnabled = agentAvailabilityEnabled;
            return this;
        }

        public ChatConfiguration build() {
            return new ChatConfiguration(agentAvailabilityEnabled);
        }
    }
}
