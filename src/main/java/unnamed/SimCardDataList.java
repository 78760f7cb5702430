/*
 * Keeps the device's SIM card entries as a list and derives comma-joined summary strings from
 * them: operators, operator names, states, ISO country codes, and hashed or double-hashed IMSI and
 * IMEI values. getValue or getSimStates builds each summary on first request and caches it in a
 * volatile field under double-checked locking on this, so later calls return the cached string.
 * The list never resets these caches, so entries added after a value is built are missing from it.
 * hasPermission and hasAnyFlag read the states summary, which markNoPermission can preset to a
 * marker.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;

public class SimCardDataList extends ArrayList<SimCardInfo> {

    /**
     * A null field means the value is not built yet; volatile makes a value written inside the
     * synchronized block visible to readers that skip the lock.
     */
    public volatile String simStates;
    public volatile String simOperators;
    public volatile String commonIsoCountryCode;
    public volatile String isoCountryCodes;
    public volatile String simOperatorNames;
    public volatile String networkOperatorNames;
    /**
     * The hashed fields hold HashUtils2.hash of each identifier, and the double-hashed fields
     * apply the hash twice; neither holds the raw value.
     */
    public volatile String hashedImsis;
    public volatile String hashedImeis;
    public volatile String doubleHashedImsis;
    public volatile String doubleHashedImeis;

    /**
     * Returns the summary for the requested field, building and caching it on first use; a null
     * field throws NullPointerException at the switch.
     */
    public String getValue(SimDataField simDataField) {
        String value = "";
        // This is checked before any cache, so an empty list returns "" and nothing is built or
        // cached.
        if (isEmpty()) return value;

        switch (simDataField) {
            case HASHED_IMSI:
                if (hashedImsis == null) {
                    synchronized (this) {
                        // This second check inside the lock is needed because another thread may
                        // have built the value while this one waited, and it must not be built
                        // twice.
                        if (hashedImsis == null) {
                            StringBuilder imsis = new StringBuilder();
                            for (SimCardInfo simDataItem : this) {
                                // Entries with a null or empty IMSI are skipped, so the joined
                                // string holds only values that are present.
                                if (!TextUtils.isEmpty(simDataItem.imsi)) {
                                    // A separator is added only once the builder holds text: for
                                    // IMSIs A, empty, B the result is hash(A),hash(B), with no
                                    // leading or doubled comma.
                                    if (!TextUtils.isEmpty(imsis)) imsis.append(",");
                                    imsis.append(HashUtils2.hash(simDataItem.imsi));
                                }
                            }
                            hashedImsis = imsis.toString();
                        }
                    }
                }
                value = hashedImsis;
                break;
            case HASHED_IMEI:
                if (hashedImeis == null) {
                    synchronized (this) {
                        if (hashedImeis == null) {
                            StringBuilder imeis = new StringBuilder();
                            for (SimCardInfo simDataItem : this) {
                                if (!TextUtils.isEmpty(simDataItem.imei)) {
                                    if (!TextUtils.isEmpty(imeis)) imeis.append(",");
                                    imeis.append(HashUtils2.hash(simDataItem.imei));
                                }
                            }
                            hashedImeis = imeis.toString();
                        }
                    }
                }
                value = hashedImeis;
                break;
            case SIM_STATES:
                // States go through getSimStates, so the no-permission marker and the states cache
                // are the same ones hasPermission reads.
                return getSimStates();
            case SIM_OPERATORS:
                if (simOperators == null) {
                    synchronized (this) {
                        if (simOperators == null) {
                            StringBuilder operators = new StringBuilder();
                            for (SimCardInfo simDataItem : this) {
                                if (!TextUtils.isEmpty(simDataItem.simOperator)) {
                                    if (!TextUtils.isEmpty(operators)) operators.append(",");
                                    operators.append(simDataItem.simOperator);
                                }
                            }
                            simOperators = operators.toString();
                        }
                    }
                }
                value = simOperators;
                break;
            case SIM_OPERATOR_NAMES:
                if (simOperatorNames == null) {
                    synchronized (this) {
                        if (simOperatorNames == null) {
                            StringBuilder operatorNames = new StringBuilder();
                            for (SimCardInfo simDataItem : this) {
                                if (!TextUtils.isEmpty(simDataItem.simOperatorName)) {
                                    if (!TextUtils.isEmpty(operatorNames)) operatorNames.append(",");
                                    operatorNames.append(simDataItem.simOperatorName);
                                }
                            }
                            simOperatorNames = operatorNames.toString();
                        }
                    }
                }
                value = simOperatorNames;
                break;
            case DOUBLE_HASHED_IMSI:
                if (doubleHashedImsis == null) {
                    synchronized (this) {
                        if (doubleHashedImsis == null) {
                            StringBuilder imsis = new StringBuilder();
                            for (SimCardInfo simDataItem : this) {
                                if (!TextUtils.isEmpty(simDataItem.imsi)) {
                                    if (!TextUtils.isEmpty(imsis)) imsis.append(",");
                                    // Hashes the already hashed IMSI again; for one SIM with IMSI
                                    // X the value is hash(hash(X)).
                                    imsis.append(HashUtils2.hash(HashUtils2.hash(simDataItem.imsi)));
                                }
                            }
                            doubleHashedImsis = imsis.toString();
                        }
                    }
                }
                value = doubleHashedImsis;
                break;
            case DOUBLE_HASHED_IMEI:
                if (doubleHashedImeis == null) {
                    synchronized (this) {
                        if (doubleHashedImeis == null) {
                            StringBuilder imeis = new StringBuilder();
                            for (SimCardInfo simDataItem : this) {
                                if (!TextUtils.isEmpty(simDataItem.imei)) {
                                    if (!TextUtils.isEmpty(imeis)) imeis.append(",");
                                    imeis.append(HashUtils2.hash(HashUtils2.hash(simDataItem.imei)));
                                }
                            }
                            doubleHashedImeis = imeis.toString();
                        }
                    }
                }
                value = doubleHashedImeis;
                break;
            case SIM_ISO_COUNTRY_CODES:
                if (isoCountryCodes == null) {
                    synchronized (this) {
                        if (isoCountryCodes == null) {
                            // computeIsoCountryCodes assigns the field itself rather than
                            // returning the string, unlike the common-code case below.
                            computeIsoCountryCodes();
                        }
                    }
                }
                value = isoCountryCodes;
                break;
            case COMMON_ISO_COUNTRY_CODE:
                if (commonIsoCountryCode == null) {
                    synchronized (this) {
                        if (commonIsoCountryCode == null) {
                            // An empty result is cached like any other string, because only null
                            // triggers a rebuild.
                            commonIsoCountryCode = getCommonIsoCountryCode();
                        }
                    }
                }
                value = commonIsoCountryCode;
                break;
            case NETWORK_OPERATOR_NAMES:
                if (networkOperatorNames == null) {
                    synchronized (this) {
                        if (networkOperatorNames == null) {
                            StringBuilder networkNames = new StringBuilder();
                            for (SimCardInfo simDataItem : this) {
                                if (!TextUtils.isEmpty(simDataItem.networkOperatorName)) {
                                    if (!TextUtils.isEmpty(networkNames)) networkNames.append(",");
                                    networkNames.append(simDataItem.networkOperatorName);
                                }
                            }
                            networkOperatorNames = networkNames.toString();
                        }
                    }
                }
                value = networkOperatorNames;
                break;
            default:
                // Only a SimDataField constant without a case here reaches this line; all ten
                // current constants are handled above.
                throw new IllegalArgumentException();
        }
        return value;
    }

    /**
     * Joins the states of entries that have a non-empty state and caches the result; a value
     * preset by markNoPermission is returned as it is, but an empty list still yields "".
     */
    public final String getSimStates() {
        if (isEmpty()) return "";

        String value;
        if (simStates == null) {
            synchronized (this) {
                if (simStates == null) {
                    StringBuilder states = new StringBuilder();
                    for (SimCardInfo simDataItem : this) {
                        if (!TextUtils.isEmpty(simDataItem.simState)) {
                            if (!TextUtils.isEmpty(states)) states.append(",");
                            states.append(simDataItem.simState);
                        }
                    }
                    simStates = states.toString();
                }
                // Read inside the lock, so the value returned is either the one just built or the
                // one another thread stored.
                value = simStates;
            }
        } else value = simStates;

        return value;
    }

    /**
     * Returns the ISO country code shared by every entry that has one, compared ignoring case, or
     * "" when entries disagree or none has a code. With codes ru, empty, RU the result is ru, the
     * first code seen; with ru and kz it is "". This method caches nothing itself.
     */
    public final String getCommonIsoCountryCode() {
        String value = "";
        if (isEmpty()) return value;

        if (size() == 1) {
            // A single entry's code is returned as stored, without the emptiness check the loop
            // applies, so it may be null or empty.
            value = get(0).isoCountryCode;
        } else {
            String firstCode = null;
            for (SimCardInfo simDataItem : this) {
                if (TextUtils.isEmpty(simDataItem.isoCountryCode)) continue;

                if (TextUtils.isEmpty(firstCode)) {
                    firstCode = simDataItem.isoCountryCode;
                } else if (!firstCode.equalsIgnoreCase(simDataItem.isoCountryCode)) return value;
            }
            // firstCode stays null when no entry has a code, which leaves the "" default.
            if (firstCode != null) value = firstCode;
        }
        return value;
    }

    /**
     * Joins the non-empty ISO codes with commas into the isoCountryCodes field, for example ru,
     * empty, kz gives ru,kz; it neither checks the cache nor takes the lock, so a direct call
     * rebuilds the value without synchronization.
     */
    public final void computeIsoCountryCodes() {
        String isoCountryCodes = "";
        for (SimCardInfo simDataItem : this) {
            if (!TextUtils.isEmpty(simDataItem.isoCountryCode)) {
                if (!TextUtils.isEmpty(isoCountryCodes)) isoCountryCodes += ",";
                isoCountryCodes += simDataItem.isoCountryCode;
            }
        }
        this.isoCountryCodes = isoCountryCodes;
    }

    /**
     * Presets the states cache to a marker that hasPermission treats as missing permission; for a
     * non-empty list, getSimStates then returns the marker instead of building states.
     */
    public void markNoPermission() {
        simStates = "no_permission";
    }

    /**
     * Joins each entry's own toString with commas inside SimCardData{items='[...]'}; an empty list
     * prints empty brackets.
     */
    @Override
    public String toString() {
        String items = "";
        for (SimCardInfo simDataItem : this) {
            if (!TextUtils.isEmpty(items)) items += ",";
            items += simDataItem.toString();
        }

        return "SimCardData{" +
                "items='[" + items + "]'" +
                '}';
    }

    public boolean hasAnyFlag() {
        boolean hasAnyFlag = false;
        // Flags count only when states are readable and are not the marker; calling hasPermission
        // may build and cache the states summary as a side effect.
        if (hasPermission() && !isEmpty()) {
            for (SimCardInfo simDataItem : this) {
                // ORs the flags of all entries, so one flagged entry is enough; the loop does not
                // stop early.
                hasAnyFlag |= simDataItem.flagged;
            }
        }

        return hasAnyFlag;
    }

    /**
     * Returns false for an empty list, for entries that have no state, and after markNoPermission.
     */
    public boolean hasPermission() {
        String simStates = getSimStates();
        return !TextUtils.isEmpty(simStates) && !TextUtils.equals(simStates, "no_permission");
    }

    public enum SimDataField {HASHED_IMSI, HASHED_IMEI, SIM_STATES, SIM_OPERATORS, SIM_OPERATOR_NAMES, NETWORK_OPERATOR_NAMES, DOUBLE_HASHED_IMSI, DOUBLE_HASHED_IMEI, SIM_ISO_COUNTRY_CODES, COMMON_ISO_COUNTRY_CODE}
}
