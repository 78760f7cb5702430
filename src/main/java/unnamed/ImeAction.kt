/*
 * Wraps an Int code for an input-method action; the private constructor leaves only the eight
 * named constants, and toString maps each back to its name.
 */
package unnamed

@Suppress("MemberVisibilityCanBePrivate", "PackageDirectoryMismatch")
@JvmInline
value class ImeAction private constructor(@Suppress("unused") val packedValue: Int) {
    companion object{
        val Default = ImeAction(1)
        /**
         * Codes are not in declaration order: None is 0 and Default is 1.
         */
        val None = ImeAction(0)
        val Go = ImeAction(2)
        val Search = ImeAction(3)
        val Send = ImeAction(4)
        val Previous = ImeAction(5)
        val Next = ImeAction(6)
        val Done = ImeAction(7)
    }

    override fun toString() =
        when (this) {
            Default -> "Default"
            None -> "None"
            Go -> "Go"
            Search -> "Search"
            Send -> "Send"
            Previous -> "Previous"
            Next -> "Next"
            Done -> "Done"
            else -> "Invalid"
        }
}
