// Stand-in for Util of BidMachine's copy of media3 (io.bidmachine.media3.common.util): the two
// binary searches over a sorted long[], with media3's documented meaning.
package io.bidmachine.media3.common.util;

public final class Util {
    private Util() {
    }

    /**
     * Index of the largest element less than (or, when inclusive, equal to) value; of several
     * equal to value, the first. None: -1, or 0 when stayInBounds.
     */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        int index = firstNotBelow(array, value);
        if (!inclusive || index == array.length || array[index] != value) {
            index--;
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    /**
     * Index of the smallest element greater than (or, when inclusive, equal to) value; of several
     * equal to value, the last. None: array.length, or array.length - 1 when stayInBounds.
     */
    public static int binarySearchCeil(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        int index = value == Long.MAX_VALUE ? array.length : firstNotBelow(array, value + 1);
        if (inclusive && index > 0 && array[index - 1] == value) {
            index--;
        }
        return stayInBounds ? Math.min(array.length - 1, index) : index;
    }

    // The first index whose element is not less than value (array.length when there is none).
    private static int firstNotBelow(long[] array, long value) {
        int low = 0;
        int high = array.length;
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (array[mid] < value) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        return low;
    }
}
