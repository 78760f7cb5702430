package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * A simple fragment that is designed to host any Dialog as its Dialog.
 */
public class DialogHostFragment extends DialogFragment {

    /**
     * The {@link Dialog} being hosted by this fragment.
     */
    public Dialog dialog;

    /**
     * The {@link DialogInterface.OnCancelListener} notified when the hosted dialog is cancelled.
     */
    public DialogInterface.OnCancelListener cancelListener;

    /**
     * If {@link #dialog} is null when {@link #onCreateDialog(Bundle)} is called, then we will just create an
     * AlertDialog.
     */
    public Dialog defaultDialog;

    /**
     * Create a new {@link DialogHostFragment} that hosts the provided {@link Dialog}.
     *
     * @param dialog         the dialog to attach
     * @param cancelListener the {@link DialogInterface.OnCancelListener} to attach
     */
    public static DialogHostFragment newInstance(Dialog dialog, DialogInterface.OnCancelListener cancelListener) {
        final DialogHostFragment fragment = new DialogHostFragment();
        dialog = Preconditions.checkNotNull(dialog, "Cannot display null dialog");

        // Clear any listeners already set on the dialog.
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);

        fragment.dialog = dialog;
        if (cancelListener != null) {
            fragment.cancelListener = cancelListener;
        }

        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = this.dialog;
        if (dialog == null) {
            setShowsDialog(false);
            if (defaultDialog == null) {
                defaultDialog = new AlertDialog.Builder(Preconditions.checkNotNull(getActivity())).create();
            }
            dialog = defaultDialog;
        }
        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }
}
