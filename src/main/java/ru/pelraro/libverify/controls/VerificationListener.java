/*
 * VerificationController reports through onStateChanged, onProgress and onError while a
 * verification runs, and through onCompleted once the code is accepted.
 */
package ru.pelraro.libverify.controls;

import ru.pelraro.libverify.api.VerificationApi;

/**
 * What a verification reports to the app, on the main thread.
 */
public interface VerificationListener {

    void onStateChanged(VerificationController.State state);

    void onProgress(boolean inProgress);

    void onError(VerificationApi.FailReason failReason);

    /**
     * verificationToken is the token from the service's reply to the accepted code.
     */
    void onCompleted(String phone, String sessionId, String verificationToken);

    void onCompletedWithUserId(String userId, String sessionId, String token);

    void onIvrCallError(VerificationApi.FailReason failReason);

    void onIvrCallCompleted();

    void onIvrTimeoutUpdated();

    void onPhoneNumberSearchResult(String phoneNumber);

    void OnCallUIDescriptorChanged(VerificationApi.CallUIDescriptor callUIDescriptor);
}
