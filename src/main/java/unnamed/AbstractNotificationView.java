package unnamed;

import android.content.Context;

public abstract class AbstractNotificationView<T extends BasePresenter<? extends BasePresenter.BaseView>> extends BasePresenterView<T> {
   public final ToastNotifier notifications;

   public AbstractNotificationView(AppSystem<?> system, T presenter, ToastNotifier notificationManager) {
      d53.f(system, "system");
      d53.f(presenter, "presenter");
      d53.f(notificationManager, "notificationManager");
      super(system, presenter);
      this.notifications = notificationManager;
   }

   @Override
   public void showResourceMessage(int resId) {
      Context context = this.getViewContext();
      if (context != null) {
         ToastNotifier notifications= this.notifications;
         notifications.showToastWithResource(context, resId);
      }

   }

   @Override
   public void showMessage(String message) {
      d53.f(message, "message");
      Context context = this.getViewContext();
      if (context != null) {
         ToastNotifier notifications= this.notifications;
         notifications.showToast(context, message);
      }

   }

   public final void dismissNotification(int id) {
      Context context = this.getViewContext();
      if (context != null) {
         ToastNotifier notifications= this.notifications;
         notifications.showToastWithDefaults(context, id);
      }

   }

   public final ActivityHost getSystemSettings() {
      return this.getSystem().getActivityHost();
   }

   @Override
   public AppSystem<?> getSystem() {
      return (AppSystem<?>) super.getSystem();
   }
}
