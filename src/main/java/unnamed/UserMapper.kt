/*
 * Turns a stored UserRoom into a UserEntity, copying its id, first name and last name.
 */
package unnamed

import com.evtevex.rider.commonModels.order.entity.UserEntity

class UserMapper {

    fun toEntity(item: UserRoom) = UserEntity(item.id, item.firstName, item.lastName)
}
