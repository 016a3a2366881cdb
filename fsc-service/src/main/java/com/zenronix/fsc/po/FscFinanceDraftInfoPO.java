/*
 * Describes one draft record: bill type, number and amounts, holder, drawer, payee and acceptor
 * bank details, issue and due dates, platform and unit, and the contract it serves. It links back
 * to a finance pay item, a finance refund item, a refund and an fsc order by id.
 */
package com.zenronix.fsc.po;

import java.math.BigDecimal;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinanceDraftInfoPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long draftId;

    private Long financePayItemId;

    private Date createTime;

    private String extbilltypeName;

    private String extBizBilltype;

    private Integer draftType;

    /**
     * occAmt, occAmtLocal, billAmount and remainingAmount are independent BigDecimals; the bean
     * keeps no relation among them.
     */
    private BigDecimal occAmtLocal;

    private String guid;

    private String extId;

    private Long fscOrderId;

    private BigDecimal occAmt;

    private String payItemNo;

    private String billType;

    private String billTypeName;

    private String billNo;

    private BigDecimal remainingAmount;

    private String holderName;

    private String holderNameCode;

    private String holderBranchBankName;

    private String holderAccountNo;

    private String holderCnapsNo;

    private String financePlatformCode;

    private String financePlatformName;

    private BigDecimal billAmount;

    private Long refundId;

    private Long contractId;

    private String ext3;

    private Long financeRefundItemId;

    /**
     * issueDate and dueDate are strings while createTime is a Date, so any date check needs
     * parsing first.
     */
    private String issueDate;

    private String dueDate;

    private String payName;

    private String drawerAccountNo;

    private String drawerOpebnkName;

    private String drawerOpebnkNo;

    private String recvName;

    private String payeeAccountOpebnkNo;

    private String payeeAccountNo;

    private String payeeAccountOpebnkName;

    private String acceptName;

    private String acceptorAccountNo;

    private String acpterOpebnkName;

    private String acceptCnapsNo;

    private String acceptorBank;

    private String platformCode;

    private String platformName;

    private String unitCode;

    private String unitName;

    /**
     * isAgent is a Long, not a Boolean or Integer flag.
     */
    private Long isAgent;

    private String contractNo;

    private String contractName;
}
