/*
 * An immutable record of a contract status, a name, a country and an optional resident status.
 * Equality and hashing cover all four fields.
 */
package unnamed;

import com.evtevex.rider.onboarding_impl.domain.entity.CountryEntity;

import kotlin.jvm.internal.Intrinsics;

public final class TicketDetails {
    public final ContractStatus status;
    public final String name;
    public final CountryEntity country;
    /**
     * The only field allowed to be null; the constructor does not check it.
     */
    public final String residentStatus;

    public TicketDetails(ContractStatus contractStatus, String str, CountryEntity countryEntity, String str2) {
        // Status, name and country are checked, so a null in any of them throws before any field
        // is set.
        Intrinsics.checkNotNullParameter(contractStatus, "status");
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(countryEntity, "country");
        this.status = contractStatus;
        this.name = str;
        this.country = countryEntity;
        this.residentStatus = str2;
    }

    public final CountryEntity getCountry() {
        return this.country;
    }

    public final String getName() {
        return this.name;
    }

    public final String getResidentStatus() {
        return this.residentStatus;
    }

    public final ContractStatus getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketDetails)) {
            return false;
        }
        TicketDetails ticketDetails = (TicketDetails) obj;
        // Status is compared by reference, the other fields by their equals.
        if (this.status != ticketDetails.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, ticketDetails.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, ticketDetails.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.residentStatus, ticketDetails.residentStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines status, name and country with the 31 multiplier before resident status is
        // added.
        int hashCode = ((((this.status.hashCode() * 31) + this.name.hashCode()) * 31) + this.country.hashCode()) * 31;
        String str = this.residentStatus;
        // A null resident status adds 0, so the hash is the same as for a resident status whose
        // hash is 0.
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        return "TicketEntity(status=" + this.status + ", name=" + this.name + ", country=" + this.country + ", residentStatus=" + this.residentStatus + ')';
    }
}
