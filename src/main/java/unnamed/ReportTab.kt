/*
 * Wraps an Int index; named constants cover the values zero through six.
 */
package unnamed

inline class ReportTab(val value: Int) {

    companion object {
        val Zero = ReportTab(0)
        val One = ReportTab(1)
        val Two = ReportTab(2)
        val Three = ReportTab(3)
        val Four = ReportTab(4)
        val Five = ReportTab(5)
        val Six = ReportTab(6)
    }
}
