// Stand-in for zendesk.chat.ProfileProvider of the support-chat SDK (not served by a registry here).
package zendesk.chat;

import com.zendesk.service.ZendeskCallback;

public interface ProfileProvider {

    void setVisitorInfo(VisitorInfo visitorInfo, ZendeskCallback<Void> callback);
}
