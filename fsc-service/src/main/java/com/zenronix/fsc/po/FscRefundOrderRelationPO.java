/*
 * Records one link between a refund and a document it covers, given as acceptance order, related
 * record, order and split order, with the refund amount for that link and three free-text
 * extension fields.
 */
package com.zenronix.fsc.po;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * (FscRefundOrderRelation)实体关联类
 */
@Data
public class FscRefundOrderRelationPO implements Serializable {

    /**
     * Changing this value breaks deserialization of instances written with the old one.
     */
    private static final long serialVersionUID = 326896096145268244L;
    /**
     * 编号
     */
    private Long id;
    /**
     * 退款编号
     */
    private Long refundId;
    /**
     * 受理单ID
     */
    private Long acceptOrderId;
    /**
     * 关联单据主键ID
     */
    private Long relationId;
    /**
     * 订单ID
     */
    private Long orderId;
    /**
     * 分单ID
     */
    private Long fscOrderId;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 退款单金额
     */
    private BigDecimal refundAmt;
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
