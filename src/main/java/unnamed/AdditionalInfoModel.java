/*
 * Immutable value holder for delivery tariffs, minutes late and preorder time. Any of the three
 * may be null. It is given value semantics by a field-by-field copy, hashCode, equals and
 * toString, so two instances with equal fields are interchangeable as map keys or in comparisons.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.evtevex.rider.commonModels.tariff.DeliveryTariffsResponse;

public final class AdditionalInfoModel
{
    public final DeliveryTariffsResponse deliveryTariffs;
    public final Integer minutesLate;
    public final String preorderTime;
    
    public AdditionalInfoModel(final DeliveryTariffsResponse deliveryTariffs, final Integer minutesLate, final String preorderTime) {
        this.deliveryTariffs = deliveryTariffs;
        this.minutesLate = minutesLate;
        this.preorderTime = preorderTime;
    }
    
    public final DeliveryTariffsResponse getDeliveryTariffs() {
        return this.deliveryTariffs;
    }
    
    public final Integer getMinutesLate() {
        return this.minutesLate;
    }
    
    public final String getPreorderTime() {
        return this.preorderTime;
    }
    
    /**
     * Always builds a new instance from the three arguments, whatever this instance holds.
     */
    public final AdditionalInfoModel copy(final DeliveryTariffsResponse deliveryTariffsResponse, final Integer n, final String s) {
        return new AdditionalInfoModel(deliveryTariffsResponse, n, s);
    }
    
    // Each set bit of the mask keeps the original model's value for that field.
    public static AdditionalInfoModel copy$default(final AdditionalInfoModel model, final DeliveryTariffsResponse deliveryTariffsResponse, final Integer n, final String s, final int mask, final Object marker) {
        // For example, mask 5 sets bits 1 and 4, so the copy keeps deliveryTariffs and
        // preorderTime from model and takes minutesLate from n. The marker argument is ignored.
        return model.copy((mask & 1) != 0 ? model.deliveryTariffs : deliveryTariffsResponse, (mask & 2) != 0 ? model.minutesLate : n, (mask & 4) != 0 ? model.preorderTime : s);
    }
    
    @Override
    public String toString() {
        return "AdditionalInfoModel(deliveryTariffs=" + this.deliveryTariffs + ", minutesLate=" + this.minutesLate + ", preorderTime=" + this.preorderTime + ')';
    }
    
    @Override
    public int hashCode() {
        final DeliveryTariffsResponse deliveryTariffs = this.deliveryTariffs;
        int hashCode = 0;
        int hashCode2;
        if (deliveryTariffs == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = deliveryTariffs.hashCode();
        }
        final Integer minutesLate = this.minutesLate;
        int hashCode3;
        if (minutesLate == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = minutesLate.hashCode();
        }
        final String preorderTime = this.preorderTime;
        if (preorderTime != null) {
            hashCode = preorderTime.hashCode();
        }
        return ((hashCode2 * 31 + hashCode3) * 31 + hashCode);
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdditionalInfoModel)) {
            return false;
        }
        final AdditionalInfoModel additionalInfoModel = (AdditionalInfoModel)o;
        // Intrinsics.areEqual handles nulls, so two null fields count as equal. This matches
        // hashCode, which maps null to 0.
        return Intrinsics.areEqual(this.deliveryTariffs, additionalInfoModel.deliveryTariffs) && Intrinsics.areEqual(this.minutesLate, additionalInfoModel.minutesLate) && Intrinsics.areEqual(this.preorderTime, additionalInfoModel.preorderTime);
    }
}
