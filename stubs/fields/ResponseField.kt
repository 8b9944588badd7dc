/*
 * Stand-in for the AppSync client runtime's description of one response field: the name it has in
 * a response, its schema name, its arguments and whether it may be null.
 */
package fields

open class ResponseField(
    val responseName: String,
    val fieldName: String,
    val arguments: Map<String, Any?>,
    val optional: Boolean,
) {
    companion object {
        fun forString(responseName: String, fieldName: String, optional: Boolean) =
            ResponseField(responseName, fieldName, emptyMap(), optional)

        fun forObject(responseName: String, fieldName: String, arguments: Map<String, Any?>, optional: Boolean) =
            ResponseField(responseName, fieldName, arguments, optional)
    }
}
