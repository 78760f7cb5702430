package unnamed;

import com.evtevex.rider.commonModels.order.entity.UserEntity;
import com.evtevex.rider.ordersImpl.data.remote.dto.UserResponse;

public final class UserEntityMapper {
   public final UserEntity map(UserResponse item) {
      Intrinsics.checkNotNullParameter(item, "item");
      // Copies id, name and phone one to one.
      return new UserEntity(item.getId(), item.getName(), item.getPhone());
   }
}
