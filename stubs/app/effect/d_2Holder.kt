// Stand-in: app.effect.d_2Holder is the nested-scroll dispatcher itself (f1.d_2, whose dispatcher is itself).
package app.effect

typealias d_2Holder = f1.d_2
