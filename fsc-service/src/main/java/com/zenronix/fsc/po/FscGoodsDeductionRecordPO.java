/*
 * Holds one goods deduction record as a serializable Lombok bean: tenant, year and month, SKU,
 * price, tax rate, summary quantity and amount, and status. adjustSummaryIdList is a list form of
 * the single adjustSummaryId.
 */
package com.zenronix.fsc.po;

import java.util.List;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscGoodsDeductionRecordPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long manualAdjustmentId;

    private Long sysTenantId;

    private String adjustSummaryNo;

    /**
     * editYear is a String while editMonth is a Long, so year and month must be converted
     * separately before they are compared or combined.
     */
    private String editYear;

    private Long editMonth;

    private String skuCode;

    private String skuName;

    private BigDecimal price;

    private BigDecimal taxRate;

    private BigDecimal summaryNum;

    private BigDecimal summaryAmount;

    private Date createDate;

    private String createOperUserName;

    private Long adjustSummaryId;

    private Integer status;

    private Long supplierId;

    private String unit;

    private String sysTenantName;

    private String shorName;

    private List<Long> adjustSummaryIdList;

    private Long purchaseId;
}
