/*
 * Checks two activeness mappers on their own, without a backend or Android. ShortAchievementMapper
 * puts an achievement with no group or level into group 1 at level 1, and keeps the values when
 * they are sent. AchievementGroupMapper maps a null description and progress text to empty
 * strings.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.evtevex.rider.activeness_impl.data.dto.AchievementGroupResponse;
import com.evtevex.rider.activeness_impl.data.dto.ShortAchievementResponse;
import com.evtevex.rider.activeness_impl.domain.entity.AchievementGroupEntity;
import com.evtevex.rider.activeness_impl.domain.entity.ShortAchievementEntity;

import java.util.Collections;

import org.junit.Test;

public class ActivenessMappersTest {

    @Test
    public void shortAchievementWithoutGroupOrLevelIsInTheFirstOfEach() {
        ShortAchievementMapper mapper = new ShortAchievementMapper();
        ShortAchievementEntity entity = mapper.convert(
                new ShortAchievementResponse(12f, "speed", "Fast deliveries", null, null, "locked", "Speed"));
        assertEquals(1, entity.getGroup());
        assertEquals(1, entity.getLevel());

        ShortAchievementEntity sent = mapper.convert(
                new ShortAchievementResponse(40f, "speed", "Fast deliveries", 2, 3, "unlocked", "Speed"));
        assertEquals(2, sent.getGroup());
        assertEquals(3, sent.getLevel());
    }

    @Test
    public void achievementGroupWithoutTextsGetsEmptyOnes() {
        // The level mapper fails if it is called; the group's level list is empty, so mapping must
        // finish without it.
        AchievementGroupMapper mapper = new AchievementGroupMapper(level -> {
            throw new AssertionError("no levels to map");
        });
        AchievementGroupEntity entity = mapper.map(
                new AchievementGroupResponse(100, 500, null, 4, Collections.emptyList(), null));
        assertEquals("", entity.getDescription());
        assertEquals("", entity.getProgressText());
    }
}
