/*
 * Stand-in for the AppSync client's writers: builds a JSON object from what a response or input
 * marshaller writes, with null values as JSON null.
 */
package api

import fields.ResponseField
import org.json.JSONObject

class JsonFieldWriter(val json: JSONObject = JSONObject()) : ResponseWriter, InputFieldWriter {

    override fun writeObject(field: ResponseField, marshaller: ResponseFieldMarshaller?) =
        put(field.responseName, marshaller?.let { JsonFieldWriter().also(it::marshal).json })

    override fun writeString(field: ResponseField, value: String?) = put(field.responseName, value)

    override fun writeCustom(field: CustomTypeField, value: Any?) = put(field.responseName, value)

    override fun writeString(name: String, value: String?) = put(name, value)

    private fun put(name: String, value: Any?) {
        json.put(name, value ?: JSONObject.NULL)
    }
}
