/*
 * Wraps an id string in an UpdateVkIdRequest; a null item fails the Kotlin null check and throws.
 */
package unnamed;

import com.evtevex.rider.vkPayNewImpl.data.dto.UpdateVkIdRequest;

import kotlin.jvm.internal.Intrinsics;

public final class VkIdRequestMapper implements Mapper3<String, UpdateVkIdRequest> {
    @Override
    public UpdateVkIdRequest map(String item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return new UpdateVkIdRequest(item);
    }
}
