package com.evtevex.rider.vkPayNewImpl.presentation;

import unnamed.Intrinsics;
import unnamed.VkAuthFragment;
import unnamed.VkAuthResultListener;
import unnamed.VkAuthToken;

/**
 * Forwards the VK auth result to the fragment.
 */
public final class VkPayAuthListener implements VkAuthResultListener {

    private final VkAuthFragment fragment;

    public VkPayAuthListener(VkAuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAuthFailed(int resultCode) {
        // The result code is not passed on, so the fragment only learns that auth failed.
        this.fragment.onVkAuthFailed();
    }

    @Override
    public void onAuthSuccess(VkAuthToken token) {
        Intrinsics.f(token, "token");
        // The numeric user id is passed on as its decimal string.
        this.fragment.onVkIdReceived(String.valueOf(token.getUserId()));
    }
}
