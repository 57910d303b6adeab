// Stands for kotlin.jvm.internal.ClassReference (a KClass): holds the real KClass and hands every
// call on to it.
package v4

import kotlin.reflect.KClass

class e_2(@JvmField val real: KClass<Any>) : KClass<Any> by real {
    override fun equals(other: Any?): Boolean = other is e_2 && real == other.real || real == other

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()
}
