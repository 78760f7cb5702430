/*
 * Composite search bar that inflates its own layout, wraps the search field, and reports typing
 * and submission through one optional QueryTextListener. Every text edit shows or hides the clear
 * button and passes the new text on as a change. Both the keyboard's search action and the submit
 * button report a submit, but only the keyboard action also hides the keyboard. The listener field
 * starts null, and events before it is set are not reported anywhere.
 */
package com.evtevex.rider.ui.editText;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import unnamed.StyleableAttrs;
import unnamed.UiSearchBinding;
import unnamed.ViewExtensionsKt;
import com.evtevex.rider.R;

public final class UiSearchEditText extends LinearLayout {

    public final UiSearchBinding binding;

    public final EditText editText;

    public QueryTextListener queryTextListener;

    public UiSearchEditText(
        Context context,
        AttributeSet attrs
    ) {
        super(context, attrs);
        // The binding must be assigned first, because every setup call below reaches its views
        // through it.
        binding = UiSearchBinding.bind(LinearLayout.inflate(context, R.layout.layout_search_edit_text, this));
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, StyleableAttrs.UiSearchEditText);
            String hint = array.getString(StyleableAttrs.UiSearchEditText_hint);
            // A missing hint attribute becomes an empty hint.
            binding.evSearch.setHint(hint == null ? "" : hint);
            array.recycle();
        }
        addTextWatcher();
        setEditorListener();
        setClickListeners();
        // Makes the keyboard offer the search action whose id the editor listener checks for.
        binding.evSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // The clear button starts hidden, matching the empty field, until the watcher sees some
        // text.
        ViewExtensionsKt.setVisibleAnimated(binding.clearButton, false, false);
        editText = binding.evSearch;
    }

    public final EditText getEditText() {
        return editText;
    }

    public final void addTextWatcher() {
        binding.evSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Blank text, for example "   ", counts as empty, so whitespace hides the clear
                // button but is still reported below as a change.
                boolean isEmpty = editable == null || kotlin.text.StringsKt.isBlank(editable);
                if (isEmpty) {
                    ViewExtensionsKt.setVisibleAnimated(binding.clearButton, false, false);
                } else {
                    ViewExtensionsKt.setVisibleAnimated(binding.clearButton, true, false);
                }
                if (queryTextListener != null) {
                    queryTextListener.onQueryTextChange(String.valueOf(editable));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });
    }

    public final void setEditorListener() {
        // Returning true consumes the search action. Returning false leaves any other action to
        // the default handling.
        binding.evSearch.setOnEditorActionListener((textView, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (queryTextListener != null) {
                    queryTextListener.onQueryTextSubmit(binding.evSearch.getText().toString());
                }
                hideKeyboard();
                return true;
            }
            return false;
        });
    }

    public final void setClickListeners() {
        // Setting "" fires the text watcher, which hides the clear button and reports "" to the
        // listener as a change.
        binding.clearButton.setOnClickListener(view -> binding.evSearch.setText(""));
        // Unlike the keyboard's search action, this submit leaves the keyboard open and keeps
        // focus.
        binding.submitButton.setOnClickListener(view -> {
            if (queryTextListener != null) {
                queryTextListener.onQueryTextSubmit(binding.evSearch.getText().toString());
            }
        });
    }

    public final void setQueryTextChangeListener(QueryTextListener queryTextListener) {
        this.queryTextListener = queryTextListener;
    }

    public final void hideKeyboard() {
        InputMethodManager inputMethodManager =
            (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(binding.evSearch.getWindowToken(), 0);
        }
        // Touch-mode focusability is switched off only while focus is cleared, then switched back
        // on so the view can take focus again later.
        setFocusableInTouchMode(false);
        clearFocus();
        setFocusableInTouchMode(true);
    }

    public interface QueryTextListener {

        void onQueryTextSubmit(String query);

        void onQueryTextChange(String newText);

    }

}
