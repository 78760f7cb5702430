package unnamed;

/**
 * One SIM of the device as SimCardDataList summarises it: its IMSI and the phone's IMEI, the
 * operator's code and name, the network's name, the SIM's state and country, and whether it is
 * flagged.
 */
public final class SimCardInfo {
    public String imsi;
    public String imei;
    public String simOperator;
    public String simOperatorName;
    public String networkOperatorName;
    public String simState;
    public String isoCountryCode;
    public boolean flagged;

    @Override
    public String toString() {
        return "SimCardItem{simState='" + simState + "', simOperator='" + simOperator + "', isoCountryCode='" + isoCountryCode + "'}";
    }
}
