package unnamed

/**
 * The shift's photos (by [SelfieManager.Target] ids) the courier has sent, kept in the preferences
 * with the id of the shift they were sent in: another shift starts with none sent.
 */
object ShiftPhotos {
    private const val KEY_SHIFT = "take_photo_shift"
    private const val KEY_TARGETS = "take_photo_targets"

    fun sent(preferences: Preferences, shiftManager: ShiftManager): IntArray {
        val shiftId = shiftManager.getCurrentShift().id.orEmpty()
        if (preferences.getString(KEY_SHIFT, null) != shiftId) return IntArray(0)
        return preferences.getString(KEY_TARGETS, "").orEmpty().split(",")
            .mapNotNull { it.toIntOrNull() }.toIntArray()
    }

    fun markSent(preferences: Preferences, shiftManager: ShiftManager, target: Int) {
        val sent = sent(preferences, shiftManager).toMutableSet().apply { add(target) }
        preferences.setString(KEY_SHIFT, shiftManager.getCurrentShift().id.orEmpty())
        preferences.setString(KEY_TARGETS, sent.joinToString(","))
    }
}
