/*
 * Tests the generated subscription for recipient "user-42", first on the request side: name,
 * operation id, the document and its variables. On the response side, a payload is mapped through
 * JsonResponseReader into Data, written back through JsonFieldWriter, and mapped again to check
 * the round trip. Further cases check that missing required fields fail and that a null message
 * maps to empty Data.
 */
package com.amazonaws.amplify.generated.graphql

import api.JsonFieldWriter
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import readers.JsonResponseReader

class OnCreateInappMessageForUserSubscriptionTest {

    private val subscription = OnCreateInappMessageForUserSubscription("user-42")

    /**
     * The optional ids are JSON null, which tests that they read as null and write back as JSON
     * null. messageParts is JSON text held as a plain string, not as a nested object.
     */
    private val message = JSONObject()
        .put("__typename", "InappMessage").put("id", "msg-1").put("messageParts", "[{\"body\":\"Hi\"}]")
        .put("createdTime", "2026-12-18T08:00:00Z").put("from", "studio").put("to", "user-42")
        .put("toExtId", JSONObject.NULL).put("campaignId", "winter").put("extCampaignId", JSONObject.NULL)
        .put("extMessageId", JSONObject.NULL).put("messageType", "REMINDER")

    private fun map(payload: JSONObject) =
        subscription.mapper().map(JsonResponseReader(payload)) as OnCreateInappMessageForUserSubscription.Data

    @Test
    fun requestCarriesTheRecipient() {
        assertEquals("OnCreateInappMessageForUser", subscription.name().name())
        assertEquals(OnCreateInappMessageForUserSubscription.OPERATION_ID, subscription.operationId())
        // The document must pass the variable as $to; the backslash keeps Kotlin from treating it
        // as a template.
        assertEquals(true, subscription.queryDocument().contains("onCreateInappMessageForUser(to: \$to)"))
        assertEquals(mapOf("to" to "user-42"), subscription.variables().valueMap())
        val written = JsonFieldWriter().also { subscription.variables().marshaller().marshal(it) }.json
        // The written variables must hold only "to".
        assertEquals("{\"to\":\"user-42\"}", written.toString())
    }

    @Test
    fun payloadMapsAndWritesBack() {
        val payload = JSONObject().put("onCreateInappMessageForUser", message)
        val data = subscription.wrapResponse(map(payload))
        val user = data.onCreateInappMessageForUser!!
        assertEquals(listOf("msg-1", "[{\"body\":\"Hi\"}]", "studio", "REMINDER"), listOf(user.id, user.messageParts, user.from, user.messageType))
        assertNull(user.toExtId)
        val written = JsonFieldWriter().also { data.marshaller().marshal(it) }.json
        // Writing the mapped Data back must give the same JSON text as the payload, and mapping
        // that output must give equal Data. So the reader and the writer agree field by field.
        assertEquals(payload.toString(), written.toString())
        assertEquals(data, map(written))
    }

    @Test
    fun missingRequiredFieldFails() {
        // Both id and messageParts are required: removing either one must make mapping throw
        // NullPointerException. The copy made through toString leaves the shared message
        // untouched.
        for (field in listOf("id", "messageParts")) {
            val payload = JSONObject().put("onCreateInappMessageForUser", JSONObject(message.toString()).apply { remove(field) })
            assertThrows(NullPointerException::class.java) { map(payload) }
        }
    }

    @Test
    fun nullMessageMapsToDataWithoutOne() {
        // A JSON null message reads as null, so mapping yields Data holding null instead of
        // failing.
        val data = map(JSONObject().put("onCreateInappMessageForUser", JSONObject.NULL))
        assertEquals(OnCreateInappMessageForUserSubscription.Data(null), data)
    }
}
