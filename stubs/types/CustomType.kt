/*
 * Stand-in for the AppSync schema's custom scalar types.
 */
package types

enum class CustomType {
    AWSJSON
}
