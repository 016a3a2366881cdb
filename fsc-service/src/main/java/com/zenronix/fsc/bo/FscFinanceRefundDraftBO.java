/*
 * Holds one bill-of-exchange record as plain mutable state with no logic of its own. It carries
 * the ticket's identity, status, dates and split counts, the drawer, payee and acceptor with their
 * accounts and banks, and the amounts in original and local currency with the exchange rate. It
 * also carries the claimable amounts and the amounts claimed this time. Any code that fills and
 * reads it goes through the accessors that Lombok generates.
 */
package com.zenronix.fsc.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Lombok generates getters, setters, toString, and equals and hashCode over every field. Because
 * all fields are mutable, changing one after the object is stored in a HashSet or used as a
 * HashMap key changes its hash, so lookups can miss it.
 */
@Data
public class FscFinanceRefundDraftBO implements Serializable{

    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible edits to the
     * fields; changing this value makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 100000000813526733L;

    /**
     * No field has a default, so each starts as null. This includes the Integer, Long and
     * BigDecimal amount and count fields, so callers must check for null before doing arithmetic.
     */
    private String guid;

    /**
     * 票据号
     */
    private String ticketCode;

    /**
     * 票据状态
     */
    private String ticketStatus;

    /**
     * 票据种类
     */
    private String ticketType;

    /**
     * 出票日期
     */
    private String ticketingDate;

    /**
     * 汇票到期日
     */
    private String billDueDate;

    /**
     * 可拆分次数
     */
    private Integer isTrans;

    /**
     * 已拆分次数
     */
    private Integer transNum;

    /**
     * 子票区间开始
     */
    private String subTicketIntervalks;

    /**
     * 子票区间结束
     */
    private String subTicketIntervaljs;

    /**
     * 现持票人
     */
    private String holderNow;

    /**
     * 前手
     */
    private String holderForehand;

    /**
     * 承兑银行
     */
    private String acceptorBank;

    /**
     * 汇票金额
     */
    private BigDecimal bizBlAmt;

    /**
     * 出票人
     */
    private String drawerName;

    /**
     * 出票人账户
     */
    private String drawerAcc;

    /**
     * 出票人开户行
     */
    private String drawerOpebnkName;

    /**
     * 收款人
     */
    private String recUserName;

    /**
     * 收款开户行
     */
    private String drawerOpebnk;

    /**
     * 收款账号
     */
    private String recBankAcc;

    /**
     * 收款人开户行
     */
    private String recAccOpebnkName;

    /**
     * 收款人开户行行号
     */
    private String recAccOpebnk;

    /**
     * 承兑人（承兑公司）
     */
    private String acceptorName;

    /**
     * 承兑人账号
     */
    private String acceptorAcc;

    /**
     * 承兑人开户行
     */
    private String acceptorOpebnkName;

    /**
     * 承兑人开户行行号
     */
    private String acceptorBankCode;

    /**
     * 平台编码
     */
    private String platformCode;

    /**
     * 平台名称
     */
    private String platformName;

    /**
     * 合同摘要
     */
    private String contractCode;

    /**
     * 票据介质
     */
    private String billMedia;

    /**
     * 票据承兑申请单位编码
     */
    private String unitCode;

    /**
     * 票据承兑申请单位
     */
    private String unitName;

    /**
     * 会计年度
     */
    private String billYear;

    /**
     * 接口类型
     */
    private String functionType;

    /**
     * 资金流水号（记录付款或者支出的资金流水）
     */
    private String billFlowGuid;

    /**
     * 资金流水号（记录付款或者支出的资金流水）
     */
    private String billFlowClaimGuid;

    /**
     * 票据本币金额（人民币）
     */
    private BigDecimal bizBlLocalAmt;

    /**
     * 币种编码
     */
    private String currencyCode;

    /**
     * 币种名称
     */
    private String currencyName;

    /**
     * 外币兑本币汇率
     */
    private BigDecimal rate;

    /**
     * 票据可认领金额
     */
    private BigDecimal claimableAmt;

    /**
     * 票据可认领本币金额
     */
    private BigDecimal claimableLocalAmt;

    /**
     * 票据本次认领原币金额
     */
    private BigDecimal currentClaimOriginalAmt;

    /**
     * 票据本次认领本币金额
     */
    private BigDecimal currentClaimOriginalLoaclAmt;

    /**
     * 是否代理
     */
    private Long isAgent;
}
