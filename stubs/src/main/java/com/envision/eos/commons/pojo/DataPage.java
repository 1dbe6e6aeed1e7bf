package com.envision.eos.commons.pojo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's commons DataPage, which is not published: one page cut out of a
 * full list, with the full list's size as the total.
 */
public class DataPage<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private final List<T> list;
    private final long total;

    private DataPage(List<T> list, long total) {
        this.list = list;
        this.total = total;
    }

    /**
     * Page pageNo (from 1) of pageSize items; a page before the first or past the end is empty.
     */
    public static <T> DataPage<T> getByList(List<T> list, int pageSize, int pageNo) {
        long from = (long) (pageNo - 1) * pageSize;
        List<T> page = new ArrayList<>();
        if (pageSize > 0 && from >= 0 && from < list.size()) {
            page.addAll(list.subList((int) from, (int) Math.min(list.size(), from + pageSize)));
        }
        return new DataPage<>(page, list.size());
    }

    public List<T> getList() {
        return list;
    }

    public long getTotal() {
        return total;
    }
}
