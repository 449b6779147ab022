package network

/**
 * An HTTP response that was not successful: its status code and message.
 */
class HttpError(val code: Int, message: String, cause: Throwable?) : Exception(message, cause)
