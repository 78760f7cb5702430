package unnamed

/** Phone numbers as the app shows or reports them. */
object PhoneFormatter {

    /** Hides every digit but the last four, keeping the rest of the layout: "+7 900 123-45-67" -> "+* *** ***-*5-67". */
    fun mask(phone: String): String {
        var digitsLeft = phone.count { it.isDigit() }
        return phone.map { char ->
            if (char.isDigit()) {
                digitsLeft--
                if (digitsLeft >= 4) '*' else char
            } else {
                char
            }
        }.joinToString("")
    }

    /** The number as the backend takes it: its digits after the plus, "+7 900 123-45-67" -> "+79001234567". */
    fun phoneFormat(phone: String): String = phone.filter { it.isDigit() || it == '+' }
}
