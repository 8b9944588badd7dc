/*
 * Stand-in for the AppSync client runtime's operation variables, under its obfuscated name: o()
 * is the map of values and l() writes them through an input-field writer.
 */
package kotlin.jvm.internal

import api.InputFieldMarshaller

abstract class z0_2 {
    abstract fun o(): Map<String, Any?>
    abstract fun l(): InputFieldMarshaller
}
