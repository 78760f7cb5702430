/*
 * Static setters that write a LocationApi or a PermissionUtil straight into an existing
 * HeatmapFragment's fields.
 */
package unnamed;

public final class PresenterInjector {
   public static void injectLocationApi(HeatmapFragment instance, LocationApi locationApi) {
      instance.locationApi = locationApi;
   }

   public static void injectPermissionUtil(HeatmapFragment instance, PermissionUtil permissionUtil) {
      instance.permissionUtl = permissionUtil;
   }
}
