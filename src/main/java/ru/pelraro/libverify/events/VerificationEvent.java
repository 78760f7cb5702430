/*
 * Lists a fixed set of named events, grouped by feature, that are passed with a field map to
 * EventReporter.reportEvent; each constant holds no data beyond its name and position.
 */
package ru.pelraro.libverify.events;

/**
 * Constants declare no fields or constructors, so name() returns the identifier exactly as
 * written, underscores and mixed case included, and ordinal() follows declaration order;
 * reordering or renaming changes those values for any caller relying on them.
 */
public enum VerificationEvent {
    // verification and push notifications
    Verification_Started,
    Verification_Completed,
    Verification_Phone_Validated,
    Verification_Ivr_Requested,
    Verification_Cancelled,
    Verification_Completed_Background,
    Verification_Switched_Background,
    Verification_NewSmsCode_Requested,
    PushNotification_Received,
    PushNotification_Completed,
    PushNotification_StatusSubmitted,
    PushNotification_ServerCompleted,
    PushNotification_Duplication,

    // notification popup and history
    NotificationPopup_ConfirmClicked,
    NotificationHistory_ShortcutCreated,
    NotificationHistory_Erased,
    NotificationHistory_Opened,
    NotificationHistory_Requested,
    NotificationHistory_Added,
    NotificationPopup_SettingsOpened,
    NotificationPopup_Dismissed,
    NotificationPopup_FullScreenOpened,
    NotificationPopup_EqualSmsReceived,

    // settings
    Settings_ReportReuseClicked,
    Settings_TemporaryBlockClicked,

    // push token
    PushToken_Received_First,
    PushToken_FailedToObtain,
    PushToken_ServiceError,
    InitialVerification_Received,

    // server and api requests
    Server_Failure,
    Server_Switched_To_Next_Api_Host,
    Server_Client_Failure,
    Server_Api_Host_Overridden,
    API_Request_Failure,

    /**
     * These three constants sit outside the commented groups, but their position still counts
     * toward ordinal() like every other constant.
     */
    Instance_Reset,
    PhoneChecker_New_Check_Started,
    Instance_Soft_SignOut,

    // account checks and sessions
    Check_Account_Started,
    Check_Account_Completed,
    Check_Application_Completed,
    Session_Call_Info_Received,
    Session_MobileId_Url_Received,
    Session_MobileId_Code_Received,
    Session_Call_Rejected,

    // sms fetcher
    Instance_Fetcher_Started,
    Instance_Fetcher_Stopped,
    Instance_Alien_Sms_Intercepted,

    // tor
    Tor_Manager_Enabled,
    Tor_Connection_Started,
    Tor_Connection_Stopped,
    Tor_Connection_Running,
    Tor_Connection_Failure,
    Tor_Connection_Bootstrapped,
    Tor_First_Connect_Succeeded,
    Tor_Unique_Host_Allowed,
    Tor_Unique_Host_Rejected,

    // sms-retriever
    Sms_Retriever_Initialized,
    Sms_Retriever_Failure,
    /**
     * The trailing comma after the last constant is legal Java, and no semicolon is needed because
     * the enum has no body.
     */
    Sms_Retriever_Timeout,
}
