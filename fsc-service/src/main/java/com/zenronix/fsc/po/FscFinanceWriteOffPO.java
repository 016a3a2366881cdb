/*
 * Holds one finance write-off record as a mutable bean, with IDs, order and payment numbers,
 * amounts, audit fields and three free-text extension fields. Several identifiers appear both as a
 * single value and as a list or set, and the create and update times each have start and end
 * bounds beside them. Amounts are BigDecimal, and most come in pairs whose comments mark one of
 * them as the local-currency figure. Lombok generates the accessors, toString, equals and
 * hashCode, so the class has no logic of its own.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Set;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok's equals and hashCode use every non-static field, collections included, so two instances
 * are equal only if every field matches, with nulls equal to nulls. Adding a field changes
 * equality, and mutating an instance held in a HashSet or used as a HashMap key changes its hash.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class FscFinanceWriteOffPO implements Serializable {

	/**
	 * A fixed serialVersionUID keeps a recompiled class able to read objects written earlier, as
	 * long as field changes stay compatible. Changing the number makes those objects fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -4164105013240779024L;
	/**
     * 核销ID
     */
    private Long writeOffId;
    /**
     * 核销ID
     */
    private List<Long> writeOffIds;
    /**
     * 订单ID
     */
    private Long orderId;
    /**
     * 销售单号
     */
    private String saleVoucherNo;
    /**
     * 付款单ID
     */
    private Long payOrderId;
    /**
     * 付款单号
     */
    private String payOrderNo;
    /**
     * 本次付款金额
     */
    private BigDecimal payAmt;
    /**
     * 本币-本次付款金额
     */
    private BigDecimal payAmtLocal;
    /**
     * 应付单ID
     */
    private Long shouldPayId;
    /**
     * 核销金额
     */
    private BigDecimal writeOffAmt;
    /**
     * 本币核销金额
     */
    private BigDecimal writeOffAmtLocal;
    /**
     * 剩余核销金额
     */
    private BigDecimal leaveWriteOffAmount;
    /**
     * 本币-剩余核销金额
     */
    private BigDecimal leaveWriteOffAmountLocal;
    /**
     * 核销类型
     */
    private Integer writeOffType;
    /**
     * FSC订单ID
     */
    private Long fscOrderId;
    /**
     * FSC订单号
     */
    private String fscOrderNo;
    /**
     * 订单付款ID
     */
    private Long orderPayItemId;
    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 创建时间
     */
    private Date createTimeStart;
    /**
     * 创建时间
     */
    private Date createTimeEnd;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 更新时间
     */
    private Date updateTimeStart;
    /**
     * 更新时间
     */
    private Date updateTimeEnd;

    /**
     * 创建人ID
     */
    private Long createUserId;
    /**
     * 创建人名称
     */
    private String createUserName;
    /**
     * 更新人ID
     */
    private Long updateUserId;
    /**
     * 更新人名称
     */
    private String updateUserName;
    /**
     * 合同ID
     */
    private Long contractId;
    /**
     * 删除标志
     */
    private Integer delFlag;
    /**
     * 扩展字段1
     */
    private String ext1;
    /**
     * 扩展字段2
     */
    private String ext2;
    /**
     * 扩展字段3
     */
    private String ext3;
    /**
     * 排序字段
     */
    private String orderBy;
    /**
     * 是否已取消
     */
    private Integer cancelStatus;
    /*=====其他=======*/
    /**
     * 订单ID
     */
    private Set<Long> orderIds;

    /**
     * 退货金额
     */
    private BigDecimal refundAmt;
    /**
     * 调差单ID
     */
    private Long relaAdjustId;
    /**
     * 调差单ID
     */
    private List<Long> relaAdjustIds;
    /**
     * 费用单id
     */
    private Long chargeId;
    /**
     * 费用明细id
     */
    private Long chargeDetailId;
    /**
     * 合同ID列表
     */
    private List<Long> contractIds;
}
