package unnamed

/**
 * The names of the courier's document types, shown in the document lists.
 */
object ResStrings {
    @JvmField val passport = unnamed.R.string.document_type_passport
    @JvmField val tin = unnamed.R.string.document_type_tin
    @JvmField val pain = unnamed.R.string.document_type_pain
    @JvmField val migrationCard = unnamed.R.string.document_type_migration_card
    @JvmField val validRegistration = unnamed.R.string.document_type_valid_registration
    @JvmField val healthInsurancePolicy = unnamed.R.string.document_type_health_insurance_policy
    @JvmField val patent = unnamed.R.string.document_type_patent
    @JvmField val stateDutyPayment = unnamed.R.string.document_type_state_duty_payment
    @JvmField val temporaryResidentPermission = unnamed.R.string.document_type_temporary_resident_permission
    @JvmField val residence = unnamed.R.string.document_type_residence
    @JvmField val additionally = unnamed.R.string.document_type_additionally
    /** The meeting screen (ActualDocumentsFragment): its title and subtitle, the offer signed already, the additional documents' upload. */
    @JvmField val B = unnamed.R.string.meeting_title
    @JvmField val A = unnamed.R.string.meeting_subtitle
    @JvmField val a = unnamed.R.string.meeting_offer_signed
    @JvmField val O = unnamed.R.string.meeting_documents_uploading
    @JvmField val R = unnamed.R.string.meeting_documents_error
    @JvmField val b = unnamed.R.string.meeting_documents_uploaded
    /** The test's result (ResultFragment): retry, the right answers' count, not passed and passed. */
    @JvmField val t = unnamed.R.string.test_result_retry
    @JvmField val G = unnamed.R.string.test_result_format
    @JvmField val I = unnamed.R.string.test_result_failed
    @JvmField val K = unnamed.R.string.test_result_passed
    /** The onboarding screen's rows (OnboardingFragment). */
    @JvmField val addDocuments = unnamed.R.string.onboarding_add_documents
    @JvmField val needMoreDocuments = unnamed.R.string.onboarding_need_more_documents
    @JvmField val checkDocuments = unnamed.R.string.onboarding_check_documents
    @JvmField val uploadingDocuments = unnamed.R.string.onboarding_uploading_documents
    @JvmField val startTest = unnamed.R.string.onboarding_start_test
    @JvmField val continueTest = unnamed.R.string.onboarding_continue_test
    /** The documents list's type label (DocumentsFragment). */
    @JvmField val docType = unnamed.R.string.documents_type
}
