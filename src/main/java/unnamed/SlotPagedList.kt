/*
 * Turns pages of delivery zones into one flat list: a header item mapped from each zone, followed
 * by that zone's slot items, plus a trailing loading or error item chosen by loadState.
 * requestLoad decides whether a page is due and passes loadFunction the loadedCount as the next
 * page number. The caller answers with onItemsLoaded or onError. Requests go through only from
 * SUCCESS, which allows one load at a time. positionToOffset maps header positions to zone
 * offsets, so requestLoad can measure how far the user is from the end.
 */
package unnamed

import android.util.SparseIntArray
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class SlotPagedList(
	private val slotAddressMapper: Mapper3<DeliveryZoneModel, SlotAddress>
) : ActivenessPaginator {
	/**
	 * When true, a load always marks the end as reached and does not advance loadedCount.
	 */
	private var appending = false

	private var loadedCount = 0
	private var endReached = false
	/**
	 * Holds the zone count, not the row count, and is refreshed only by buildItemList.
	 */
	private var itemCount: Int = 0
	private var slots: MutableList<DeliveryZoneModel>? = null
	private var items: MutableList<Any> = mutableListOf()
	private var positionToOffset: SparseIntArray =
		SparseIntArray()
	/**
	 * Starting in LOADING blocks requestLoad until reset or reloadFrom sets SUCCESS.
	 */
	private var loadState: LoadState = LoadState.LOADING
	private val loadingItem = PageResult.builder().setLoading(true)
	private val errorItem: PageResult.Builder =
		PageResult.builder().setTitleRes(StringIds3.pageErrorTitle).setSubtitleRes(StringIds3.pageErrorSubtitle)

	enum class LoadState {
		SUCCESS,
		LOADING,
		ERROR
	}

	private var pageSize: Int = 10
	private var prefetchDistance: Int = 5

	override fun setErrorItemStyle(@DrawableRes imageResId: Int, @StringRes titleResId: Int, @StringRes subtitleResId: Int) {
		errorItem.setImageRes(imageResId).setTitleRes(titleResId).setSubtitleRes(subtitleResId)
	}
	override fun onError(errorFunction: (place: PageResult?, list: List<Any>?) -> Unit) {
		loadState = LoadState.ERROR
		errorFunction.invoke(
			getPlaceholder(true),
			getItemsIfAny()
		)
	}
	override fun reset() {
		slots = null
		items = mutableListOf()
		itemCount = 0
		loadedCount = 0
		endReached = false
		positionToOffset = SparseIntArray()
		loadState = LoadState.SUCCESS
	}
	override fun requestLoad(
		index: Int?,
		loadFunction: (place: PageResult?, list: List<Any>?, nextPageNo: Int, pageSize: Int) -> Unit
	) {
		// A non-header position reads as 0, and a null index gives a distance of 0. For example,
		// 10 zones with a header at zone 7 gives 10-7=3, which is under 5, so a load is requested.
		val offset = index?.run { positionToOffset[this] } ?: itemCount
		if (!endReached && itemCount - offset < getPrefetchDistance()) {
			if (loadState != LoadState.SUCCESS) return
			loadState = LoadState.LOADING
			loadFunction.invoke(getPlaceholder(false), getItemsIfAny(), loadedCount, getPageSize())
		}
	}
	override fun onItemsLoaded(items: List<Any>, successFunction: (list: List<Any>) -> Unit) {
		loadState = LoadState.SUCCESS
		// With a page size of 10, a page of 4 marks the end.
		endReached = appending || items.size < getPageSize()

		// Loaded items must be DeliveryZoneModel instances.
		val slot3 = items as MutableList<DeliveryZoneModel>
		slots?.addAll(slot3) ?: run { slots = ArrayList(slot3) }
		indexItems(slot3)
		if (!appending) loadedCount += items.size
		successFunction.invoke(buildItemList())
	}
	/**
	 * Forcing SUCCESS lets a retry after an error pass the gate in requestLoad.
	 */
	override fun reloadFrom(index: Int?, loadFunction: (place: PageResult?, list: List<Any>?, nextPageNo: Int, pageSize: Int) -> Unit) {
		loadState = LoadState.SUCCESS
		requestLoad(index, loadFunction)
	}

	// Each zone header's list position is mapped to the zone's offset in the loaded data
	fun indexItems(slots: MutableList<DeliveryZoneModel>) {
		// Offsets continue from earlier pages because loadedCount is added before it grows; with
		// loadedCount 10, the second zone gets offset 11. The last slot of each zone gets isLast,
		// and every slot gets the zoneId that removeSlot relies on.
		slots.forEachIndexed { deliveryIndex, deliveryZoneModel ->
			positionToOffset.put(items.size, deliveryIndex + loadedCount)
			items.add(slotAddressMapper.convert(deliveryZoneModel))
			val deliverySize = deliveryZoneModel.slots.size
			deliveryZoneModel.slots.forEachIndexed { slotIndex, slotModel ->
				if (slotIndex == deliverySize - 1) {
					slotModel.isLast = true
				}
				slotModel.zoneId = deliveryZoneModel.id
				items.add(slotModel)
			}
		}
	}
	/**
	 * Uses the itemCount left by the previous build, so it returns null until a build has counted
	 * zones.
	 */
	fun getItemsIfAny(): List<Any>? = itemCount.takeIf { it > 0 }?.let { buildItemList() }
	fun buildItemList(): List<Any> {
		return arrayListOf<Any>().also {
			it.addAll(items)
			itemCount = slots?.size ?: 0
			if(loadState == LoadState.LOADING) {
				it.add(loadingItem)
			} else if(loadState == LoadState.ERROR) {
				it.add(errorItem)
			}
		}.toList()
	}

	/**
	 * Returns a placeholder only while no zones are counted: the error item when canLoad is true
	 * (as onError passes), otherwise the loading item.
	 */
	fun getPlaceholder(canLoad: Boolean): PageResult? {
		return if (itemCount == 0) {
			if(canLoad) {
				errorItem.build()
			} else {
				loadingItem.build()
			}
		} else {
			null
		}
	}

	/**
	 * Removes the slot and drops its zone once that zone is empty. It then re-indexes every zone
	 * from offset 0 by zeroing loadedCount, and restores loadedCount so the next page number is
	 * unchanged.
	 */
	fun removeSlot(
		slotModel: SlotModel,
		onRemove: (list: List<Any>) -> Unit
	) {
		slots?.firstOrNull{ it.id == slotModel.zoneId }?.let { deliveryModel ->
				deliveryModel.slots.remove(slotModel)
				if(deliveryModel.slots.isEmpty()) {
					slots?.remove(deliveryModel)
				}
		}
		items.clear()
		positionToOffset.clear()

		slots?.let {
			val loaded = loadedCount
			loadedCount = 0
			indexItems(it)
			loadedCount = loaded
		}
		onRemove.invoke(buildItemList())
	}

	override fun setPageSize(newSize: Int) {
		pageSize = newSize
	}

	override fun setPrefetchDistance(newDistance: Int) {
		prefetchDistance = newDistance
	}

	override fun getPageSize(): Int = pageSize

	override fun getPrefetchDistance(): Int = prefetchDistance

	fun setAppending(appending: Boolean) {
		this.appending = appending
	}

	companion object
}
