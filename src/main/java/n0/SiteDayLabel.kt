/*
 * Turns a SiteDay into a one-line label: the site name translated by CategoryLabels, a space, then
 * one figure. The translation is English for kinds 14 to 16 and Korean for the others.
 */
package n0

import app.stats.CategoryLabels
import app.stats.SiteDay

/**
 * One site of the daily summary as a list item: its label, then a figure. Kinds 14 to 16 are
 * English (bad minutes, requests, failed requests), 17 to 19 Korean with unit suffixes. The same
 * texts as TypeConverterDispatcher's kinds 14 to 19.
 */
class SiteDayLabel(@JvmField val kind: Int) : (SiteDay) -> CharSequence {
    override fun invoke(site: SiteDay): CharSequence =
        when (kind) {
            14 -> CategoryLabels.translate(site.siteName, false) + " " + site.badMinutes + " minutes"
            15 -> CategoryLabels.translate(site.siteName, false) + " " + site.requests + " requests"
            // Kind 16 prints the bare error count with no unit word, unlike 14 and 15.
            16 -> CategoryLabels.translate(site.siteName, false) + " " + site.errors
            17 -> CategoryLabels.translate(site.siteName, true) + " " + site.badMinutes + "\ubd84"
            18 -> CategoryLabels.translate(site.siteName, true) + " " + site.requests + "\uac74"
            else -> CategoryLabels.translate(site.siteName, true) + " " + site.errors + "\uac74"
        }
}
