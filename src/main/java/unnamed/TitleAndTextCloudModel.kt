/*
 * Title and text pair, with a dialog flag off by default.
 */
package unnamed

data class TitleAndTextCloudModel(
        val title: String,
        val text: String,
        val isShowTextDialog: Boolean = false
)
