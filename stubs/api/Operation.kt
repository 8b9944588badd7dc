/*
 * Stand-in for the AppSync client runtime's operation types, with the members that the generated
 * operations call: an operation hands out its document, variables and mapper; a mapper reads a
 * response through a ResponseReader; marshallers write through the writers below.
 */
package api

import fields.ResponseField
import readers.ResponseReader
import types.CustomType

interface Operation {
    fun name(): OperationName
    fun operationId(): String
    fun queryDocument(): String
    fun variables(): Variables
    fun wrapResponse(data: OperationData): Any
    fun mapper(): ResponseFieldMapper

    // The operation's variables: valueMap() holds their values and marshaller() writes them.
    abstract class Variables {
        abstract fun valueMap(): Map<String, Any?>
        abstract fun marshaller(): InputFieldMarshaller
    }
}

interface OperationData {
    fun marshaller(): ResponseFieldMarshaller
}

interface OperationName {
    fun name(): String
}

interface ResponseFieldMapper {
    fun map(reader: ResponseReader): Any
}

fun interface ResponseFieldMarshaller {
    fun marshal(writer: ResponseWriter)
}

fun interface InputFieldMarshaller {
    fun marshal(writer: InputFieldWriter)
}

interface ResponseWriter {
    fun writeObject(field: ResponseField, marshaller: ResponseFieldMarshaller?)
    fun writeString(field: ResponseField, value: String?)
    fun writeCustom(field: CustomTypeField, value: Any?)
}

interface InputFieldWriter {
    fun writeString(name: String, value: String?)
}

class CustomTypeField(responseName: String, val customType: CustomType) :
    ResponseField(responseName, responseName, emptyMap(), false)
