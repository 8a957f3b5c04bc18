// Stand-in for zendesk.configurations.Configuration of the support-chat SDK (not served by a registry here).
package zendesk.configurations;

public interface Configuration {
}
