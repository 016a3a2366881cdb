/*
 * Holds one finance refund item: refund amount in plain and local form, contract type, number and
 * name, project code and name, and links to the refund, pay item, pay order, object, should-pay
 * record and refund detail.
 */
package com.zenronix.fsc.po;

import java.math.BigDecimal;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinanceRefundItemPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long refundId;

    private List<Long> financeRefundItemIds;

    private Long contractId;

    private Long payItemId;

    private BigDecimal refundAmt;

    private BigDecimal refundAmtLocal;

    private String contractType;

    private Long financeRefundItemId;

    private String contractNo;

    private String contractName;

    private Long payOrderId;

    private Long objectId;

    private String objectNo;

    private String ccProjectCode;

    private String ccProjectName;

    private Long refundShouldPayId;

    private Long refundDetailId;
}
