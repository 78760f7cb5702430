/*
 * Immutable pair of an order id and a double code, either of which may be null; equality and hash
 * cover both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationModel {

	public final String orderId;

	public final String doubleCode;

	public ConfirmationModel(String orderId, String doubleCode) {
		this.orderId = orderId;
		this.doubleCode = doubleCode;
	}

	public final String getDoubleCode() {
		return doubleCode;
	}

	@Override
	public boolean equals(Object obj) {
		if (this != obj) {
			if (!(obj instanceof ConfirmationModel)) {
				return false;
			} else {
				ConfirmationModel other = (ConfirmationModel) obj;
				// Null-aware comparison, so two null values count as equal.
				if (!Intrinsics.areEqual(orderId, other.orderId)) {
					return false;
				} else {
					return Intrinsics.areEqual(doubleCode, other.doubleCode);
				}
			}
		} else {
			return true;
		}
	}

	@Override
	public int hashCode() {
		String value = orderId;
		// Null fields hash as 0; e.g. orderId "a" (hash 97) with a null doubleCode gives 97 * 31 +
		// 0 = 3007.
		int result = value != null ? value.hashCode() : 0;
		value = doubleCode;
		return result * 31 + (value != null ? value.hashCode() : 0);
	}

	@Override
	public String toString() {
		return "ConfirmationModel(orderId=" + orderId + ", doubleCode=" + doubleCode + ")";
	}

}
