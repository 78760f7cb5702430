package unnamed;

import android.os.Bundle;

import java.util.EnumMap;

/** Stores and manages consent settings for the SDK. */
public final class ConsentSettings {
  /**
   * Codes used by equals and hashCode. Null maps to 0, so an absent key and a key mapped to null
   * count as the same uninitialized state.
   */
  private static final int CONSENT_GRANTED_CODE = 1;
  private static final int CONSENT_DENIED_CODE = 2;
  private static final int CONSENT_UNINITIALIZED_CODE = 0;

  // The default instance of settings with all types set to null.
  public static final ConsentSettings EMPTY = new ConsentSettings(null, null);

  /**
   * A type may be absent or mapped to null; every reader here treats both as uninitialized.
   */
  public final EnumMap<ql9, Boolean> settings;

  /**
   * Maps null to 0, true to 1 and false to 2.
   */
  public static final int statusCode(Boolean status) {
    if (status == null) return CONSENT_UNINITIALIZED_CODE;
    return status ? CONSENT_GRANTED_CODE : CONSENT_DENIED_CODE;
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof ConsentSettings)) return false;
    // Compares every consent type, so a type missing from one map equals an explicit null in the
    // other.
    for (ql9 type : ql9.values()) {
      if (statusCode(settings.get(type)) != statusCode(((ConsentSettings) obj).settings.get(type)))
        return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 17;
    // Folds codes for every type in enum order, an absent key counting as null. For example, with
    // two types, ad granted and analytics denied gives (17*31+1)*31+2 = 16370.
    for (ql9 type : ql9.values()) {
      result = 31 * result + statusCode(settings.get(type));
    }
    return result;
  }

  public final Boolean getAdStorage() {
    return settings.get(ql9.AD_STORAGE);
  }

  public final Boolean getAnalyticsStorage() {
    return settings.get(ql9.ANALYTICS_STORAGE);
  }

  @Override
  public final String toString() {
    StringBuilder result = new StringBuilder("settings: ");
    for (ql9 type : ql9.values()) {
      // Adds a separator before every entry except the first.
      if (!result.toString().equals("settings: ")) result.append(", ");
      result.append(type.name()).append("=");
      Boolean status = settings.get(type);
      // Both an absent key and a null value print as uninitialized.
      if (status == null || !settings.containsKey(type)) {
        result.append("uninitialized");
      } else {
        result.append(status ? "granted" : "denied");
      }
    }
    return result.toString();
  }

  /**
   * Creates the settings with the specified ad storage and analytics storage values.
   *
   * @param adStorage Sets the Ad storage setting.
   * @param analyticsStorage Sets the Analytics storage setting.
   */
  public ConsentSettings(Boolean adStorage, Boolean analyticsStorage) {
    // Both keys are always put, even when the value is null.
    this.settings = new EnumMap<>(ql9.class);
    settings.put(ql9.AD_STORAGE, adStorage);
    settings.put(ql9.ANALYTICS_STORAGE, analyticsStorage);
  }

  /** Creates the settings with settings parsed from the passed in bundle. */
  public static ConsentSettings fromBundle(Bundle bundle) {
    // A null bundle yields the shared EMPTY instance, not a new object.
    if (bundle == null) {
      return ConsentSettings.EMPTY;
    }
    EnumMap<ql9, Boolean> settings = new EnumMap<>(ql9.class);
    for (ql9 type : ql9.values()) {
      // A missing or unrecognized string becomes null for that type.
      String settingString = bundle.getString(type.zzd);
      settings.put(type, parseStatus(settingString));
    }
    return new ConsentSettings(settings);
  }

  /**
   * Parses the formatted string to create the settings.
   *
   * <p>The string starts with a two-character prefix, followed by one code per consent type where
   * 0 represents denied, 1 represents granted and any other character an uninitialized value. A
   * type whose code is missing from the string is left unset.
   */
  public static ConsentSettings parse(String settingString) {
    EnumMap<ql9, Boolean> settings = new EnumMap<>(ql9.class);
    if (settingString != null) {
      // Reads only the first two types in zzc, the same ones toCompactString writes. For example,
      // "G110" gives granted then denied.
      for (int i = 0; i < 2; i++) {
        ql9 type = ql9.zzc[i];
        // "G1" comprises the first two characters, followed by consent codes.
        if ((i + 2) < settingString.length()) {
          Boolean status = null;
          char c = settingString.charAt(i + 2);
          if (c == '1') {
            status = true;
          } else if (c == '0') {
            status = false;
          }
          settings.put(type, status);
        }
      }
    }
    return new ConsentSettings(settings);
  }

  /**
   * Find if the bundle has a malformed consent setting.
   *
   * @param bundle The bundle to check.
   * @return The setting that was unable to be parsed, or null if all consent settings are valid.
   */
  public static String findUnparsedValue(Bundle bundle) {
    for (ql9 type : ql9.values()) {
      if (bundle.containsKey(type.zzd)) {
        String value = bundle.getString(type.zzd);
        // A key holding null is not reported. Only a non-null string that parseStatus rejects is
        // returned.
        if (value != null && parseStatus(value) == null) {
          return value;
        }
      }
    }
    return null;
  }

  /** Returns a grant status from its lowercase string representation. */
  public static Boolean parseStatus(String s) {
    // Matching is exact and case-sensitive, so "Granted" yields null.
    if (s == null) {
      return null;
    } else if (s.equals("granted")) {
      return true;
    } else if (s.equals("denied")) {
      return false;
    } else {
      return null;
    }
  }

  /**
   * Combines these settings with other settings. If a setting is uninitialized in other settings
   * it will default to the value from these settings. If it is uninitialized in these settings it
   * will default to the value from the other settings. If it is initialized in both it will be
   * denied if either setting is denied and granted otherwise.
   *
   * @param other The settings to combine with these settings.
   * @return The combined settings.
   */
  public final ConsentSettings combineWith(ConsentSettings other) {
    EnumMap<ql9, Boolean> newSettings = new EnumMap<>(ql9.class);
    for (ql9 type : ql9.values()) {
      Boolean status = settings.get(type);
      Boolean newStatus = other.settings.get(type);
      // For example, granted with denied gives denied, and null with granted gives granted.
      if (status == null) {
        status = newStatus;
      } else if (newStatus != null) {
        status = status && newStatus;
      }
      newSettings.put(type, status);
    }
    return new ConsentSettings(newSettings);
  }

  /**
   * Merges these settings with other settings.
   *
   * <p>Unlike {@link #combineWith(ConsentSettings)}, values from these settings always take
   * precedence; only uninitialized ones are taken from the other settings.
   *
   * @param other The other settings
   * @return The merged settings.
   */
  public final ConsentSettings mergeWith(ConsentSettings other) {
    EnumMap<ql9, Boolean> newSettings = new EnumMap<>(ql9.class);
    for (ql9 type : ql9.values()) {
      Boolean status = settings.get(type);
      // For example, denied here and granted in other stays denied. Only a null here is replaced.
      if (status == null) {
        status = other.settings.get(type);
      }
      newSettings.put(type, status);
    }
    return new ConsentSettings(newSettings);
  }

  /**
   * If the setting is uninitialized, it will default to granted consent. If the setting is
   * initialized, the consent will be equal to the setting.
   *
   * @param type The type to check.
   * @return True if consent is granted, otherwise false.
   */
  public final boolean isAllowed(ql9 type) {
    Boolean status = settings.get(type);
    // Both null and an absent key count as allowed.
    return status == null || status;
  }

  /**
   * Checks if there is any consent type that is denied in these settings but not denied in source.
   *
   * @param source The source of truth to compare with.
   * @return True if there is any setting that was denied in these settings but not in source.
   */
  public final boolean hasDenialOver(ConsentSettings source) {
    boolean denied = false;
    // Checks only keys present here. The comparison is by reference to Boolean.FALSE, which
    // autoboxed false satisfies.
    for (ql9 type : settings.keySet().toArray(new ql9[0])) {
      Boolean status = settings.get(type);
      Boolean otherStatus = source.settings.get(type);
      if (status == Boolean.FALSE && otherStatus != Boolean.FALSE) {
        denied = true;
        break;
      }
    }
    return denied;
  }

  /** Creates the settings with the settings from the passed in map. */
  public ConsentSettings(EnumMap<ql9, Boolean> settings) {
    // Copies the entries, so later changes to the argument map do not affect this instance.
    this.settings = new EnumMap<>(ql9.class);
    this.settings.putAll(settings);
  }

  public static boolean isLessOrEqual(int first, int second) {
    return first <= second;
  }

  /** Returns the compact string representation of the settings. */
  public final String toCompactString() {
    // Writes one character for each of the first two types: '1' granted, '0' denied, '-' unset.
    // For example, granted and unset gives "G11-". parse reads '-' back as null.
    StringBuilder result = new StringBuilder("G1");
    for (int i = 0; i < 2; i++) {
      ql9 type = ql9.zzc[i];
      Boolean status = settings.get(type);
      if (status == null) {
        result.append('-');
      } else if (status) {
        result.append('1');
      } else {
        result.append('0');
      }
    }
    return result.toString();
  }
}
