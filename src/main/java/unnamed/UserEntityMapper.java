package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.evtevex.rider.commonModels.order.entity.UserEntity;
import com.evtevex.rider.ordersImpl.data.remote.dto.UserResponse;

public final class UserEntityMapper {
   public final UserEntity map(UserResponse item) {
      Intrinsics.checkNotNullParameter(item, "item");
      // Copies id, first name and last name one to one.
      return new UserEntity(item.getId(), item.getFirstName(), item.getLastName());
   }
}
