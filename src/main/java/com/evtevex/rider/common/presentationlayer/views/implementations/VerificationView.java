/*
 * Code-entry view for a verification step. It inflates its own layout, then wires an input field,
 * a retry link, a countdown label and a toolbar close button to a
 * VerificationViewContract.Listener. Each keystroke clears the field error and sends the whole
 * code to onCodeChanged. A caller drives the retry area through setRetryDelay: zero shows the
 * retry link, and any other value shows a formatted countdown. show() makes the view visible and
 * empties the field. Because clearing the text fires the watcher, every show also reports an empty
 * code to the listener.
 */
package com.evtevex.rider.common.presentationlayer.views.implementations;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

import com.evtevex.rider.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import unnamed.ListenableView;
import unnamed.SimpleTextWatcher;
import unnamed.ValueHolder3;
import unnamed.VerificationViewContract;
import unnamed.ViewExtensions;

public class VerificationView extends ListenableView<VerificationViewContract.Listener> implements VerificationViewContract, View.OnClickListener {

    /**
     * These holders are read through getValue by the getters near the end of the class, each cast
     * to the widget type of its id.
     */
    public final ValueHolder3 inputLayout$delegate;
    public final ValueHolder3 retryView$delegate;
    public final ValueHolder3 timerView$delegate;
    public final ValueHolder3 toolbar$delegate;

    public String mRetryPattern;
    public String mToolbarTitle;
    /**
     * Fallback text that showError uses when it is given an empty message; it is read once in the
     * constructor and is final.
     */
    public final String mEmptyError;

    public VerificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.inputLayout$delegate = ViewExtensions.bindView(this, R.id.input_layout);
        this.retryView$delegate = ViewExtensions.bindView(this, R.id.retry);
        this.timerView$delegate = ViewExtensions.bindView(this, R.id.timer);
        this.toolbar$delegate = ViewExtensions.bindView(this, R.id.toolbar);
        this.mRetryPattern = ViewExtensions.getString(this, R.string.verification_retry_pattern);
        this.mToolbarTitle = ViewExtensions.getString(this, R.string.verification_title);
        this.mEmptyError = ViewExtensions.getString(this, R.string.verification_error);
        // The layout is inflated into this view during construction, so the bound children exist
        // by the time onFinishInflate runs.
        ViewGroup.inflate(getContext(), R.layout.view_verification, this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        EditText editText = getMInputLayout().getEditText();
        // The TextInputLayout in the layout must contain an EditText; if it does not, this check
        // throws before any listener is attached.
        Intrinsics.checkNotNull(editText);
        Intrinsics.checkNotNullExpressionValue(editText, "mInputLayout.editText!!");
        // A fresh watcher is added on each call; because it reads the current field text, it
        // reports the full code rather than the changed span.
        editText.addTextChangedListener(new TextChangeWatcher());
        getMRetry().setOnClickListener(view -> onRetryClicked(this, view));
        getMToolbar().setTitle(getMToolbarTitle());
        getMToolbar().setSubtitle((CharSequence) null);
        getMToolbar().setNavigationIcon(R.drawable.ic_close);
        getMToolbar().setNavigationOnClickListener(this);
    }


    @Override // unnamed.VerificationViewContract
    public void showError(String message, boolean withStyle) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (!(message.length() > 0)) {
            getMInputLayout().setError(this.mEmptyError);
        } else {
            getMInputLayout().setError(message);
        }
    }

    @Override // unnamed.VerificationViewContract
    public void hide() {
        setVisibility(View.GONE);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // The navigation icon set in onFinishInflate is the only view registered with this
        // listener, so this handler always means close.
        VerificationViewContract.Listener listener = getMListener();
        if (listener != null) {
            listener.close();
        }
    }

    /**
     * The inner watcher uses this helper to reach the outer view's listener; it returns null when
     * no listener is set.
     */
    private static VerificationViewContract.Listener listenerOf(VerificationView verificationView) { return (VerificationViewContract.Listener) verificationView.getMListener(); }

    private static void onRetryClicked(VerificationView verificationView, View v) {
        // The parameter is checked with Kotlin's name for the captured outer instance, so a null
        // view fails with that name in the message.
        Intrinsics.checkNotNullParameter(verificationView, "this$0");
        VerificationViewContract.Listener listener = verificationView.getMListener();
        if (listener != null) {
            listener.onRetryClick();
        }
    }

    public final String getMRetryPattern() { return this.mRetryPattern; }

    public final void setMRetryPattern(String mRetryPattern) {
        Intrinsics.checkNotNullParameter(mRetryPattern, "<set-?>");
        this.mRetryPattern = mRetryPattern;
    }

    public final void setMToolbarTitle(String mToolbarTitle) {
        Intrinsics.checkNotNullParameter(mToolbarTitle, "<set-?>");
        this.mToolbarTitle = mToolbarTitle;
    }

    @Override
    public void clear() {
        EditText editText = getMInputLayout().getEditText();
        Intrinsics.checkNotNull(editText);
        // Setting empty text triggers TextChangeWatcher, which clears any error and calls
        // onCodeChanged with an empty code.
        editText.setText("");
    }

    @Override
    public void setRetryDelay(long delay) {
        ViewExtensions.setVisible$default(getMRetry(), delay == 0, false, 2, null);
        ViewExtensions.setVisible$default(getMTimer(), delay != 0, false, 2, null);
        if (delay != 0) {
            TextView textView = getMTimer();
            StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
            // The delay is the single format argument. A pattern whose placeholder takes a long,
            // used with a delay of 30, gives text showing 30. If the placeholder does not match a
            // long, String.format throws at this point.
            String format = String.format(this.mRetryPattern, Arrays.copyOf(new Object[]{Long.valueOf(delay)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            textView.setText(format);
        }
    }

    @Override
    public void show() {
        setVisibility(View.VISIBLE);
        // Clearing after the view becomes visible means each show starts with an empty field and
        // sends an empty code to the listener through the watcher.
        clear();
    }

    public final TextInputLayout getMInputLayout() { return (TextInputLayout) inputLayout$delegate.getValue(); }

    public final TextView getMRetry() { return (TextView) retryView$delegate.getValue(); }

    public final TextView getMTimer() { return (TextView) timerView$delegate.getValue(); }

    public final Toolbar getMToolbar() { return (Toolbar) toolbar$delegate.getValue(); }

    public final String getMToolbarTitle() { return this.mToolbarTitle; }


    // Clears the error and forwards the typed code to the listener
    public final class TextChangeWatcher extends SimpleTextWatcher {
        public TextChangeWatcher() { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The text is read back from the EditText rather than from s, and the whole field is
            // sent to the listener on every change.
            Intrinsics.checkNotNullParameter(s, "s");
            // Any edit removes the error that showError set, so stale errors never stay next to
            // new input.
            getMInputLayout().setError(null);
            EditText editText = getMInputLayout().getEditText();
            Intrinsics.checkNotNull(editText);
            var code = editText.getText().toString();
            VerificationViewContract.Listener listener = listenerOf(VerificationView.this);
            if (listener != null) {
                listener.onCodeChanged(code);
            }
        }
    }

}
