/*
 * Base block of a printed order that holds organization, department and user names, business item,
 * pay and creation dates, attachment count, order number, total charge, supplier, payment phase,
 * settle amount, offset and settle bill codes, red refund and quality amounts.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinanceOrderPrintBaseBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String financeOrgName;

    private String financeDeptName;

    private String financeUserName;

    private String bizItemName;

    private Date payDate;

    private Integer attachmentNum;

    private Integer isAgent;

    private String orderNo;

    private Date createTime;

    private BigDecimal totalCharge;

    private String supplierName;

    private String paymentPhaseStr;

    private String paymentPhase;

    private String bizDate;

    private String isAgentStr;

    private BigDecimal settleAmt;

    private String offsetBillCode;

    private String settleBillCode;

    private BigDecimal redRefundAmt;

    private BigDecimal includeQualityAmt;

    private String redRefundTypeStr;
}
