/*
 * Converts a ToppingResponse either into a ToppingRoom row tied to an order and a product, or into
 * a ToppingEntity carrying only the topping's identifier, name, price, quantity and VAT.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.evtevex.rider.commonModels.order.entity.ToppingEntity;
import com.evtevex.rider.ordersImpl.data.remote.dto.ToppingResponse;

public final class ToppingMapper2
{
  public final ToppingRoom toModel(ToppingResponse paramToppingResponse, String paramString1, String paramString2)
  {
    Intrinsics.checkNotNullParameter(paramToppingResponse, "item");
    Intrinsics.checkNotNullParameter(paramString1, "orderId");
    Intrinsics.checkNotNullParameter(paramString2, "productId");
    // The id is productId, a slash, then the topping identifier, e.g. "p1/42". The same topping under
    // different products therefore gets distinct ids.
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append(paramString2);
    localStringBuilder.append('/');
    localStringBuilder.append(paramToppingResponse.getIdentifier());
    // After the composite id, the row receives productId before orderId, which is the reverse of
    // this method's parameter order.
    return new ToppingRoom(localStringBuilder.toString(), paramString2, paramString1, paramToppingResponse.getIdentifier(), paramToppingResponse.getName(), paramToppingResponse.getPrice(), paramToppingResponse.getQuantity(), paramToppingResponse.getVat());
  }

  public final ToppingEntity map(ToppingResponse item)
  {
    // Unlike toModel, this keeps no order or product link and performs no null checks on its
    // argument.
    return new ToppingEntity(item.getIdentifier(), item.getName(), item.getPrice(), item.getQuantity(), item.getVat());
  }
}
