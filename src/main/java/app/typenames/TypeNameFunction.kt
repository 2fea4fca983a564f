/*
 * Maps a Kotlin type to the string its toString gives.
 */
package app.typenames

import kotlin.reflect.jvm.internal.impl.types.KotlinType

object TypeNameFunction : (KotlinType) -> String {
    override fun invoke(type: KotlinType): String {
        return type.toString()
    }
}
