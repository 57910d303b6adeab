// Stand-in: app.family.m0_2 is androidx.compose.foundation.MutatePriority, the same enum as o.m0_2.
package app.family

typealias m0_2 = o.m0_2
