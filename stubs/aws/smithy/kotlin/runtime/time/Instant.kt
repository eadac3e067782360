// Small replacement, written for this project, of the runtime's Instant: a wrapper around
// java.time.Instant with the one factory the deserializers call.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal
import java.math.RoundingMode

data class Instant(val value: java.time.Instant) {
    companion object {
        /**
         * Parses seconds since the epoch, such as "1700000000" or "1700000000.25".
         */
        fun fromEpochSeconds(seconds: String): Instant {
            val exact = BigDecimal(seconds)
            val whole = exact.setScale(0, RoundingMode.FLOOR)
            val nanos = exact.subtract(whole).movePointRight(9).toLong()
            return Instant(java.time.Instant.ofEpochSecond(whole.longValueExact(), nanos))
        }
    }
}
