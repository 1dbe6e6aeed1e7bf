/*
 * Ordered list of simple sorters describing a query's sort order. The add methods append to the
 * end and return this, so calls can be chained.
 */
package com.drarator.enos.alertservice.share.common.query.sorter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Sorters implements ISorter {

    private static final long serialVersionUID = 3276358378937444837L;

    private List<SimpleSorter> sorterList = new ArrayList<>();

    public List<SimpleSorter> getSorterList() {
        return sorterList;
    }

    /**
     * Replaces the list wholesale; after a null list, later add calls throw.
     */
    public void setSorterList(List<SimpleSorter> sorterList) {
        this.sorterList = sorterList;
    }

    /**
     * Appends each sorter in argument order; calling with no arguments adds nothing.
     */
    public Sorters add(SimpleSorter... sorters) {
        sorterList.addAll(Arrays.asList(sorters));
        return this;
    }

    /**
     * helper method to add simpleSorter
     * @param field field name
     * @param isAsc asc or dsc
     * @return sorters
     */
    public Sorters addSimpleSorter(String field, boolean isAsc) {
        this.sorterList.add(new SimpleSorter(field, isAsc));
        return this;
    }

    /**
     * Builds a sorter but does not add it to this list; pass the result to add to include it.
     */
    public SimpleSorter createSimpleSorter(String field, boolean isAsc) {
        return new SimpleSorter(field, isAsc);
    }
}
