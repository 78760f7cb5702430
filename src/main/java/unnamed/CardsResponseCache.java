/*
 * Holds one CardsResponse in a static field, so every instance, including the shared instance,
 * reads and writes the same value.
 */
package unnamed;

import com.evtevex.rider.tipsNewImpl.data.dto.CardsResponse;

public final class CardsResponseCache {

    /**
     * Null until setCardsResponse is first called.
     */
    public static CardsResponse cardsResponse;

    public static final CardsResponseCache instance = new CardsResponseCache();

    public final CardsResponse getCardsResponse() {
        return cardsResponse;
    }

    public final void setCardsResponse(CardsResponse cardsResponse) {
        CardsResponseCache.cardsResponse = cardsResponse;
    }
}
