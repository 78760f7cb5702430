package unnamed

import com.evtevex.rider.commonModels.push.PushBundle

/** A push's minimal payment as the slot report screen's sheet shows it. */
class MinimalPaymentInfoMapper : Converter<PushBundle.MinimalPaymentInfo, MinimalPaymentInfoModel> {
    override fun convert(item: PushBundle.MinimalPaymentInfo) =
        MinimalPaymentInfoModel(item.minimalPayment, item.description)
}
