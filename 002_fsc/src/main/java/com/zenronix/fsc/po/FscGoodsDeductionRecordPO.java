package com.zenronix.fsc.po;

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

    private String editYear;

    private String editMonth;

    private String skuCode;

    private String skuName;

    private BigDecimal price;

    private BigDecimal taxRate;

    private Integer summaryNum;

    private BigDecimal summaryAmount;

    private Date createDate;

    private String createOperUserName;

    private Long adjustSummaryId;
}
