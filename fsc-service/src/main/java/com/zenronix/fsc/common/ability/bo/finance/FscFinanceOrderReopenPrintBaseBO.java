/*
 * Base block for reprinting a reopened order, with a narrower field set than
 * FscFinanceOrderPrintBaseBO and no payDate, totalCharge, agent or payment phase fields.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinanceOrderReopenPrintBaseBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String financeUserName;

    private String financeOrgName;

    private String financeDeptName;

    private String orderNo;

    private Date createTime;

    private Integer attachmentNum;

    private BigDecimal settleAmt;

    private String bizItemName;

    private String supplierName;

    private String offsetBillCode;

    private String settleBillCode;

    private String bizDate;
}
