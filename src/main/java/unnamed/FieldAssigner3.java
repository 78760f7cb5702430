/*
 * Stores a LocationApi into a LocationController's interactor field, overwriting any earlier
 * value.
 */
package unnamed;

public final class FieldAssigner3 {
    public static void assign(LocationController locationController, LocationApi value) {
        locationController.interactor = value;
    }
}
