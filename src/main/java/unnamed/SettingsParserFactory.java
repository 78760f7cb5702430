/*
 * Parses app settings JSON by choosing a parser from its settings_version field and running that
 * parser against the stored SettingsContext.
 */
package unnamed;

import org.json.JSONObject;

public class SettingsParserFactory {
  public final SettingsContext storage;

  public SettingsParserFactory(SettingsContext storage) {
    this.storage = storage;
  }

  public static SettingsParser createParser(int schema) {
    // Version 3 gets V3SettingsParser; every other value, older or unknown, gets
    // DefaultSettingsParser.
    return schema != 3 ? new DefaultSettingsParser() : new V3SettingsParser();
  }

  public AppSettings parseSettings(JSONObject json) {
    try {
      int settingsVersion = json.getInt("settings_version");
      SettingsParser settingsJsonParser = createParser(settingsVersion);
      return settingsJsonParser.parse(storage, json);
    } catch (Throwable thrown) {
      // Any failure, such as a JSONException for a missing settings_version, propagates unchanged.
      // sneakyThrow never returns, so the outer throw only satisfies the compiler.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
