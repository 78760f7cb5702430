package unnamed

/**
 * What the onboarding documents list is chosen by (DocumentsFragment): the resident statuses'
 * names (the form's status options), the countries asking few and many documents.
 */
object ResStringArrays {
    @JvmField val documentNames = R.array.status_options
    @JvmField val documentUrls = R.array.few_documents_countries
    @JvmField val documentKinds = R.array.many_documents_countries
}
