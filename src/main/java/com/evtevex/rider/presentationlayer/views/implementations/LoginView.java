/*
 * Phone-number login form. On inflation the input is seeded with the "+7 " prefix and gets a
 * PhoneMaskWatcher and then a PhoneTextWatcher, and the login button starts disabled. The inner
 * watcher clears any shown error on each edit and enables the button when the text reaches full
 * length. The login button sends the current text to onLoginClicked, and the self-employed banner
 * calls onSelfEmployedClicked. showError shows a message line and can also flag the input field.
 */
package com.evtevex.rider.presentationlayer.views.implementations;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.evtevex.rider.R;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ListenableView;
import unnamed.LoginScreen;
import unnamed.PhoneMaskWatcher;
import unnamed.SimpleTextWatcher;
import unnamed.ValueHolder3;
import unnamed.ViewExtensions;

public class LoginView extends ListenableView<LoginScreen.Listener> implements LoginScreen, View.OnClickListener {

    public final String defaultPhonePrefix = "+7 ";
    /**
     * Compared against the whole input text, with the prefix and any mask characters included.
     */
    public final int minPhoneLength = 16;

    public final ValueHolder3 phoneLayoutView = ViewExtensions.bindView(this, R.id.phone_layout);
    public final ValueHolder3 phoneErrorView = ViewExtensions.bindView(this, R.id.phone_error);
    public final ValueHolder3 loginButtonView = ViewExtensions.bindView(this, R.id.login);
    public final ValueHolder3 selfEmployedBannerView = ViewExtensions.bindView(this, R.id.menu_self_employed_banner);


    public LoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
    }

    @Override
    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public void showError(String message, boolean isPhoneError) {
        Intrinsics.checkNotNullParameter(message, "message");
        ViewExtensions.setVisible$default(getTvError(), true, false, 2, null);
        getTvError().setText(message);
        if (isPhoneError) {
            // A single space puts the field into its error state without repeating the message,
            // which is already shown in the separate error text view.
            getPhoneInput().setError(" ");
        }
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        int id = v.getId();
        if (id == R.id.login) {
            if (getMListener() != null) {
                LoginScreen.Listener mListener = getMListener();
                EditText editText = getPhoneInput().getEditText();
                // If the layout has no EditText, String.valueOf turns null into the string "null",
                // so the listener always gets a non-null string.
                mListener.onLoginClicked(String.valueOf(editText == null ? null : editText.getText()));
            }
        } else if (id == R.id.menu_self_employed_banner) {
            if (getMListener() != null) {
                getMListener().onSelfEmployedClicked();
            }
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        EditText editText = getPhoneInput().getEditText();
        if (editText != null) {
            // The prefix is set before any watcher is attached, so neither watcher sees it; the
            // caret then moves to the end, and the mask watcher is added before the length
            // watcher, so it is notified first.
            editText.setText(defaultPhonePrefix);
            editText.addTextChangedListener(new PhoneMaskWatcher());
            editText.setSelection(editText.getText().length());
            editText.addTextChangedListener(new PhoneTextWatcher());
            editText.requestFocus();
        }
        getLoginBtn().setOnClickListener(this);
        // Starts disabled; only PhoneTextWatcher enables it.
        getLoginBtn().setEnabled(false);
        getSelfEmployedBtn().setOnClickListener(this);
    }

    @Override
    public void setSelfEmployedBannerVisibility(boolean isVisible) {
        getSelfEmployedBtn().setVisibility(isVisible ? VISIBLE : GONE);
    }

    private Button getLoginBtn() {
        return (Button) loginButtonView.getValue();
    }

    private View getSelfEmployedBtn() {
        return (View) selfEmployedBannerView.getValue();
    }

    private TextInputLayout getPhoneInput() {
        return (TextInputLayout) phoneLayoutView.getValue();
    }

    private TextView getTvError() {
        return (TextView) phoneErrorView.getValue();
    }

    public final class PhoneTextWatcher extends SimpleTextWatcher {
        public PhoneTextWatcher() {
            super();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Intrinsics.checkNotNullParameter(s, "s");
            ViewExtensions.setVisible$default(getTvError(), false, false, 2, null);
            // Any edit clears both the message and the field's error flag set by showError.
            getPhoneInput().setError(null);
            EditText editText = getPhoneInput().getEditText();
            // Example: the bare "+7 " prefix has length 3, so the button stays disabled; it is
            // enabled only at exactly 16 characters, and any other length disables it again.
            String phone = String.valueOf(editText != null ? editText.getText() : null);
            // Login is enabled only once the masked number is complete
            getLoginBtn().setEnabled(phone.length() == minPhoneLength);
        }
    }

}
