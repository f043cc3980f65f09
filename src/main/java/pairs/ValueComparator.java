/*
 * Orders TimedItem objects by their value field using Kotlin's compareValues, which places null
 * before any non-null value.
 */
package pairs;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class ValueComparator implements Comparator {

    @Override
    public int compare(Object a, Object b) {
        final TimedItem elemA = (TimedItem) a;
        final TimedItem elemB = (TimedItem) b;
        return ComparisonsKt.compareValues(elemA.value, elemB.value);
    }
}
