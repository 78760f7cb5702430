package unnamed;

import android.content.DialogInterface;

/**
 * A dialog button that redirects (ActivityStartAction starts the resolution activity): on click it
 * runs a() and then dismisses the dialog, as Play services' dialog redirect does.
 */
public abstract class DialogRedirect implements DialogInterface.OnClickListener {
    public abstract void a();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            a();
        } finally {
            dialog.dismiss();
        }
    }
}
