/*
 * Carries one supply-chain bill's claim detail as a plain serializable record: bill identifiers,
 * platform, status code and name, issue and due dates, face value, balance and related amounts,
 * drawer, payee and acceptor account details, operator and unit details, supplier, clear flag and
 * draft type. No field is checked or derived here, so dates stay unparsed strings and any field
 * may be null.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * Lombok generates getters, setters, toString, a no-argument constructor and equals/hashCode over
 * every field. Because the instance is mutable, changing a field after putting it in a hash-based
 * set or map changes its hash and can make it unfindable. Equality on the BigDecimal amounts is
 * scale-sensitive, so 100.0 and 100.00 make two otherwise identical objects unequal.
 */
@Data
public class FscFinanceSupplyChainClaimListDetailBO implements Serializable {

    /**
     * A fixed serialVersionUID keeps recompiled versions of the class able to deserialize earlier
     * streams. Changing it makes those streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 100000000436445288L;

    /**
     * 票据唯一标识
     */
    private String guid;
    /**
     * 供应链票据号码
     */
    private String supplyOddNumber;

    /**
     * 票据代码
     */
    private String ticketCode;

    /**
     * 平台代码
     */
    private String platformCode;

    /**
     * 平台名称
     */
    private String platformName;

    /**
     * 票据状态
     */
    private String ticketStatus;

    /**
     * 票据状态名称
     */
    private String ticketStatusName;

    /**
     * 供应链票据持票单位代码
     */
    private String supplyBillClaimUnit;

    /**
     * 供应链票据持票单位名称
     */
    private String supplyBillClaimUnitName;

    /**
     * 出票日期
     */
    private String issuedDate;

    /**
     * 到期日期
     */
    private String dueDate;

    /**
     * 票据面额
     */
    private BigDecimal bizBlAmount;

    /**
     * 票据余额
     */
    private BigDecimal amountRemainingBill;

    /**
     * 已申报发票票面金额
     */
    private BigDecimal amountClaimed;

    /**
     * 未申报发票票面金额
     */
    private BigDecimal amountUnclaimed;

    /**
     * 票据占用金额
     */
    private BigDecimal amountOccupy;

    /**
     * 已背书未到期金额
     */
    private BigDecimal amountEndorsedHold;

    /**
     * 出票人名称
     */
    private String drawerName;

    /**
     * 出票人代码
     */
    private String drawerNameCode;

    /**
     * 出票人账号
     */
    private String drawerAccountNo;

    /**
     * 出票人开户行行名
     */
    private String drawerOpebnkName;

    /**
     * 出票人开户行行号
     */
    private String drawerOpebnkNo;

    /**
     * 收款人名称
     */
    private String payeeName;

    /**
     * 收款人代码
     */
    private String payeeNameCode;

    /**
     * 收款人账号
     */
    private String payeeAccountNo;

    /**
     * 收款人开户行行名
     */
    private String payeeAccountOpebnkName;

    /**
     * 收款人开户行行号
     */
    private String payeeAccountOpebnkNo;

    /**
     * 承兑人名称
     */
    private String acceptorName;

    /**
     * 承兑人账号
     */
    private String acceptorAccountNo;

    /**
     * 承兑人开户行行名
     */
    private String acceptorBankName;

    /**
     * 承兑人开户行行名
     */
    private String acceptorAccountOpebnkName;

    /**
     * 承兑人开户行行号
     */
    private String acceptorBankNo;

    /**
     * 操作人员的代码
     */
    private String operatorCode;

    /**
     * 操作人员的名称
     */
    private String operatorName;

    /**
     * 操作人员的部门代码
     */
    private String deptCode;

    /**
     * 操作人员的部门名称
     */
    private String deptName;

    /**
     * 操作人员的单位代码
     */
    private String unitCode;

    /**
     * 操作人员的单位名称
     */
    private String unitName;

    /**
     * 供应商代码
     */
    private String receivablePayableCode;

    /**
     * 供应商名称
     */
    private String receivablePayableName;

    /**
     * 是否已清
     */
    private String isClear;

    /**
     * 票据类型
     */
    private Integer draftType;
}
