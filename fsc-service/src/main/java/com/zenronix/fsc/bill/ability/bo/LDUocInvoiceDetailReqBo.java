/*
 * Serializable request bean for one invoice line. It holds the order and sale-item references, the
 * product and its tax classification and rate, the specification and unit, unit price, quantity,
 * and the requested invoice amount for that line. Lombok @Data generates the accessors, equals,
 * hashCode and toString. Money, rate and quantity fields are BigDecimal, so fractional quantities
 * and exact decimal amounts are kept.
 */
package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * @Description 详情表
 */
@Data
public class LDUocInvoiceDetailReqBo implements Serializable {

    /**
     * Fixed serial id: serialized instances stay readable while it is unchanged, and changing it
     * makes older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 发票申请编号
     */
    private String invoiceNumber;
    /**
     * 订单编号
     */
    private Long orderId;
    /**
     * 订单流水号
     */
    private String orderNo;
    /**
     * 商品ID
     */
    private String skuId;
    /**
     * 商品名称
     */
    private String goodsName;
    /**
     * 商品税分类编码
     */
    private String taxClassificationCode;
    /**
     * 商品税分类名称
     */
    private String taxClassificationName;
    /**
     * 商品税率
     */
    private BigDecimal taxRateValue;
    /**
     * 商品规格型号
     */
    private String specificationModel;
    /**
     * 商品计量单位
     */
    private String meteringUnit;
    /**
     * 商品单价
     */
    private BigDecimal unitPrice;
    /**
     * 商品数量
     */
    private BigDecimal quantity;
    /**
     * 行（订单项）开票申请金额
     */
    private BigDecimal invoiceAmount;
    /**
     * 组织id(采购单位)
     */
    private String purOrgId;
    /**
     * 销售单明细Id
     */
    private String saleOrderItemId;
    /**
     * 需求说明
     */
    private String demandExplain;

}
