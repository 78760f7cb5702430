/*
 * An activity that, once dependencies are injected, shows one of two fragments depending on the VK
 * id that AuthorisationManager returns: VkPayUnlinkFragment built with that id, or
 * SettingsFragment when the id is null. As a LogSink, logInfo shows a dialog naming the id,
 * logError swaps in the id-based fragment, and flush opens a tips link. Activity results go first
 * to the first fragment implementing VkLinkListener, through VkSdkBridge, and reach the default
 * handling only when unclaimed.
 */
package com.evtevex.rider.vkPayNewImpl.presentation;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.Iterator;

import com.evtevex.rider.common.businesslayer.activities.BaseActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.StringCompanionObject;
import unnamed.AuthorisationManager;
import unnamed.LayoutResources;
import unnamed.LogSink;
import unnamed.SettingsFragment;
import unnamed.VkLinkListener;
import unnamed.VkPayNewComponent;
import unnamed.VkPayUnlinkFragment;
import unnamed.VkSdkBridge;
import com.evtevex.rider.R;

public final class VkPayNewActivity extends BaseActivity implements LogSink {

    public AuthorisationManager authorisationManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection has to come first because getAuthorisationManager, read just below, throws
        // while the field is unset.
        VkPayNewComponent.Companion.create(getApplicationContext()).inject(this);

        super.onCreate(savedInstanceState);

        String vkId = getAuthorisationManager().getCourierVkId();
        if (vkId != null) {
            // A present id leads, through logError, to the fragment built from it. A null id leads
            // to SettingsFragment.
            logError(vkId);
        } else {
            showUnlinkedFragment();
        }
    }

    @Override
    public void setupContentView() {
        setContentView(LayoutResources.layoutId);
    }

    public void showUnlinkedFragment() {
        this.replaceFragment(new SettingsFragment(), "VkPayUnlinkedFragment", false);
    }

    @Override
    public void logInfo(String vkId) {
        Intrinsics.checkNotNullParameter(vkId, "vkId");
        // The reference exists before the dialog so that the OK handler, created inside the
        // builder chain, can dismiss the dialog once the element is filled in below.
        final ObjectRef<androidx.appcompat.app.AlertDialog> dialog = new ObjectRef<>();
        VkPayNewActivity vkPayActivity = this;
        AlertDialog.Builder builder = new AlertDialog.Builder(vkPayActivity, R.style.alert_dialog_theme);
        StringCompanionObject formatHelper = StringCompanionObject.INSTANCE;
        String string = getString(R.string.vkpaynew_vk_id_success_dialog_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.vkpay\u2026_id_success_dialog_title)");
        // The title resource serves as a format pattern, with the id as its only argument.
        String format = String.format(string, Arrays.copyOf(new Object[]{vkId}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        AlertDialog build = builder.setTitle(format).setMessage(R.string.vkpaynew_vk_id_success_dialog_message).setPositiveButton(android.R.string.ok, (DialogInterface.OnClickListener) (dialogInterface, i) -> dismissDialog(dialog, dialogInterface, i)).setNegativeButton(R.string.vkpaynew_tips_button, (DialogInterface.OnClickListener) (dialogInterface, i) -> onTipsButtonClick(vkPayActivity, dialogInterface, i)).setCancelable(true).create();
        // This must be set before show, so that a tap on OK finds the dialog. dismissDialog does
        // nothing while the element is null.
        dialog.element = build;
        build.show();
    }

    @Override
    public void logError(String vkId) {
        Intrinsics.checkNotNullParameter(vkId, "vkId");
        this.replaceFragment(VkPayUnlinkFragment.Companion.newInstance(vkId), "VkPayLinkedFragment", false);
    }

    @Override
    public void flush() {
        String string = this.getString(R.string.vkpaynew_tips_uri);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.vkpaynew_tips_uri)");
        // The tips address opens through a generic view intent, so any app that handles that URI
        // can take it.
        this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(string)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Iterable fragments = this.getSupportFragmentManager().getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "supportFragmentManager.fragments");
        Object found = null;
        Iterator iterator = fragments.iterator();
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            // Only the first wallet sign-in screen found is used.
            if (((Fragment) candidate) instanceof VkLinkListener) {
                found = candidate;
                break;
            }
        }

        Fragment fragment = (Fragment) found;
        boolean handled = false;
        if (fragment != null) {
            VkLinkListener vkPayFragment = (VkLinkListener) fragment;
            VkPayAuthListener vkPayAuthListener = new VkPayAuthListener(vkPayFragment);
            // The bridge is consulted only while that fragment is visible. With no matching
            // fragment, or a hidden one, handled stays false.
            if (fragment.isVisible()) {
                handled = VkSdkBridge.handleActivityResult(requestCode, resultCode, data, vkPayAuthListener);
            } else {
                handled = false;
            }
        }

        // Any result the bridge did not claim, including every result when no fragment matched,
        // falls back to the base activity's handling.
        if (!handled) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public final AuthorisationManager getAuthorisationManager() {
        AuthorisationManager authorisationManager = this.authorisationManager;
        if (authorisationManager != null) {
            return authorisationManager;
        }

        // Behaves like an unset Kotlin lateinit property: reading it before injection throws
        // instead of yielding null.
        Intrinsics.throwUninitializedPropertyAccessException("authorisationManager");
        return null;
    }

    private static final void dismissDialog(ObjectRef dialog, DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Dialog dRef = (Dialog) dialog.element;
        if (dRef != null) {
            dRef.dismiss();
        }
    }

    private static final void onTipsButtonClick(VkPayNewActivity vkPayActivity, DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(vkPayActivity, "this$0");
        // The tips button reuses flush to open the tips link.
        vkPayActivity.flush();
    }
}
