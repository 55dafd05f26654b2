package utils

import java.security.MessageDigest

object ScreenUtils {
    /** A password as it is sent to the server: the lower-case hex MD5 of its UTF-8 bytes. */
    @JvmStatic
    fun encode(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }
}
