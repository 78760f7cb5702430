/*
 * Forwards the outcome of a VK sign-in to a VkLinkListener. Any failure, whatever its result code,
 * resets the listener's state, and a success hands over the token's user id as a decimal string.
 */
package com.evtevex.rider.vkPayNewImpl.presentation;

import kotlin.jvm.internal.Intrinsics;
import unnamed.VkLinkListener;
import unnamed.VkAuthResultListener;
import unnamed.VkAuthToken;

public final class VkPayAuthListener implements VkAuthResultListener {

    private final VkLinkListener fragment;

    public VkPayAuthListener(VkLinkListener fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAuthFailed(int resultCode) {
        this.fragment.resetState();
    }

    @Override
    public void onAuthSuccess(VkAuthToken token) {
        Intrinsics.checkNotNullParameter(token, "token");
        this.fragment.onVkIdReceived(String.valueOf(token.getUserId()));
    }
}
