/*
 * Does the AppSync client's part for the in-app message subscription:
 *   mvn -B test -Dtest=SubscriptionExample -Dto=user-42 -Dpayload=examples/payload.json
 * builds the subscription for -Dto, maps the pushed payload in -Dpayload into Data and writes it
 * back as JSON.
 */
import api.JsonFieldWriter
import api.OperationData
import com.amazonaws.amplify.generated.graphql.OnCreateInappMessageForUserSubscription
import org.json.JSONObject
import org.junit.Test
import readers.JsonResponseReader
import java.io.File

class SubscriptionExample {

    @Test
    fun run() {
        val subscription = OnCreateInappMessageForUserSubscription(System.getProperty("to"))
        println("name: ${subscription.name().name()}")
        println("id: ${subscription.operationId()}")
        println("variables: ${JsonFieldWriter().also { subscription.variables().marshaller().marshal(it) }.json}")
        println(subscription.queryDocument())

        val payload = JSONObject(File(System.getProperty("payload", "examples/payload.json")).readText())
        val data = subscription.wrapResponse(subscription.mapper().map(JsonResponseReader(payload)) as OperationData)
        println(data)
        println(JsonFieldWriter().also { data.marshaller().marshal(it) }.json.toString(2))
    }
}
