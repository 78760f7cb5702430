package unnamed;

import com.evtevex.rider.ordersImpl.data.remote.dto.ToppingResponse;

public final class ToppingMapper2
{
  public final Topping toModel(ToppingResponse paramToppingResponse, String paramString1, String paramString2)
  {
    Intrinsics.f(paramToppingResponse, "item");
    Intrinsics.f(paramString1, "orderId");
    Intrinsics.f(paramString2, "productId");
    // The id is productId, a slash, then the topping id, e.g. "p1/42". The same topping under
    // different products therefore gets distinct ids.
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append(paramString2);
    localStringBuilder.append('/');
    localStringBuilder.append(paramToppingResponse.getId());
    return new Topping(localStringBuilder.toString(), paramString2, paramString1, paramToppingResponse.getId(), paramToppingResponse.getName(), paramToppingResponse.getPrice(), paramToppingResponse.getQuantity(), paramToppingResponse.getMaxQuantity());
  }
}
