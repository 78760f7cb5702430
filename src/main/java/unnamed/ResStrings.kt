package unnamed

/**
 * The names of the courier's document types, shown in the document lists.
 */
object ResStrings {
    @JvmField val passport = R.string.document_type_passport
    @JvmField val tin = R.string.document_type_tin
    @JvmField val pain = R.string.document_type_pain
    @JvmField val migrationCard = R.string.document_type_migration_card
    @JvmField val validRegistration = R.string.document_type_valid_registration
    @JvmField val healthInsurancePolicy = R.string.document_type_health_insurance_policy
    @JvmField val patent = R.string.document_type_patent
    @JvmField val stateDutyPayment = R.string.document_type_state_duty_payment
    @JvmField val temporaryResidentPermission = R.string.document_type_temporary_resident_permission
    @JvmField val residence = R.string.document_type_residence
    @JvmField val additionally = R.string.document_type_additionally
}
