/*
 * Header of a reconciliation run, holding its date, result, failure count and update time.
 */
package com.zenronix.fsc.po;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscAccountReconciliationPO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Holds the run date as text next to the Date field below, so the two can differ unless they
     * are kept in step.
     */
    private String reconciliationDateStr;

    private Long reconciliationId;

    private Date reconciliationDate;

    private Date updateTime;

    private Long failCount;

    private Integer reconciliationResult;
}
