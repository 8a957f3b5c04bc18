// Stand-in for zendesk.messaging.Engine of the support-chat SDK (not served by a registry here).
package zendesk.messaging;

public interface Engine {
}
