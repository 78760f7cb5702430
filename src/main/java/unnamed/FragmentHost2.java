/*
 * Abstract host base that leaves findViewById and isAttached to subclasses. It also offers a
 * deprecated instantiateFragment that delegates to Fragment.instantiate with the given class name
 * and arguments.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class FragmentHost2
{
  public FragmentHost2() {}
  
  @Deprecated
  public Fragment instantiateFragment(Context paramContext, String paramString, Bundle paramBundle)
  {
    return Fragment.instantiate(paramContext, paramString, paramBundle);
  }
  
  public abstract View findViewById(int paramInt);
  
  public abstract boolean isAttached();
}
