package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import android.content.Intent;

import com.evtevex.rider.common.datalayer.objects.VehicleType;
import com.evtevex.rider.common.datalayer.objects.response.StatusResponse;

import java.util.ArrayList;

/**
 * Intent builders return an Intent for the caller to start. The FragmentActivity methods act on the
 * given host directly.
 */
public interface NavigationHelper2 {

	Intent createVehicleTypesIntent(Context context, ArrayList<VehicleType> select);

	Intent createWebIntent(Context context, String terms_url);

	Intent createIntentWithFlag(Context context, String path, boolean small);

	void showDialog(FragmentActivity host);

	void dismissDialog(FragmentActivity host);

	Intent createIntentFor(Context c, FileInfoModel offer);

	void handleStatus(StatusResponse status);

	void showMessage(FragmentActivity host, String message);

}
