/*
 * Inflates the login fragment's layout under the app theme, but in a plain Application, so the
 * app's own start-up does not run. It drives the phone field through its EditText one character at
 * a time. The tests check the phone mask's formatting, the login button's enabled state, the
 * number passed to the listener on click, and how a phone error shows and clears.
 */
package com.evtevex.rider.presentationlayer.views.implementations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.evtevex.rider.R;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.LoginScreen;

/** The phone step of login: the masked number, the login button that waits for it, the error. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class LoginViewTest {
    private LoginView loginView;
    private EditText phone;
    private View login;
    /**
     * Set by the listener on a login click; it stays null until then.
     */
    private String submitted;

    @Before
    public void inflate() {
        // Material's TextInputLayout needs a suitable theme to inflate, so the application context
        // is wrapped with the app theme.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        View root = LayoutInflater.from(context).inflate(R.layout.fragment_login, null);
        loginView = root.findViewById(R.id.login_view);
        phone = ((TextInputLayout) root.findViewById(R.id.phone_layout)).getEditText();
        login = root.findViewById(R.id.login);
        loginView.setListener(new LoginScreen.Listener() {
            @Override
            public void onLoginClicked(String number) {
                submitted = number;
            }

            @Override
            public void onSelfEmployedClicked() {
            }
        });
    }

    /**
     * Appends one character per edit, so the mask handles each digit the way it would handle
     * typing.
     */
    private void type(String digits) {
        for (char digit : digits.toCharArray()) {
            phone.append(String.valueOf(digit));
        }
    }

    @Test
    public void loginStaysOffUntilTheMaskedNumberIsComplete() {
        assertEquals("+7 ", phone.getText().toString());
        assertFalse(login.isEnabled());

        // Nine of the ten digits: 999123456 formats as "+7 999 123-45-6". The number is one digit
        // short, so login stays disabled.
        type("999123456");
        assertEquals("+7 999 123-45-6", phone.getText().toString());
        assertFalse(login.isEnabled());

        // The tenth digit completes the mask and enables login. The listener receives the
        // formatted text, prefix and separators included.
        type("7");
        assertEquals("+7 999 123-45-67", phone.getText().toString());
        assertTrue(login.isEnabled());
        login.performClick();
        assertEquals("+7 999 123-45-67", submitted);
    }

    @Test
    public void aPhoneErrorShowsUntilTheNextEdit() {
        View error = loginView.findViewById(R.id.phone_error);
        TextInputLayout layout = loginView.findViewById(R.id.phone_layout);

        // The message appears in the separate phone_error view. The layout only gets a
        // single-space error, which puts it in its error state.
        loginView.showError("Incorrect phone number", true);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(" ", String.valueOf(layout.getError()));

        // Any edit clears both the separate error view and the layout's error.
        type("9");
        assertEquals(View.GONE, error.getVisibility());
        assertNull(layout.getError());
    }
}
