// Stand-in for zendesk.chat.Providers of the support-chat SDK (not served by a registry here).
package zendesk.chat;

public class Providers {

    private final ProfileProvider profileProvider = new ProfileProvider() {
        private VisitorInfo visitorInfo;

        @Override
        public void setVisitorInfo(VisitorInfo visitorInfo, com.zendesk.service.ZendeskCallback<Void> callback) {
            this.visitorInfo = visitorInfo;
            if (callback != null) {
                callback.onSuccess(null);
            }
        }
    };

    public ProfileProvider profileProvider() {
        return profileProvider;
    }
}
