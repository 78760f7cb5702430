/*
 * Describes one configuration source: an on/off flag plus name, URL and token strings.
 */
package unnamed;

public interface ConfigSource {

    boolean isEnabled();

    String getName();

    String getUrl();

    String getToken();
}
