/*
 * Holds the detail of one supply chain bill as a serializable data object with no logic of its
 * own. Its fields cover the bill's identity and platform, its status code alongside a display
 * name, the drawer, payee and acceptor with their bank accounts, the handling person, department
 * and unit, and the counterparty on the receivable or payable side. Issue and due dates are kept
 * as plain strings, so nothing here parses or checks their format. Money values are BigDecimal,
 * and the bill type is an Integer, so any of them can be null when unset.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * Lombok generates a getter and setter for every field, plus equals, hashCode and toString over
 * all fields. Because no field is final, the generated constructor takes no arguments, and
 * instances are filled through the setters.
 */
@Data
public class FscFinanceSupplyChainDraftListDetailBO implements Serializable {

    /**
     * A fixed serial version keeps serialized instances readable after recompiling. Changing the
     * number makes objects serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 100000000436445288L;
    /**
     * 供应链票据GUID
     */
    private String guid;
    /**
     * 供应链票据号码
     */
    private String supplyOddNumber;
    /**
     * 供应链票据编码
     */
    private String ticketCode;

    /**
     * 电票平台code
     */
    private String platformCode;
    /**
     * 电票平台名称
     */
    private String platformName;
    /**
     * 供应链票据状态
     */
    private String ticketStatus;
    /**
     * 供应链票据状态名称
     */
    private String ticketStatusName;
    /**
     * 供应单位账套主体编码
     */
    private String supplyBillClaimUnit;
    /**
     * 供应单位账套主体编码名称
     */
    private String supplyBillClaimUnitName;
    /**
     * 出票日
     */
    private String issuedDate;
    /**
     * 到期日
     */
    private String dueDate;
    /**
     * 票面金额
     */
    private BigDecimal bizBlAmount;
    /**
     * 票据余额
     */
    private BigDecimal amountRemainingBill;
    /**
     * 已核销金额(已结清)
     */
    private BigDecimal amountClaimed;
    /**
     * 未核销金额
     */
    private BigDecimal amountUnclaimed;
    /**
     * 占用额度
     */
    private BigDecimal amountOccupy;
    /**
     * 背书冻结票据金额
     */
    private BigDecimal amountEndorsedHold;
    /**
     * 供应链出票人名称
     */
    private String drawerName;
    /**
     * 供应链出票人名称编码
     */
    private String drawerNameCode;
    /**
     * 供应链出票人开户行账号
     */
    private String drawerAccountNo;
    /**
     * 供应链出票人开户行名称
     */
    private String drawerOpebnkName;
    /**
     * 供应链出票人开户行行号
     */
    private String drawerOpebnkNo;
    /**
     * 供应链收票人名称
     */
    private String payeeName;
    /**
     * 供应链收票人名称编码
     */
    private String payeeNameCode;
    /**
     * 供应链收票人开户行账号
     */
    private String payeeAccountNo;
    /**
     * 供应链收票人开户行名称
     */
    private String payeeAccountOpebnkName;
    /**
     * 供应链收票人开户行行号
     */
    private String payeeAccountOpebnkNo;
    /**
     * 供应链承兑人名称
     */
    private String acceptorName;
    /**
     * 供应链承兑人开户行账号
     */
    private String acceptorAccountNo;
    /**
     * 供应链承兑行名称
     */
    private String acceptorBankName;
    /**
     * 供应链承兑人开户行名称
     */
    private String acceptorAccountOpebnkName;
    /**
     * 供应链承兑人开户行行号
     */
    private String acceptorBankNo;
    /**
     * 经办人工号
     */
    private String operatorCode;
    /**
     * 经办人名称
     */
    private String operatorName;
    /**
     * 经办部门编码
     */
    private String deptCode;
    /**
     * 经办部门名称
     */
    private String deptName;
    /**
     * 经办单位编码
     */
    private String unitCode;
    /**
     * 经办单位名称
     */
    private String unitName;
    /**
     * 供应链客商应收/应付方的code
     */
    private String receivablePayableCode;
    /**
     * 供应链客商应收/应付方名称
     */
    private String receivablePayableName;
    /**
     * 供应链票据类型
     */
    private Integer draftType;
}
