/*
 * Data holder for one withdrawal log item: its parent log id, bank check id, organization, account
 * number, withdrawal amount and transfer fee, operator, tenant and creation time, plus a
 * creation-time start/end pair and an orderBy string.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok equals compares the BigDecimal fields with BigDecimal.equals, which checks scale, so 1.0
 * and 1.00 make items unequal.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class FscWithdrawalLogItemPO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized items readable across recompiles with compatible
     * fields.
     */
    private static final long serialVersionUID = -2467778691520894040L;

    /**
     * 主键ID
     */
    private Long id;
    /**
     * 提现申请日志ID
     */
    private Long withdrawalLogId;
    /**
     * 银行验证ID
     */
    private Long bankCheckId;
    /**
     * 企业ID
     */
    private Long orgId;
    /**
     * 账户号码
     */
    private String accountNo;
    /**
     * 提现金额
     */
    private BigDecimal usedAmount;
    /**
     * 转账手续费
     */
    private BigDecimal transferFee;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 创建时间开始
     */
    private Date createTimeStart;
    /**
     * 创建时间结束
     */
    private Date createTimeEnd;
    /**
     * 操作用户id
     */
    private Long operId;
    /**
     * 操作用户名称
     */
    private String operName;
    /**
     * 排序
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
