/*
 * Immutable value pairing an Address with a CustomerLocationEntity. Equality, hashing and toString
 * all use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.evtevex.rider.commonModels.order.entity.Address;
import com.evtevex.rider.commonModels.order.entity.CustomerLocationEntity;

public final class CustomerDetailedAddressModel
{
    public final Address address;
    public final CustomerLocationEntity customerLocation;
    
    public CustomerDetailedAddressModel(final Address address, final CustomerLocationEntity customerLocation) {
        // Both are checked before assignment, so neither field is ever null, which hashCode relies
        // on.
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(customerLocation, "customerLocation");
        this.address = address;
        this.customerLocation = customerLocation;
    }
    
    /**
     * Only the location has a getter. The address is read through its public field.
     */
    public final CustomerLocationEntity getCustomerLocation() {
        return this.customerLocation;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CustomerDetailedAddressModel)) {
            return false;
        }
        final CustomerDetailedAddressModel customerDetailedAddressModel = (CustomerDetailedAddressModel)o;
        // Equality is delegated to the equals of each field's own type.
        return Intrinsics.areEqual(this.address, customerDetailedAddressModel.address) && Intrinsics.areEqual(this.customerLocation, customerDetailedAddressModel.customerLocation);
    }
    
    @Override
    public int hashCode() {
        // For example, field hashes 2 and 3 give 2 * 31 + 3 = 65.
        return this.address.hashCode() * 31 + this.customerLocation.hashCode();
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("CustomerDetailedAddressModel(address=");
        // append(Object) prints each field through its own toString.
        sb.append(this.address);
        sb.append(", customerLocation=");
        sb.append(this.customerLocation);
        sb.append(')');
        return sb.toString();
    }
}
