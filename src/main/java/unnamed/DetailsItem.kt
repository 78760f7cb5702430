package unnamed

/** A details page row (DetailsViewHolder): its title, subtitle and value; the value hides without its text. */
data class DetailsItem(val title: String, val subtitle: String?, val valueText: String?, val value: String?)
