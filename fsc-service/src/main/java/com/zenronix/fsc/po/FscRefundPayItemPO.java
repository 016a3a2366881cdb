/*
 * Records how much of one payment goes to a refund, tying the refund to the split order, payment
 * order, payment item and payable. payAmount holds what was actually paid and amount holds the
 * share of it the refund uses.
 */
package com.zenronix.fsc.po;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * (FscRefundPayItem)实体关联类
 */
@Data
public class FscRefundPayItemPO implements Serializable {

    /**
     * Fixed serialization version; altering it makes stored or transmitted copies unreadable.
     */
    private static final long serialVersionUID = 267633731937421963L;
    /**
     * 编号
     */
    private Long id;
    /**
     * 分单ID
     */
    private Long fscOrderId;
    /**
     * 付款单编号
     */
    private Long payOrderId;
    /**
     * 退款单编号
     */
    private Long refundId;
    /**
     * 应付单编号
     */
    private Long shouldPayId;
    /**
     * 实付金额
     */
    private BigDecimal payAmount;
    /**
     * 退款金额(使用)
     */
    private BigDecimal amount;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 付款单明细编号
     */
    private Long payItemId;
    /**
     * 拓展字段1
     */
    private String ext1;
    /**
     * 拓展字段2
     */
    private String ext2;
    /**
     * 拓展字段3
     */
    private String ext3;


}
