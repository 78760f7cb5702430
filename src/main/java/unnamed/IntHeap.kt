/*
 * Keeps Ints in an array-backed binary heap where each parent is at least as large as its
 * children, so items[0] is the largest value. removeMin returns that top value and removes every
 * copy of it.
 */
package unnamed

class IntHeap(private val items: MutableList<Int> = mutableListOf()) {

    fun add(i: Int) {
        if (items.isNotEmpty()) {
            // the value is already at the top or at the end, so it isn't added again
            if (items[0] == i) {
                return
            } else if (items[items.size - 1] == i) {
                return
            }
        }

        var n = items.size
        items += i
        // used to push the new item onto the heap
        while (n > 0) {
            // Parent of n: for n=4, (5 ushr 1)-1 = 1, the same as (n-1)/2.
            val p = (((n + 1) ushr 1) - 1)
            val pi = items[p]

            // Strict comparison, so an equal value stops the climb under its parent.
            if (i > pi) {
                items[n] = pi
                n = p
            } else {
                break
            }
        }
        items[n] = i
    }

    fun removeMin(): Int {
        // Throws IllegalStateException when the heap is empty.
        check(items.isNotEmpty()) { "Set is empty" }
        val value = items[0]

        // Each pass moves the last item to the root and sifts it down, stopping once the root
        // differs from value or the list is empty.
        while (items.isNotEmpty() && value == items[0]) {
            // duplicates of the top value can appear; all of them are removed
            items[0] = items.last()
            items.removeAt(items.size - 1)
            val s = items.size
            // Only indexes below size/2 have a child; with 5 items, v stays 0 or 1.
            var n = items.size ushr 1
            var v = 0
            while (n > v) {
                val i = v
                val l = items[i]
                // The children of v are 2v+1 (ac) and 2v+2 (a), and a is checked against s before
                // it is read.
                val a = (v + 1) * 2
                val ac = a - 1
                val b = items[ac]

                if (a < s) {
                    val c = items[a]
                    if (c > b) {
                        if (c > l) {
                            items[i] = c
                            items[a] = l
                            v = a
                            continue
                        }
                        break
                    }
                }

                if (b > l) {
                    items[i] = b
                    items[ac] = l
                    v = ac
                } else {
                    break
                }
            }
        }

        return value
    }

    fun isNotEmpty(): Boolean = items.isNotEmpty()

    fun peek(): Int = items.first()

}
