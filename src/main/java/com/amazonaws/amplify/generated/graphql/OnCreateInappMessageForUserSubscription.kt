/*
 * Describes a GraphQL subscription that delivers newly created in-app messages for one recipient
 * argument, and turns each pushed payload into typed objects. The outer operation exposes a fixed
 * document, id and name, holds a Variables instance built from its constructor argument, and hands
 * out Data.Mapper to parse results. Data.Mapper reads the single top-level object and passes its
 * eleven fields to OnCreateInappMessageForUser.Mapper, while Data.marshaller walks the same fields
 * the other way. Every index into a RESPONSE_FIELDS array must match the selection order in
 * OPERATION_DEFINITION and the order of the mapper reads.
 */
package com.amazonaws.amplify.generated.graphql

import fields.ResponseField

import java.util.Collections
import java.util.LinkedHashMap

import types.CustomType

import readers.ResponseReader

import api.CustomTypeField
import api.InputFieldMarshaller
import api.Operation
import api.OperationData
import api.OperationName
import api.ResponseFieldMapper
import api.ResponseFieldMarshaller

/**
 * Each instance is one subscription request, and its constructor argument, which may be null,
 * becomes the only variable.
 */
class OnCreateInappMessageForUserSubscription(
	to: String?,
) : Operation {

	/**
	 * Built once at construction, so variables() always returns the same instance, and a null
	 * argument is still stored under the key "to".
	 */
	val variables: Variables = Variables(
		to = to,
	)

	override fun name(): OperationName = operationName

	override fun operationId(): String = OPERATION_ID

	override fun queryDocument(): String = QUERY_DOCUMENT

	override fun variables(): Operation.Variables = variables

	/**
	 * Unchecked cast, so callers must only pass data produced by this operation's mapper or a
	 * ClassCastException is thrown.
	 */
	override fun wrapResponse(data: OperationData): Data = data as Data

	override fun mapper(): ResponseFieldMapper = Data.Mapper()

	class Builder {
		var typename: String? = null
	}

	class Variables constructor(
		val to: String?,
	) : Operation.Variables() {
		/**
		 * Transient keeps the map out of Java serialization, and valueMap() returns an unmodifiable view
		 * of it rather than a copy.
		 */
		@Transient
		val values: LinkedHashMap<String, Any?> = LinkedHashMap<String, Any?>().apply {
			this["to"] = to
		}
		override fun valueMap(): Map<String, Any?> = Collections.unmodifiableMap(values)

		/**
		 * Writes the argument under the same name as the map key and the $to variable in
		 * OPERATION_DEFINITION, so the three names must stay equal.
		 */
		override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
				writer -> writer.writeString("to", to)
		}
	}

	/**
	 * Root of a parsed response, and the nested object is nullable to match the true flag on
	 * RESPONSE_FIELDS[0].
	 */
	class Data constructor(
		val onCreateInappMessageForUser: OnCreateInappMessageForUser?,
	) : OperationData {
		/**
		 * Lazy caches: concurrent callers may compute a value twice, but the fields are immutable,
		 * so both results are equal.
		 */
		@Volatile
		private var toStringCache: String? = null

		@Volatile
		private var hashCodeCache: Int = 0

		@Volatile
		private var hashCodeComputed: Boolean = false

		/**
		 * Each nested write uses the index of the matching entry in
		 * OnCreateInappMessageForUser.RESPONSE_FIELDS, so reordering that array changes which
		 * value is written under which field. Index 2, messageParts, is the one custom-typed
		 * entry.
		 */
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
			writer -> writer.writeObject(RESPONSE_FIELDS[0], onCreateInappMessageForUser?.let { user ->
				ResponseFieldMarshaller { userWriter ->
					val fields = OnCreateInappMessageForUser.RESPONSE_FIELDS
					userWriter.writeString(fields[0], user.__typename)
					userWriter.writeString(fields[1], user.id)
					userWriter.writeCustom(fields[2] as CustomTypeField, user.messageParts)
					userWriter.writeString(fields[3], user.createdTime)
					userWriter.writeString(fields[4], user.from)
					userWriter.writeString(fields[5], user.to)
					userWriter.writeString(fields[6], user.toExtId)
					userWriter.writeString(fields[7], user.campaignId)
					userWriter.writeString(fields[8], user.extCampaignId)
					userWriter.writeString(fields[9], user.extMessageId)
					userWriter.writeString(fields[10], user.messageType)
				}
			})
		}

		override fun equals(other: Any?): Boolean {
			if (other === this) return true
			if (other !is Data) return false
			// Two instances without a nested object are equal, and an instance with one never
			// equals an instance without.
			return this.onCreateInappMessageForUser?.let { it == other.onCreateInappMessageForUser } ?: (other.onCreateInappMessageForUser == null)
		}

		override fun hashCode(): Int {
			if (!hashCodeComputed) {
				// Example: with no nested object the hash is 1000003 xor 0 = 1000003. A separate
				// flag, not a zero sentinel, lets a computed hash of 0 still be cached.
				hashCodeCache = 1000003 xor (onCreateInappMessageForUser?.hashCode() ?: 0)
				hashCodeComputed = true
			}
			return hashCodeCache
		}

		override fun toString(): String {
			if (toStringCache == null) {
				toStringCache = "Data{onCreateInappMessageForUser=${onCreateInappMessageForUser}}"
			}
			return toStringCache!!
		}

		companion object {
			/**
			 * The arguments map binds the field's to argument to the operation variable named to,
			 * matching onCreateInappMessageForUser(to: $to) in the document.
			 */
			val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forObject("onCreateInappMessageForUser", "onCreateInappMessageForUser", mapOf<String, Any?>("to" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "to")), true)
			)
		}

		class Mapper : ResponseFieldMapper {
			/**
			 * Created once per Data.Mapper and reused for every nested object it reads.
			 */
			private val onCreateInappMessageForUserFieldMapper: OnCreateInappMessageForUser.Mapper =
					OnCreateInappMessageForUser.Mapper()

			override fun map(reader: ResponseReader): Data = Data(
				onCreateInappMessageForUser = reader.readObject(RESPONSE_FIELDS[0]) { objectReader ->
				onCreateInappMessageForUserFieldMapper.map(objectReader)},
			)
		}
	}

	/**
	 * The non-null properties match the fields flagged false in RESPONSE_FIELDS, and the rest are
	 * optional.
	 */
	class OnCreateInappMessageForUser constructor(
		val __typename: String,
		val id: String,
		val messageParts: String,
		val createdTime: String,
		val from: String,
		val to: String?,
		val toExtId: String?,
		val campaignId: String?,
		val extCampaignId: String?,
		val extMessageId: String?,
		val messageType: String?,
	) {
		@Volatile
		private var toStringCache: String? = null

		@Volatile
		private var hashCodeCache: Int = 0

		@Volatile
		private var hashCodeComputed: Boolean = false

		override fun equals(other: Any?): Boolean {
			if (other === this) return true
			if (other !is OnCreateInappMessageForUser) return false
			return this.__typename == other.__typename && this.id == other.id && this.messageParts == other.messageParts && this.createdTime == other.createdTime && this.from == other.from && this.to == other.to && this.toExtId == other.toExtId && this.campaignId == other.campaignId && this.extCampaignId == other.extCampaignId && this.extMessageId == other.extMessageId && this.messageType == other.messageType
		}

		/**
		 * Folds the fields in declaration order by xoring each one in and then multiplying by
		 * 1000003, with null optionals adding 0. The last field is xored without the final
		 * multiply, and the result stays consistent with equals.
		 */
		override fun hashCode(): Int {
			if (!hashCodeComputed) {
				var hash = 1000003
				hash = (hash xor __typename.hashCode()) * 1000003
				hash = (hash xor id.hashCode()) * 1000003
				hash = (hash xor messageParts.hashCode()) * 1000003
				hash = (hash xor createdTime.hashCode()) * 1000003
				hash = (hash xor from.hashCode()) * 1000003
				hash = (hash xor (to?.hashCode() ?: 0)) * 1000003
				hash = (hash xor (toExtId?.hashCode() ?: 0)) * 1000003
				hash = (hash xor (campaignId?.hashCode() ?: 0)) * 1000003
				hash = (hash xor (extCampaignId?.hashCode() ?: 0)) * 1000003
				hash = (hash xor (extMessageId?.hashCode() ?: 0)) * 1000003
				hashCodeCache = hash xor (messageType?.hashCode() ?: 0)
				hashCodeComputed = true
			}
			return hashCodeCache
		}

		override fun toString(): String {
			if (toStringCache == null) {
				toStringCache = "OnCreateInappMessageForUser{__typename=${__typename}, id=${id}, messageParts=${messageParts}, createdTime=${createdTime}, from=${from}, to=${to}, toExtId=${toExtId}, campaignId=${campaignId}, extCampaignId=${extCampaignId}, extMessageId=${extMessageId}, messageType=${messageType}}"
			}
			return toStringCache!!
		}

		companion object {
			/**
			 * Index n here is the n-th read in Mapper and the n-th write in Data.marshaller. Index
			 * 2 is the AWSJSON custom field for messageParts, which is carried as a String.
			 */
			val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", false),
				ResponseField.forString("id", "id", false),
				CustomTypeField("messageParts", CustomType.AWSJSON),
				ResponseField.forString("createdTime", "createdTime", false),
				ResponseField.forString("from", "from", false),
				ResponseField.forString("to", "to", true),
				ResponseField.forString("toExtId", "toExtId", true),
				ResponseField.forString("campaignId", "campaignId", true),
				ResponseField.forString("extCampaignId", "extCampaignId", true),
				ResponseField.forString("extMessageId", "extMessageId", true),
				ResponseField.forString("messageType", "messageType", true)
			)
		}

		class Mapper : ResponseFieldMapper {
			override fun map(reader: ResponseReader): OnCreateInappMessageForUser {
			// The !! makes a required field that the reader returns as null fail with
			// NullPointerException, rather than building an object with a null in a non-null
			// property.
			val __typename = reader.readString(RESPONSE_FIELDS[0])!!
			val id = reader.readString(RESPONSE_FIELDS[1])!!
			// A null or non-String custom value makes this cast throw, so messageParts must arrive
			// as a String.
			val messageParts = reader.readCustomType(RESPONSE_FIELDS[2] as CustomTypeField) as String
			val createdTime = reader.readString(RESPONSE_FIELDS[3])!!
			val from = reader.readString(RESPONSE_FIELDS[4])!!
			// Optional fields are kept as read, so null passes straight through.
			val to = reader.readString(RESPONSE_FIELDS[5])
			val toExtId = reader.readString(RESPONSE_FIELDS[6])
			val campaignId = reader.readString(RESPONSE_FIELDS[7])
			val extCampaignId = reader.readString(RESPONSE_FIELDS[8])
			val extMessageId = reader.readString(RESPONSE_FIELDS[9])
			val messageType = reader.readString(RESPONSE_FIELDS[10])
			return OnCreateInappMessageForUser(
					__typename = __typename,
					id = id,
					messageParts = messageParts,
					createdTime = createdTime,
					from = from,
					to = to,
					toExtId = toExtId,
					campaignId = campaignId,
					extCampaignId = extCampaignId,
					extMessageId = extMessageId,
					messageType = messageType)
			}
		}
	}

	companion object {
		/**
		 * ${'$'} inserts a literal dollar sign so Kotlin does not treat $to as a string template.
		 * The selection order here mirrors OnCreateInappMessageForUser.RESPONSE_FIELDS.
		 */
		const val OPERATION_DEFINITION: String = "subscription OnCreateInappMessageForUser(${'$'}to: String) {\n" +
				"  onCreateInappMessageForUser(to: ${'$'}to) {\n" +
				"    __typename\n" +
				"    id\n" +
				"    messageParts\n" +
				"    createdTime\n" +
				"    from\n" +
				"    to\n" +
				"    toExtId\n" +
				"    campaignId\n" +
				"    extCampaignId\n" +
				"    extMessageId\n" +
				"    messageType\n" +
				"  }\n" +
				"}"

		const val OPERATION_ID: String = "e4eed40d88405ea408e18c8a8405a264eeabc8205e8ddad221dd565482b5a4c7"

		/**
		 * queryDocument() returns the definition itself with nothing appended.
		 */
		val QUERY_DOCUMENT: String = OPERATION_DEFINITION

		/**
		 * A single shared instance whose name matches the subscription name in
		 * OPERATION_DEFINITION.
		 */
		val operationName: OperationName = object : OperationName {
			override fun name(): String = "OnCreateInappMessageForUser"
		}
	}
}
