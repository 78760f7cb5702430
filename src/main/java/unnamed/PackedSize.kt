package unnamed

/**
 * A size's packed value (width's float bits in the upper 32 bits, height's in the lower, as
 * Compose's Size packs them), boxed for Java, which cannot call Size's box members.
 */
class PackedSize(val packedValue: Long)
