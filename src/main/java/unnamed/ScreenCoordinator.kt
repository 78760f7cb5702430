package unnamed

import com.evtevex.rider.activeness_impl.data.dto.EntryPointResponse
import com.evtevex.rider.activeness_impl.domain.entity.AwardEntity
import com.evtevex.rider.activeness_impl.domain.entity.EntryPointEntity
import com.evtevex.rider.activeness_impl.domain.entity.LevelEntity
import com.evtevex.rider.activeness_impl.domain.entity.PointsEntity

/**
 * The activeness graph's entry point converter: the courier's level as the backend gives it (its
 * image name as the icon), stamped with the time it was read.
 */
class ScreenCoordinator : Converter<EntryPointResponse, EntryPointEntity> {

    override fun convert(item: EntryPointResponse): EntryPointEntity = with(item.level) {
        EntryPointEntity(
            LevelEntity(
                awards.map { AwardEntity(it.active, it.code, it.name, it.updatedAt) },
                description,
                name,
                PointsEntity(points.current, points.max, points.min),
                src
            ),
            System.currentTimeMillis()
        )
    }
}
