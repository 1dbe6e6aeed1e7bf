/*
 * Summarizes a batch write with total, updated and added counts, plus the failed entries and their
 * reasons. The no-arg constructor starts at zero counts and an empty list.
 */
package com.drarator.enos.alertservice.share.rule.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class BatchResponse implements Serializable {

    private int totalNum = 0;
    private int updated = 0;
    private int added = 0;

    /**
     * 失败条目，失败原因
     */
    private List<InnerPair> failedItemToReasons = new ArrayList<>();


}
