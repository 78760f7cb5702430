package unnamed

/**
 * The agreement's document as its screen uses it ([UserAgreementViewModel]): download it, read the
 * copy on the device, accept it ([UserAgreementInteractorImpl]).
 */
interface UserAgreementInteractor {
    /** The document downloaded last, or null. */
    fun getAgreement(): PrivacyPolicy?

    fun setFileType(fileType: String)

    suspend fun acceptAgreement(fileType: String)

    fun logDownload(fileType: String, id: String, name: String, url: String)

    /** The document's file, or null when its download was just started. */
    suspend fun downloadAgreement(fileInfo: FileInfoModel, title: String, message: String): PrivacyPolicy?

    fun logDownloadError(errorName: String, message: String)
}
