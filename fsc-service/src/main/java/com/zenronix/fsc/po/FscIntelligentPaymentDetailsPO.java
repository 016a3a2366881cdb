/*
 * Holds one detail line of a bank account statement for intelligent reconciliation: both sides'
 * bank, account and node details, amounts as BigDecimal, the debit/credit flag and reversal flag.
 * It links to a registration record through paymentId and to a reconciliation through bankCheckId.
 * Lombok's @Data generates the getters, setters, equals, hashCode and toString over every field,
 * including the list, start-date and sort fields that sit beside the stored columns.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * @description: 智能对账明细
 */
@Data
public class FscIntelligentPaymentDetailsPO implements Serializable {

    /**
     * Fixed so that serialized instances still deserialize after the class is recompiled; changing
     * it makes older serialized data fail with InvalidClassException.
     */
    private static final long serialVersionUID = -4650477554971806873L;

    /**
     * 主键id
     */
    private Long paymentDetailId;

    /**
     * 登记单id
     */
    private Long paymentId;

    /**
     * 智能对账ID
     */
    private Long bankCheckId;

    private List<Long> bankCheckIdList;

    /**
     * 账务日期
     */
    private String acctDate;

    /**
     * Kept as a String like acctDate, so this class enforces no date format.
     */
    private String acctDateStart;

    /**
     * 交易时间
     */
    private String txTime;

    /**
     * 主机流水号
     */
    private String hostTrace;

    /**
     * Lombok's setter stores the caller's list reference directly, so later changes to that list
     * show through this object.
     */
    private List<String> hostTraceList;

    /**
     * 业务流水号
     */
    private String bussSeqNo;

    /**
     * 序号
     */
    private String detailSerialNo;

    /**
     * 我方机构代码
     */
    private String outNode;

    /**
     * 我方开户行行号
     */
    private String outBankNo;

    /**
     * 我方开户行名称
     */
    private String outBankName;

    /**
     * 我方账号
     */
    private String outAcctNo;

    /**
     * 我方账户名称
     */
    private String outAcctName;

    /**
     * 币种
     */
    private String ccyCode;

    /**
     * 交易金额
     */
    private BigDecimal tranAmount;

    /**
     * 对方机构代码
     */
    private String inNode;

    /**
     * 对方开户行行号
     */
    private String inBankNo;

    /**
     * 对方开户行名称
     */
    private String inBankName;

    /**
     * 对方账号
     */
    private String inAcctNo;

    /**
     * 对方账户名称
     */
    private String inAcctName;

    /**
     * 借贷笔科目
     */
    private String dcFlag;

    /**
     * 信息摘要
     */
    private String abstractStr;

    /**
     * 凭证号码
     */
    private String voucherNo;

    /**
     * 交易手续费
     */
    private BigDecimal tranFee;

    /**
     * 交易邮费
     */
    private BigDecimal postFee;

    /**
     * 账户余额
     */
    private BigDecimal acctBalance;

    /**
     * 用途
     */
    private String purpose;

    /**
     * 摘要说明
     */
    private String abstractStrDesc;

    /**
     * 代理人姓名
     */
    private String proxyPayName;

    /**
     * 代理人账号
     */
    private String proxyPayAcc;

    /**
     * 代理人开户行
     */
    private String proxyPayBankName;

    /**
     * 主机日期
     */
    private String hostDate;

    /**
     * 交易流水号
     */
    private String tranSeqNo;

    /**
     * 备注1
     */
    private String remark1;

    /**
     * 备注2
     */
    private String remark2;

    /**
     * 冲正标志
     */
    private Integer beReverseFlag;

    /**
     * 流水时间
     */
    private String seqTime;


    /**
     * 费用代码
     */
    private String feeCode;

    /**
     * 排序字段 入参
     */
    private String orderBy;

    /**
     * 租户id
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;



}
