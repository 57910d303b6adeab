// Stand-in for a Compose foundation node that watches a MutableInteractionSource (a = the source,
// whose a is its interactions flow). Nothing in the app creates one; it is here for the type.
package y

class i_2(@JvmField val a: q.g_2)
