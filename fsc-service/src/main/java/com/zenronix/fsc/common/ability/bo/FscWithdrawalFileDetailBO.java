/*
 * Carries one withdrawal-file detail record between service layers as a plain serializable value.
 * Its fields mix the record's own data (amount, payer, payee, write-off flag, status, failure
 * reason, creator and tenant) with query-only fields: a creation-time start and end bound and a
 * sort field. Several values come in pairs, one typed and one extra String, so both forms can
 * travel together.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field; nothing
 * validates input, and wrapper types mean unset fields stay null rather than zero.
 */
@Data
public class FscWithdrawalFileDetailBO implements Serializable {

    /**
     * A fixed version ID lets serialized instances keep deserializing after recompiling; changing
     * it makes older serialized copies fail with InvalidClassException.
     */
    private static final long serialVersionUID = 4113081482263840142L;

    /**
     * 提现文件明细ID
     */
    private Long withdrawalFileDetailId;
    /**
     * 提现文件ID
     */
    private Long withdrawalFileId;
    /**
     * 银行对账ID
     */
    private Long bankCheckId;
    /**
     * 银行见证号
     */
    private String bankWitnessSeq;
    /**
     * 交易金额
     */
    private BigDecimal tradeAmt;
    /**
     * 付款人ID
     */
    private Long payerId;
    /**
     * 付款人名称
     */
    private String payerName;
    /**
     * 收款人ID
     */
    private Long payeeId;
    /**
     * 收款人名称
     */
    private String payeeName;
    /**
     * 收款人账号
     */
    private String payeeAccountNo;
    /**
     * 是否核销
     */
    private String writeOffFlag;
    /**
     * 是否核销
     */
    private String writeOffFlagStr;
    /**
     * 状态
     */
    private Integer status;
    /**
     * 状态
     */
    private String statusStr;
    /**
     * 失败原因
     */
    private String failReason;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 创建时间（起）
     */
    private Date createTimeStart;
    /**
     * 创建时间（止）
     */
    private Date createTimeEnd;
    /**
     * 创建人ID
     */
    private Long createOperId;
    /**
     * 创建人名称
     */
    private String createOperName;
    /**
     * 创建部门ID
     */
    private Long createOrgId;
    /**
     * 创建部门名称
     */
    private String createOrgName;
    /**
     * 排序字段
     */
    private String orderBy;
    /**
     * 是否删除
     */
    private Integer deleteMark;
    /**
     * 收款方类型
     */
    private String accountNoType;
    /**
     * 收款方类型
     */
    private String accountNoTypeStr;
    /**
     * 组织ID
     */
    private Long sysTenantId;
    /**
     * 组织名称
     */
    private String sysTenantName;
}
