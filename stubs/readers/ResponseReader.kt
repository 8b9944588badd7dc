/*
 * Stand-in for the AppSync client runtime's response reader, which a mapper reads fields through.
 */
package readers

import api.CustomTypeField
import fields.ResponseField

interface ResponseReader {
    fun readString(field: ResponseField): String?
    fun <T> readObject(field: ResponseField, objectReader: (ResponseReader) -> T): T?
    fun readCustomType(field: CustomTypeField): Any?
}
