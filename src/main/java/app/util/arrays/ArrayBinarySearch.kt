/*
 * Binary search over the first size elements of a sorted primitive array, plus shared empty
 * arrays. A hit returns its index, and with duplicates that can be any of the matches. A miss
 * returns the bitwise inverse of the insertion point, so a negative result means the key is
 * absent.
 */
package app.util.arrays

object ArrayBinarySearch {

    @JvmStatic
    fun binarySearchInt(
        array: IntArray,
        size: Int,
        key: Int
    ): Int {
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            // ushr 1 halves the unsigned sum, so the midpoint stays correct even when lo + hi
            // exceeds Int.MAX_VALUE.
            val mid = (lo + hi) ushr 1

            val guess = array[mid]
            if (guess < key) {
                lo = mid + 1
            } else if (guess > key) {
                hi = mid - 1
            } else {
                return mid
            }
        }
        // For example, searching [1,3,5] for 4 ends with lo 2 and returns -3. Searching for 0, or
        // searching with size 0, returns -1.
        return lo.inv()
    }

    @JvmStatic
    fun binarySearchLong(
        array: LongArray,
        size: Int,
        key: Long
    ): Int {
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            val mid = (lo + hi) ushr 1

            val guess = array[mid]
            if (guess < key) {
                lo = mid + 1
            } else if (guess > key) {
                hi = mid - 1
            } else {
                return mid
            }
        }
        return lo.inv()
    }


    @JvmField
    val emptyIntArray = IntArray(0)
    @JvmField
    val emptyLongArray = LongArray(0)
    @JvmField
    val emptyObjectArray = arrayOf<Any>()

}
