package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class AtomicOp<T> extends OpDescriptor {

   public static final AtomicReferenceFieldUpdater a;
   /**
    * Holds NoDecision.a until a decision is stored. Only e writes it, by compare-and-set from
    * NoDecision.a, so once set it never changes.
    */
   private volatile Object _consensus = NoDecision.a;

   public abstract void d(T target, Object decision);

   public abstract Object i(T target);

   // Stores the first decision atomically; later callers get the one already stored.
   public final Object e(Object decision) {
      Object current = this._consensus;
      Object undecided = NoDecision.a;
      if (current != undecided) {
         return current;
      } else {
         if (AtomicOp.a.compareAndSet(this, undecided, decision)) {
            current = decision;
         } else {
            current = this._consensus;
         }

         return current;
      }
   }

   public final Object f() {
      return this._consensus;
   }

   public long g() {
      return 0L;
   }

   @Override
   public AtomicOp<?> a() {
      return this;
   }

   public final boolean h() {
      boolean decided;
      if (this._consensus != NoDecision.a) {
         decided = true;
      } else {
         decided = false;
      }

      return decided;
   }

   @Override
   public final Object c(Object target) {
      Object current = this._consensus;
      if (current == NoDecision.a) {
         // A candidate is computed only while undecided. e may return a decision another thread
         // stored first, and that stored value is what gets passed on and returned.
         current = this.e(this.i((T) target));
      }

      this.d((T) target, current);
      return current;
   }

   static {
      // The field name must match "_consensus" exactly, or class initialisation fails.
      a = AtomicReferenceFieldUpdater.newUpdater(AtomicOp.class, Object.class, "_consensus");
   }
}
