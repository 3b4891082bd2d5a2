package unnamed

/**
 * Callback interface that receives one text string through onTextReceived.
 */
interface TextCallback {
    fun onTextReceived(text:String)
}
