// Stand-in: app.effect.ZSettings is the Wear rotary scroll/settle state, the same class as m3.z_2.
package app.effect

typealias ZSettings = m3.z_2
