package unnamed

// Width is packed in the upper 32 bits, height in the lower 32 bits.
internal inline class PackedIntSize(val packedValue: Long) {

    val width: Int
        get() = (packedValue shr 32).toInt()

    /**
     * Masks the low 32 bits; 0x0000000300000002 gives width 3, height 2.
     */
    val height: Int
        get() = (packedValue and 0xFFFFFFFFL).toInt()

    companion object {
        val Zero = PackedIntSize(0)

        // For Java (IntPacking): the packed value as is, its width and its height.
        @JvmStatic fun c(packedValue: Long) = packedValue

        @JvmStatic fun g(packedValue: Long) = PackedIntSize(packedValue).width

        @JvmStatic fun f(packedValue: Long) = PackedIntSize(packedValue).height
    }

    override fun toString() = "$width x $height"
}
