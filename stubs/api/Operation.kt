/*
 * Stand-in for the AppSync client runtime's operation types, with the members that the generated
 * operations call: an operation hands out its document, variables and mapper; a mapper reads a
 * response through a ResponseReader; marshallers write through the writers below.
 */
package api

import fields.ResponseField
import kotlin.jvm.internal.z0_2
import readers.ResponseReader
import types.CustomType

interface Operation {
    fun name(): OperationName
    fun operationId(): String
    fun queryDocument(): String
    fun variables(): z0_2
    fun wrapResponse(data: OperationData): Any
    fun mapper(): ResponseFieldMapper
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

// B writes an object, D a string, w a custom-typed value.
interface ResponseWriter {
    fun B(field: ResponseField, marshaller: ResponseFieldMarshaller?)
    fun D(field: ResponseField, value: String?)
    fun w(field: CustomTypeField, value: Any?)
}

interface InputFieldWriter {
    fun writeString(name: String, value: String?)
}

class CustomTypeField(responseName: String, val customType: CustomType) :
    ResponseField(responseName, responseName, emptyMap(), false)
