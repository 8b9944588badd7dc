/*
 * Stand-in for the AppSync client's reader over a pushed payload: reads each field of a parsed
 * JSON object by its response name; a missing field or JSON null reads as null.
 */
package readers

import api.CustomTypeField
import fields.ResponseField
import org.json.JSONObject

class JsonResponseReader(private val json: JSONObject) : ResponseReader {

    override fun readString(field: ResponseField): String? = value(field) as String?

    override fun <T> readObject(field: ResponseField, objectReader: (ResponseReader) -> T): T? =
        (value(field) as JSONObject?)?.let { objectReader(JsonResponseReader(it)) }

    override fun readCustomType(field: CustomTypeField): Any? = value(field)

    private fun value(field: ResponseField): Any? = json.opt(field.responseName).takeUnless { it == JSONObject.NULL }
}
