package unnamed

/**
 * The permissions the phone verification asks for before it starts: the ones libverify's
 * controller is allowed to use (VerifyController), none here.
 */
object PhonePermissions {
    val requiredPermissions: Array<String> = arrayOf()
}
