/*
 * A mutable snapshot nested inside a parent MutableSnapshot. The constructor registers it with the
 * parent. notifyParent reports it back through parent.m at most once, guarded by the scheduled
 * flag. The override A merges the set returned by C() into the parent's set while holding the
 * monitor of SnapshotKt.C(). It then updates several parent values and returns
 * SnapshotState.Empty.INSTANCE. When the parent check fails, it returns a Present state wrapping
 * this snapshot and merges nothing.
 */
package unnamed;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateObject;

public final class NestedTransaction
  extends MutableSnapshot
{
  public final MutableSnapshot parent;
  /**
   * Set to true on the first notifyParent call and never reset here, so parent.m runs at most once
   * per instance.
   */
  public boolean scheduled;
  
  public NestedTransaction(int paramInt, SnapshotIdSet paramSnapshotIdSet, Function1<Object, Unit> paramFunction11, Function1<Object, Unit> paramFunction12, MutableSnapshot paramMutableSnapshot)
  {
    super(paramInt, paramSnapshotIdSet, paramFunction11, paramFunction12);
    Intrinsics.checkNotNullParameter(paramSnapshotIdSet, "invalid");
    Intrinsics.checkNotNullParameter(paramMutableSnapshot, "parent");
    parent = paramMutableSnapshot;
    paramMutableSnapshot.l(this);
  }
  
  public final void notifyParent()
  {
    if (!scheduled)
    {
      scheduled = true;
      parent.m(this);
    }
  }
  
  public void d()
  {
    if (!e())
    {
      super.d();
      notifyParent();
    }
  }
  
  public SnapshotState A()
  {
    // If either parent.B() or parent.e() is true, nothing is merged and the caller gets this
    // snapshot wrapped in Present.
    if ((!parent.B()) && (!parent.e()))
    {
      Set<StateObject> localSet = C();
      int i = f();
      Map localMap;
      if (localSet != null)
      {
        MutableSnapshot localMutableSnapshot = parent;
        // The map is computed only when there is a set to merge, and it is passed on to F.
        localMap = SnapshotKt.m(localMutableSnapshot, this, localMutableSnapshot.g());
      }
      else
      {
        localMap = null;
      }
      synchronized (SnapshotKt.C())
      {
        SnapshotKt.u(this);
        if ((localSet != null) && (localSet.size() != 0))
        {
          SnapshotState localSnapshotState = F(parent.f(), localMap, parent.g());
          // A non-Empty result from F is returned at once, before the parent's set changes and
          // without running L(true) or notifyParent.
          if (!Intrinsics.b(localSnapshotState, SnapshotState.Empty.INSTANCE)) {
            return localSnapshotState;
          }
          Set<StateObject> localSet1 = parent.C();
          if (localSet1 == null)
          {
            // When the parent has no set yet, a new HashSet is installed through M before adding,
            // so the parent's set is non-null from here on.
            localSet1 = new HashSet<>();
            parent.M(localSet1);
          }
          localSet1.addAll(localSet);
        }
        else
        {
          // A null or empty set skips the merge and runs b() instead.
          b();
        }
        // Compares against i, which was captured before the lock was taken.
        if (parent.f() < i) {
          parent.z();
        }
        Snapshot localSnapshot = parent;
        localSnapshot.u(localSnapshot.g().q(i).m(D()));
        parent.G(i);
        parent.I(w());
        parent.H(D());
        parent.J(E());
        Unit localUnit = Unit.a;
      }
      // Runs after the lock is released.
      L(true);
      notifyParent();
      return SnapshotState.Empty.INSTANCE;
    }
    return new SnapshotState.Present(this);
  }
}
