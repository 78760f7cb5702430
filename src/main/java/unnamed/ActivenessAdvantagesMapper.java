/*
 * Converts an activeness response into its domain entity. Each level becomes one AdvantageEntity
 * built from that level's awards, blocks, description, name, point range, sort, src and selected
 * flag, and the list of these is wrapped in an ActivenessAdvantagesEntity. Awards and blocks go
 * through mapAward and mapBlock one element at a time, keeping their input order.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.evtevex.rider.activeness_impl.data.dto.ActivenessAdvantagesResponse;
import com.evtevex.rider.activeness_impl.data.dto.AwardsResponse;
import com.evtevex.rider.activeness_impl.data.dto.BlocksResponse;
import com.evtevex.rider.activeness_impl.data.dto.LevelsResponse;
import com.evtevex.rider.activeness_impl.domain.entity.ActivenessAdvantagesEntity;
import com.evtevex.rider.activeness_impl.domain.entity.AdvantageEntity;
import com.evtevex.rider.activeness_impl.domain.entity.AwardsEntity;
import com.evtevex.rider.activeness_impl.domain.entity.BlockEntity;
import com.evtevex.rider.activeness_impl.domain.entity.PointEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ActivenessAdvantagesMapper implements Mapper3<ActivenessAdvantagesResponse, ActivenessAdvantagesEntity> {

    @Override
    public ActivenessAdvantagesEntity map(ActivenessAdvantagesResponse item) {
        List levelsResponses = item.getLevels();
        // collectionSizeOrDefault pre-sizes the list to the source size, or to 10 when the input
        // is not a Collection; it only affects initial capacity, not the result.
        ArrayList levelsList = new ArrayList(CollectionsKt.collectionSizeOrDefault(levelsResponses, 10));

        AdvantageEntity advantage;
        // The update clause appends the advantage built in each pass, so every level yields
        // exactly one entry, in input order.
        for(Iterator levelsIterator = levelsResponses.iterator(); levelsIterator.hasNext(); levelsList.add(advantage)) {
            LevelsResponse levels = (LevelsResponse)levelsIterator.next();
            List awardsList = levels.getAwards();
            ArrayList awards = new ArrayList(CollectionsKt.collectionSizeOrDefault(awardsList, 10));
            Iterator awardsIterator = awardsList.iterator();

            while(awardsIterator.hasNext()) {
                AwardsResponse blocksList = (AwardsResponse)awardsIterator.next();
                awards.add(this.mapAward(blocksList));
            }

            List blocksResponses = levels.getBlocks();
            ArrayList blocksList1 = new ArrayList(CollectionsKt.collectionSizeOrDefault(blocksResponses, 10));
            Iterator blocksIterator = blocksResponses.iterator();

            while(blocksIterator.hasNext()) {
                BlocksResponse block = (BlocksResponse)blocksIterator.next();
                blocksList1.add(this.mapBlock(block));
            }

            // getPoints() is read twice and must not be null here, or a NullPointerException is
            // thrown; PointEntity receives max first, then min.
            advantage = new AdvantageEntity(awards,blocksList1,levels.getDescription(),levels.getName(),new PointEntity(levels.getPoints().getMax(), levels.getPoints().getMin()),levels.getSort(),levels.getSrc(),levels.getSelected());
        }

        // toList gives the entity a list separate from the working ArrayList.
        return new ActivenessAdvantagesEntity(CollectionsKt.toList(levelsList));
    }

    /**
     * Copies code, descriptions and name unchanged.
     */
    public final AwardsEntity mapAward(AwardsResponse awardsResponse) {
        return new AwardsEntity(awardsResponse.getCode(), awardsResponse.getDescriptions(), awardsResponse.getName());
    }

    /**
     * Copies header and text unchanged.
     */
    public final BlockEntity mapBlock(BlocksResponse block) {
        return new BlockEntity(block.getHeader(), block.getText());
    }
}
