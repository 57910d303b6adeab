// Stand-in: app.effect.InsetsTypeMapperApi34 is a foundation scroll node (not the app.insets / app.alarm
// classes of that name); scrollable is its ScrollableState, which never scrolls here.
package app.effect

class InsetsTypeMapperApi34(@JvmField val scrollable: p.p1)
