/*
 * Holds arithmetic modulo the 192-bit prime whose 32-bit words, least significant first, are in
 * MODULUS_LOW; it relies on 2^192 ≡ 2^64 + 1 modulo that prime. multiplyMod, square and
 * squareTimes build a 12-word product with BigIntArithmetic, and reduceWide folds it to 6 words.
 * reduceWide and addSmall end with at most one call to increment, which subtracts the modulus.
 * Every z argument is an output that is overwritten in place. The class also implements a
 * CookieJar.
 */
package app.math

import com.google.android.gms.internal.measurement.ea_2
import function.ValueSource
import kotlinx.coroutines.internal.UndeliveredElementException
import numbers.BigIntArithmetic
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import shared.CoroutineExceptions
import shared.MarkerInterface

class Field384Arithmetic : CustomHeaderStyleFactory, ValueSource, MarkerInterface, CookieJar {
    override fun getValue(): Any = ea_2.b.o().l().toInt()

    /**
     * The cookie jar keeps nothing: cookies from responses are dropped, and each request gets an
     * empty list.
     */
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {}

    override fun loadForRequest(url: HttpUrl): List<Cookie> = emptyList()

    override fun get(): Any = java8.util.stream.l_2.b_2.a_2<Any?>()

    companion object {
        @JvmField
        val MODULUS_LOW: IntArray = intArrayOf(-1, -1, -2, -1, -1, -1)
        @JvmField
        val REDUCTION_WORDS: IntArray = intArrayOf(1, 0, 2, 0, 1, 0, -2, -1, -3, -1, -1, -1)
        @JvmField
        val REDUCTION_SMALL: IntArray = intArrayOf(-1, -1, -3, -1, -2, -1, 1, 0, 2)
        @JvmField
        val INSTANCE_A: Field384Arithmetic = Field384Arithmetic()
        @JvmField
        val INSTANCE_B: Field384Arithmetic = Field384Arithmetic()
        @JvmField
        val ATTR_IDS: IntArray = intArrayOf(2130903320, 2130903662, 2130903663, 2130903664, 2130903665, 2130903666, 2130903667, 2130903668, 2130903669, 2130903670, 2130903671, 2130903672, 2130903673, 2130903674, 2130903675, 2130903676, 2130903677, 2130903678, 2130903679, 2130903680, 2130903681, 2130903682, 2130903683, 2130903684, 2130903685, 2130903686, 2130903687, 2130903688, 2130903689, 2130903690, 2130903691, 2130903692, 2130903693, 2130903694)

        /**
         * Runs the handler for an undelivered element; a failure is wrapped in a new
         * exception or added as suppressed to [undelivered].
         */
        @JvmStatic
        fun reportUndelivered(
            callback: (Any?) -> Unit,
            element: Any?,
            undelivered: UndeliveredElementException?,
        ): UndeliveredElementException? {
            try {
                callback(element)
            } catch (e: Throwable) {
                // The first handler failure becomes a new UndeliveredElementException, and later
                // failures are added to it as suppressed, so one exception collects them all. If
                // callback succeeds, the input is returned unchanged, including null.
                if (undelivered == null || undelivered.cause === e) {
                    return UndeliveredElementException("Exception in undelivered element handler for $element", e)
                }
                CoroutineExceptions.addSuppressed(undelivered, e)
            }
            return undelivered
        }

        /**
         * z = x - y; on a borrow the modulus is added back.
         */
        @JvmStatic
        fun subtractMod(x: IntArray, y: IntArray, z: IntArray) {
            // A nonzero result means x < y, so z holds x - y + 2^192; adding the modulus is then
            // the same as subtracting 2^64 + 1, which is done as minus 1 at word 0 and minus 1 at
            // word 2.
            if (BigIntArithmetic.subtract(x, y, z) != 0) {
                val c0 = (z[0].toLong() and 0xffffffffL) - 1L
                z[0] = c0.toInt()
                // This is a signed shift: -1 means word 0 was 0 and wrapped to 0xffffffff, so the
                // borrow moves into word 1.
                var carry = c0 shr 32
                if (carry != 0L) {
                    val c1 = carry + (z[1].toLong() and 0xffffffffL)
                    z[1] = c1.toInt()
                    carry = c1 shr 32
                }
                val c2 = (0xffffffffL and z[2].toLong()) - 1L + carry
                z[2] = c2.toInt()
                // A borrow out of word 2 is passed on from word 3 upward.
                if (c2 shr 32 != 0L) {
                    BigIntArithmetic.decrementAt(6, 3, z)
                }
            }
        }

        /**
         * Adds 2^64 + 1, which subtracts the modulus modulo 2^192.
         */
        @JvmStatic
        fun increment(z: IntArray) {
            val c0 = (z[0].toLong() and 0xffffffffL) + 1L
            z[0] = c0.toInt()
            var carry = c0 shr 32
            if (carry != 0L) {
                val c1 = carry + (z[1].toLong() and 0xffffffffL)
                z[1] = c1.toInt()
                carry = c1 shr 32
            }
            val c2 = (0xffffffffL and z[2].toLong()) + 1L + carry
            z[2] = c2.toInt()
            // A carry out of word 2 ripples through words 3 to 5. Any carry out of word 5 is
            // dropped, and that lost 2^192 is what makes this a subtraction of the modulus.
            if (c2 shr 32 != 0L) {
                BigIntArithmetic.incrementAt(6, 3, z)
            }
        }

        /**
         * Multiplies two field elements.
         */
        @JvmStatic
        fun multiplyMod(x: IntArray, y: IntArray, z: IntArray) {
            val product = IntArray(12)
            BigIntArithmetic.multiply(x, y, product)
            reduceWide(product, z)
        }

        /**
         * Reduces a 12-word value modulo the 192-bit prime into z.
         */
        @JvmStatic
        fun reduceWide(xx: IntArray, z: IntArray) {
            // The high half H (words 6 to 11) is added once at word 0 and once at word 2. Words 10
            // and 11, which would land past word 5, are folded the same way again, so word 0 gets
            // xx0+xx6+xx10, word 2 gets xx2+xx6+xx8+xx10 and word 4 gets xx4+xx8+xx10; the odd
            // words are built alike from xx7, xx9 and xx11.
            val xx06 = xx[6].toLong() and 0xffffffffL
            val xx07 = xx[7].toLong() and 0xffffffffL
            val xx08 = xx[8].toLong() and 0xffffffffL
            val xx09 = xx[9].toLong() and 0xffffffffL
            val xx10 = xx[10].toLong() and 0xffffffffL
            val xx11 = xx[11].toLong() and 0xffffffffL
            val t0 = xx10 + xx06
            val t1 = xx11 + xx07
            val c0 = (xx[0].toLong() and 0xffffffffL) + t0 + 0L
            val z0 = c0.toInt()
            val c1 = (xx[1].toLong() and 0xffffffffL) + t1 + (c0 shr 32)
            val z1 = c1.toInt()
            z[1] = z1
            val t2 = t0 + xx08
            val t3 = t1 + xx09
            val c2 = (xx[2].toLong() and 0xffffffffL) + t2 + (c1 shr 32)
            val c3 = (xx[3].toLong() and 0xffffffffL) + t3 + (c2 shr 32)
            z[3] = c3.toInt()
            val c4 = (xx[4].toLong() and 0xffffffffL) + (t2 - xx06) + (c3 shr 32)
            z[4] = c4.toInt()
            val c5 = (xx[5].toLong() and 0xffffffffL) + (t3 - xx07) + (c4 shr 32)
            z[5] = c5.toInt()
            val carry = c5 shr 32
            // The carry of c2 already went into c3, so only its low 32 bits are kept. The carry
            // out of word 5, worth carry·2^192, folds back as carry at word 0 and again at word 2.
            var high = (c2 and 0xffffffffL) + carry
            val low = carry + (z0.toLong() and 0xffffffffL)
            z[0] = low.toInt()
            val lowCarry = low shr 32
            if (lowCarry != 0L) {
                val mid = lowCarry + (z1.toLong() and 0xffffffffL)
                z[1] = mid.toInt()
                high += mid shr 32
            }
            z[2] = high.toInt()
            // One subtraction of the modulus is done if the sum still overflows 2^192, or if z ≥
            // the modulus; the second case can only happen when the top word is 0xffffffff.
            if (high shr 32 != 0L && BigIntArithmetic.incrementAt(6, 3, z) != 0 ||
                z[5] == -1 && BigIntArithmetic.greaterOrEqual(z, MODULUS_LOW)
            ) {
                increment(z)
            }
        }

        /**
         * Folds a carry word x back into z and reduces.
         */
        @JvmStatic
        fun addSmall(x: Int, z: IntArray) {
            val cc: Long
            // x stands for x·2^192, so it is added at word 0 and at word 2; for x = 1, z[0] and
            // z[2] each grow by 1 before carries.
            if (x != 0) {
                val xx = x.toLong() and 0xffffffffL
                val c0 = (z[0].toLong() and 0xffffffffL) + xx + 0L
                z[0] = c0.toInt()
                var carry = c0 shr 32
                if (carry != 0L) {
                    val c1 = carry + (z[1].toLong() and 0xffffffffL)
                    z[1] = c1.toInt()
                    carry = c1 shr 32
                }
                val c2 = (0xffffffffL and z[2].toLong()) + xx + carry
                z[2] = c2.toInt()
                cc = c2 shr 32
            } else {
                cc = 0L
            }
            if (cc != 0L && BigIntArithmetic.incrementAt(6, 3, z) != 0 ||
                z[5] == -1 && BigIntArithmetic.greaterOrEqual(z, MODULUS_LOW)
            ) {
                increment(z)
            }
        }

        /**
         * Squares a field element.
         */
        @JvmStatic
        fun square(x: IntArray, z: IntArray) {
            val wide = IntArray(12)
            BigIntArithmetic.square(x, wide)
            reduceWide(wide, z)
        }

        /**
         * Squares x repeatedly, n times in all, into z.
         */
        @JvmStatic
        fun squareTimes(x: IntArray, n: Int, z: IntArray) {
            // x is read only by the first squaring, so z may be the same array as x. For example,
            // n = 3 gives x^8. An n of 0 or less still squares once, because the count is checked
            // only after the first reduction.
            val temp = IntArray(12)
            BigIntArithmetic.square(x, temp)
            var nn = n
            while (true) {
                reduceWide(temp, z)
                if (--nn <= 0) {
                    return
                }
                BigIntArithmetic.square(z, temp)
            }
        }
    }
}
