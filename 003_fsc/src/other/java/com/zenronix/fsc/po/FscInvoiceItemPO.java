/*
 * Serializable record of one invoice line item, tying it to its order, acceptance order,
 * fsc_order, order item, invoice and goods and holding quantity, unit price, tax rate and the
 * taxed, untaxed and tax amounts. The list fields, orderBy and skuNameLike carry filter and sort
 * criteria, so one object can serve both as a row and as a query condition.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, the criteria
 * fields included.
 */
@Data
public class FscInvoiceItemPO implements Serializable {
    /**
     * Fixed version so serialized instances stay readable after compatible field changes; altering
     * it breaks deserialization of older data.
     */
    private static final long serialVersionUID = 837698284217398691L;
    /**
     * ID
     */
    private Long id;
    /**
     * 订单ID
     */
    private Long orderId;
    /**
     * 验收单Id
     */
    private Long acceptOrderId;
    /**
     * fsc_order ID
     */
    private Long fscOrderId;
    /**
     * 订单明细ID
     */
    private Long orderItemId;
    /**
     * 发票ID
     */
    private Long invoiceId;
    /**
     * 商品ID
     */
    private Long skuId;
    /**
     * 商品名称
     */
    private String skuName;
    /**
     * 商品规格
     */
    private String spec;
    /**
     * 商品型号
     */
    private String model;
    /**
     * 税额
     */
    private BigDecimal taxAmt;
    /**
     * 单位
     */
    private String unit;
    /**
     * 税务分类编码
     */
    private String taxCode;
    /**
     * 商品数量
     */
    private BigDecimal num;
    /**
     * 商品单价
     */
    private BigDecimal price;
    /**
     * 含税总额
     */
    private BigDecimal amt;
    /**
     * 不含税金额
     */
    private BigDecimal untaxAmt;
    /**
     * 税率
     */
    private BigDecimal taxRate;
    /**
     * 商品图片
     */
    private String skuPicUrl;
    /**
     * 排序字段
     */
    private String orderBy;
    /**
     * 订单Ids
     */
    private List<Long> orderIds;
    /**
     * 商品ids
     */
    private List<Long> skuIds;
    /**
     * 订单明细Ids
     */
    private List<Long> orderItemIds;
    /**
     * 商品名称(模糊查询时用)
     */
    private String skuNameLike;
}
