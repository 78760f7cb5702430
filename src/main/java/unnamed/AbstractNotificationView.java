/*
 * Base view for presenter-bound screens that sends user-facing messages to an injected
 * ToastNotifier. Each message method first asks the base view for its current Context and skips
 * the toast when that Context is null. Calls made while no Context is attached are therefore
 * dropped without an error. The system object is narrowed to AppSystem so that its activity host
 * can be reached.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractNotificationView<T extends BasePresenter<? extends BasePresenter.BaseView>> extends BasePresenterView<T> {
   /**
    * Notifier shared by all message methods; it is set once by the constructor and never replaced.
    */
   public final ToastNotifier notifications;

   public AbstractNotificationView(AppSystem<?> system, T presenter, ToastNotifier notificationManager) {
      super(system, presenter);
      Intrinsics.checkNotNullParameter(system, "system");
      Intrinsics.checkNotNullParameter(presenter, "presenter");
      Intrinsics.checkNotNullParameter(notificationManager, "notificationManager");
      this.notifications = notificationManager;
   }

   @Override
   public void showResourceMessage(int resId) {
      Context context = this.getViewContext();
      if (context != null) {
         ToastNotifier notifications= this.notifications;
         notifications.showToast(context, resId);
      }

   }

   @Override
   public void showMessage(String message) {
      Intrinsics.checkNotNullParameter(message, "message");
      Context context = this.getViewContext();
      if (context != null) {
         ToastNotifier notifications= this.notifications;
         notifications.showToast(context, message);
      }

   }

   /**
    * Shows a toast for id through showToastWithDefaults and nothing else. Like the other methods,
    * it does nothing when there is no Context.
    */
   public final void dismissNotification(int id) {
      Context context = this.getViewContext();
      if (context != null) {
         ToastNotifier notifications= this.notifications;
         notifications.showToastWithDefaults(context, id);
      }

   }

   /**
    * Returns the FragmentActivity that hosts the system, read through getSystem().
    */
   public final FragmentActivity getSystemSettings() {
      return this.getSystem().getActivityHost();
   }

   @Override
   public AppSystem<?> getSystem() {
      // Casts the base class's system to AppSystem; the constructor passes an AppSystem to the
      // base class.
      return (AppSystem<?>) super.getSystem();
   }
}
