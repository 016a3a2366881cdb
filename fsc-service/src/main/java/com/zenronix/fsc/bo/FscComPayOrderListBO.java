/*
 * One row of a payment-order list response, extending FscRspBaseBO. It joins the payment order
 * with its payable and order numbers, its amounts, its payer, attachment and creator, and its
 * tenant. Lombok generates the getters, setters and toString. State and cancel-source codes sit
 * beside separate description fields, and nothing here derives one from the other, so whoever
 * fills a row must set each pair to match.
 */
package com.zenronix.fsc.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Because callSuper is true, equals and hashCode also compare the fields inherited from
 * FscRspBaseBO. Two rows whose own fields all match still differ if their base fields differ.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscComPayOrderListBO extends FscRspBaseBO {

    /**
     * Pinned serialization version; changing it makes instances serialized under the old value
     * fail with InvalidClassException.
     */
    private static final long serialVersionUID = -7973215071852221041L;
    /**
     * 付款单id
     */
    private Long fscOrderId;
    /**
     * 付款单编号
     */
    private String fscOrderNo;
    /**
     * 付款单流转
     */
    private Integer orderFlow;
    /**
     * 本次应付金额
     */
    private BigDecimal totalCharge;
    /**
     * 数量
     */
    private Integer orderNum;
    /**
     * 本期抵扣额
     */
    private BigDecimal creditAmount;
    /**
     * 本期实付金额
     */
    private BigDecimal actualAmount;
    /**
     * 应付单号
     */
    private String shouldPayNo;
    /**
     * 订单编号
     */
    private String orderNo;
    /**
     * 应付单id
     */
    private Long shouldPayId;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 付款日期
     */
    private Date lastPayDate;
    /**
     * 付款人id
     */
    private String payOperId;
    /**
     * 付款人姓名
     */
    private String payOperName;
    /**
     * 附件URL
     */
    private String attachmentUrl;
    /**
     * 附件名称
     */
    private String attachmentName;
    /**
     * 业务分类
     */
    private String fscBusiTypeName;
    /**
     * 创建人名称
     */
    private String createOperName;
    /**
     * 付款人名称
     */
    private String payerName;
    /**
     * 付款单创建时间
     */
    private Date fscCreateTime;
    /**
     * 订单状态
     */
    private Integer orderState;
    /**
     * 订单状态描述
     */
    private String orderStateStr;
    /**
     * 生成方式
     */
    private Integer makeType;
    /**
     * 应付来源
     */
    private String shouldPaySource;
    /**
     * 作废付款单来源
     */
    private Integer cancelOrderType;
    /**
     * 作废付款单来源描述
     */
    private String cancelOrderTypeStr;
    /**
     * 取消金额
     */
    private String cancelAmount;
    /**
     * 租户id
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;
}
