/*
 * A serializable data holder for one bank-check record. Lombok's @Data generates its getters,
 * setters, equals, hashCode and toString. It mixes stored values, code fields paired with display
 * text (status with statusDesc, withdrawalStatus with withdrawalStatusStr), and query inputs such
 * as the payAmountBegin to payAmountEnd range.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * The generated equals and hashCode cover every field, including the two list fields. Changing
 * fscOrderIds or refundStateList after an instance is placed in a hash-based collection changes
 * its hash.
 */
@Data
public class FscBankCheckAbilityBO implements Serializable {

    /**
     * Keeping this value fixed lets serialized instances still deserialize after compatible field
     * changes. Changing it makes earlier serialized forms fail with InvalidClassException.
     */
    private static final long serialVersionUID = -2995647298228461000L;
    private Long fscOrderId;
    private String fscOrderNo;
    private Long bankCheckId;
    /**
     * The generated equals compares BigDecimal fields with BigDecimal.equals, which checks scale.
     * So tradeAmt values of 1.0 and 1.00 make two otherwise equal objects unequal.
     */
    private BigDecimal tradeAmt;
    private BigDecimal unWriteOffAmt;
    private Long payerId;
    private String payerName;
    private String payerSubAccountNo;
    private String payeeSubAccountNo;
    private String payeeSubAccountName;
    private String payeeName;
    private Long payeeId;
    /**
     * tradeDate and tradeTime are plain strings, while lastPayDate, payTime and updateTime are
     * Date. No format is enforced here.
     */
    private String tradeDate;
    private String tradeTime;
    private String bankWitnessSeq;
    private String bankTradeSeq;
    private String fileName;
    private String writeOffFlag;
    private String writeOffFlagDesc;
    private Integer status;
    private String statusDesc;
    private String writeOffMemo;
    private String shouldPayNo;
    private Date lastPayDate;
    private String payOperName;
    private Date payTime;
    private String createOperName;
    private String payeeBankName;
    private String fscBusiTypeName;
    private String purchaserName;
    private Long purchaserId;

    private Integer withdrawalStatus;
    private String withdrawalStatusStr;

    private Long balanceId;

    private BigDecimal usedAmount;

    /**
     * 认领编号
     */
    private String claimNumber;

    /**
     * 认领明细序号
     */
    private String claimLineNumber;

    /**
     * 交易金额 查询参数 区间 起始值
     */
    private BigDecimal payAmountBegin;

    /**
     * 交易金额 查询参数 区间结束值
     */
    private BigDecimal payAmountEnd;

    private List<Integer> refundStateList;
    private String createUserName;
    private String writeOffApprovalNo;
    private Long writeOffApprovalId;
    /**
     * 付款计划编号
     */
    private String planNo;
    /**
     * 付款方银行账号
     */
    private String payerBankAccount;
    /**
     * 收款方账号
     */
    private String payeeAccountNo;
    /**
     * 收款方账号名称
     */
    private String payeeAccountName;
    /**
     * 来源单据
     */
    private String sourceType;
    /**
     * 备注信息
     */
    private String memo;
    private String createUserLdapName;

    private Date updateTime;

    private String witnessSysSeqNo;

    private String payerBankName;

    private Integer cancelOrderType;

    private String cancelOrderTypeStr;

    /**
     * 收款方账号类型
     */
    private String accountNoType;

    /**
     * 收款方账号类型展示
     */
    private String accountNoTypeStr;

    /**
     * 退款回单附件
     */
    private String isReceiptFileAddr;

    /**
     * 核销的付款订单 批量
     */
    private List<Long> fscOrderIds;

    private Long sysTenantId;

    private String sysTenantName;
    private String shorName;
    private BigDecimal usableAmount;
    private Integer currency;

}
