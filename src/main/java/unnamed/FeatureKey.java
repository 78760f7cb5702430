/*
 * Value key that pairs an ApiKey with a Feature so the pair can be compared, hashed and printed.
 */
package unnamed;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ApiKey;

public final class FeatureKey {
    public final Feature feature;
    public final ApiKey<?> key;

    public FeatureKey(ApiKey key, Feature feature, KeyMarker keyMarker) {
        this.key = key;
        this.feature = feature;
    }

    public static Feature getFeature(FeatureKey featureKey) {
        return featureKey.feature;
    }

    public static ApiKey getKey(FeatureKey featureKey) {
        return featureKey.key;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another FeatureKey whose key and feature both match under
        // ObjectUtils.equal. hashCode hashes the same two fields, so equal keys get equal hashes.
        if (obj != null && (obj instanceof FeatureKey)) {
            FeatureKey featureKey = (FeatureKey) obj;
            if (ObjectUtils.equal(this.key, featureKey.key) && ObjectUtils.equal(this.feature, featureKey.feature)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ObjectUtils.hash(this.key, this.feature);
    }

    @Override
    public final String toString() {
        return ObjectUtils.toStringHelper(this).add("key", this.key).add("feature", this.feature).toString();
    }
}
