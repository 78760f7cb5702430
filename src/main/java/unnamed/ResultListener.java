/*
 * Callback delivering a result as an activity, an int array, two flags and two strings.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

public interface ResultListener {
    void onResult(FragmentActivity rootScreen, int[] values, boolean firstFlag, boolean secondFlag, String firstText, String secondText);
}
