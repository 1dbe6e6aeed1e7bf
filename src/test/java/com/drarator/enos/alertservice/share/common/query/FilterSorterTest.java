/*
 * Checks that filter lists nest and keep their members by reference, that operators and
 * comparators print as their literals, and that a sorter joins the list only when it is added.
 */
package com.drarator.enos.alertservice.share.common.query;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.drarator.enos.alertservice.share.common.query.filter.FilterList;
import com.drarator.enos.alertservice.share.common.query.filter.SingleFieldFilter;
import com.drarator.enos.alertservice.share.common.query.sorter.SimpleSorter;
import com.drarator.enos.alertservice.share.common.query.sorter.Sorters;

import org.junit.jupiter.api.Test;

class FilterSorterTest {

    @Test
    void filtersNestAndPrintTheirLiterals() {
        SingleFieldFilter eq = new SingleFieldFilter("orgId", SingleFieldFilter.Comparator.EQ, "o1");
        FilterList inner = new FilterList(FilterList.Operator.OR).addFilter(eq);
        // eq is added twice, once inside inner and once directly, so outer holds two entries:
        // inner first, then eq.
        FilterList outer = new FilterList(FilterList.Operator.AND).addFilter(inner).addFilter(eq);

        assertEquals(2, outer.getFilters().size());
        assertSame(eq, ((FilterList) outer.getFilters().get(0)).getFilters().get(0));
        assertEquals("and", outer.getOp().toString());
        assertEquals("or", inner.getOp().toString());
        assertEquals("=", eq.getComparator().toString());
    }

    @Test
    void sortersKeepTheOrderOfAddition() {
        Sorters sorters = new Sorters();
        // createSimpleSorter only builds a sorter; the size check right after shows it has not
        // been put on the list.
        SimpleSorter byTime = sorters.createSimpleSorter("time", false);
        assertEquals(0, sorters.getSorterList().size());
        // The chained add appends byTime after the orgId sorter, which is why it sits at index 1.
        sorters.addSimpleSorter("orgId", true).add(byTime);
        assertEquals(2, sorters.getSorterList().size());
        assertSame(byTime, sorters.getSorterList().get(1));
    }
}
