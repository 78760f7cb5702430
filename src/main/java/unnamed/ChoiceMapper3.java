/*
 * Turns a ChoiceEntity into a closed addition item that carries the choice's name and price plus
 * the type fixed when the mapper is built.
 */
package unnamed;

import com.evtevex.rider.commonModels.order.entity.ChoiceEntity;

public final class ChoiceMapper3 implements Mapper3<ChoiceEntity, DetailsSubmodel> {

    public final int type;

    @Override
    public DetailsSubmodel map(ChoiceEntity item) {
        return new DetailsSubmodel.ClosedAdditionItemSubmodel(
                item.getName(),
                item.getPrice(),
                type
        );
    }

    public ChoiceMapper3(int type) {
        this.type = type;
    }

}
