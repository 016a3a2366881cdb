/*
 * Paged offline reconciliation query request, filtered by supplier and date range.
 */
package com.zenronix.fsc.common.busi.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscErpDaYaoQryOfflineReconciliationBusiReqBo implements Serializable {


    private static final long serialVersionUID = 7001725252320197768L;

    /**
     * Primitive paging fields default to zero, never null.
     */
    private int current;
    private String dsSupplierNo;
    private String endDate;
    private int size;
    private String startDate;
}
