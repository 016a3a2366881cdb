/*
 * Serializable data holder for one invoice line: item name, code, tax code and unit; quantity,
 * unit price and tax rate; payer amount and advance ratio; taxed, untaxed and tax totals; and the
 * order, acceptance order and order item ids it links to.
 */
package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field.
 */
@Data
public class FscTracfficInvoiceCreateItemBO implements Serializable {

    /**
     * A fixed value keeps serialized copies readable after the class changes.
     */
    private static final long serialVersionUID = -8347435129440417731L;

    /**
     * 主键id
     */
    private Long id;


    /**
     * 采购方实际支付金额
     */
    private BigDecimal cgPayAmount;

    /**
     * 代垫比例
     */
    private BigDecimal fdPercent;

    /**
     * 税率
     */
    private BigDecimal taxRate;

    /**
     * sku名称
     */
    private String skuName;

    /**
     * 编码
     */
    private String skuNo;

    /**
     * 税收分类代码
     */
    private String taxCode;

    /**
     * 单位
     */
    private String unit;

    /**
     * 商品数量
     */
    private BigDecimal num;

    /**
     * 含税单价
     */
    private BigDecimal price;

    /**
     * 合计含税金额
     */
    private BigDecimal amt;

    /**
     * 合计不含税金额
     */
    private BigDecimal untaxAmt;

    /**
     * 合计税金
     */
    private BigDecimal taxAmt;

    /**
     * 订单id
     */
    private Long orderId;

    /**
     * 验收单id
     */
    private Long acceptOrderId;

    /**
     * 订单明细 id
     */
    private Long orderItemId;
}
