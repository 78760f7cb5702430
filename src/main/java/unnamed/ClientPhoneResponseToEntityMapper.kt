/*
 * Converts a ClientPhoneResponse into a ClientPhoneEntity: provider, pin, delimiter and number
 * pass through unchanged, and only the type goes through PhoneTypeMapper.
 */
package unnamed

import com.evtevex.rider.commonModels.phone.ClientPhoneEntity
import com.evtevex.rider.ordersImpl.data.remote.dto.ClientPhoneResponse

internal class ClientPhoneResponseToEntityMapper(private val phoneTypeMapper: PhoneTypeMapper) {

    fun map(item: ClientPhoneResponse) = ClientPhoneEntity(
        type = phoneTypeMapper.toPhoneType(item.type),
        provider = item.provider,
        pin = item.pin,
        delimiter = item.delimiter,
        phoneNumber = item.phoneNumber
    )
}
