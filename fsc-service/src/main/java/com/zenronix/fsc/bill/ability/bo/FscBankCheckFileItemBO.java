/*
 * Holds one bank transaction line item as a serializable data carrier, alongside fields that look
 * like query inputs: start and end bounds for the create and update times, a sort field name and
 * tenant details. Lombok generates getters, setters and toString at compile time. It also
 * generates equals and hashCode from this class's own fields only, because callSuper is false.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 银行流水明细表
 *
 */
@EqualsAndHashCode(callSuper = false)
@Data
@ToString
public class FscBankCheckFileItemBO implements Serializable {

    /**
     * A fixed version number keeps serialized instances readable after fields are added or
     * removed. Changing it makes streams written under the old value fail to deserialize.
     */
    private static final long serialVersionUID = -3407390801386523550L;

    /**
     * Boxed Long, so null means the value is unset. Like every other field, it is part of
     * equality, so two items with the same data but different ids are unequal.
     */
    private Long bankCheckId;

    /**
     * 序号
     */
    private String sortNo;

    /** 业务功能标记符 */
    private String funcFlag;

    /** 付款人单位编号 */
    private String payerOrgCode;

    /** 付款人子账号 */
    private String payerSubAccountNo;

    /** 付款人账户名称 */
    private String payerAccountName;

    /** 收款人单位编号 */
    private String payeeOraCode;

    /** 付款人银行账户 */
    private String payerBankAccount;

    /** 付款人客户行名 */
    private String payerBankName;

    /** 收款人子账号 */
    private String payeeSubAccountNo;

    /** 收款人银行账号 */
    private String payeeAccountNo;

    /** 收款人账户名称 */
    private String payeeAccountName;

    /** 交易金额 */
    private BigDecimal tradeAmt;

    /** 手续费 */
    private BigDecimal handlingFee;

    /** 交易日期 */
    private String tradeDate;

    /** 交易时间 */
    private String tradeTime;

    /** 银行交易参考号 */
    private String bankWitnessSeq;

    /** 银行流水号 */
    private String bankTradeSeq;

    /** 摘要 */
    private String memo;

    /**
     * 对应的供应商单据
     */
    private String shouldPayNo;

    /**
     * 导入流水单的文件
     */
    private String fileName;

    /**
     * 导入流水单的文件地址
     */
    private String fileAddr;

    /**
     * 核销标记
     */
    private String writeOffFlag;

    /** 修改时间 */
    private Date updateTime;
    /** 修改时间开始时间 */
    private Date updateTimeStart;
    /** 修改时间结束时间 */
    private Date updateTimeEnd;

    /** 创建时间 */
    private Date createTime;
    /** 创建时间开始时间 */
    private Date createTimeStart;
    /** 创建时间结束时间 */
    private Date createTimeEnd;

    /**
     * 状态
     */
    private Integer status;

    /** 付款方id */
    private Long payerId;
    /** 付款方名称 */
    private String payerName;

    /** 收款方id */
    private Long payeeId;
    /** 收款方名称 */
    private String payeeName;

    /** 排序字段名称 */
    private String orderBy;

    /** 机构操作标志 */
    private Boolean orgOpertion;

    /**
     * 提现状态
     */
    private Integer withdrawalStatus;

    /**
     * 退票状态
     */
    private Integer refundState;

    /**
     * 租户id
     */
    private Long sysTenantId;

    /**
     * 租户
     */
    private String sysTenantName;

}
