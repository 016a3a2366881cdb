/*
 * Serializable holder for one order line item: ids, product description, unit and total sale and
 * purchase prices, tax details, quantity, unit of measure and three category levels. Lombok's
 * @Data generates the accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 订单明细信息BO
 */
@Data
public class FscUocOrderItemDetailBO implements Serializable {

    /**
     * A fixed serialVersionUID keeps existing serialized instances readable after the class is
     * recompiled, as long as the fields stay compatible.
     */
    private static final long serialVersionUID = -3856675189375809607L;
    /**
     * 订单id
     */
    private Long orderId;

    /**
     * 订单明细id
     */
    private Long ordItemId;

    /**
     * 商品代码
     */
    private String skuId;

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
     * 销售价格
     */
    private BigDecimal salePrice;

    /**
     * 采购价格
     */
    private BigDecimal purchasePrice;

    /**
     * 销售总价
     */
    private BigDecimal saleAmt;

    /**
     * 采购总价
     */
    private BigDecimal purchaseAmt;

    /**
     * 税率
     */
    private BigDecimal taxRate;

    /**
     * 税额
     */
    private BigDecimal taxAmt;

    /**
     * 计量单位
     */
    private String unitName;

    /**
     * 采购数量
     */
    private BigDecimal purchaseCount;

    /**
     * 税分类编码
     */
    private String taxId;

    /**
     * 一级分类名称
     */
    private String l1catalogName;

    /**
     * 二级分类名称
     */
    private String l2catalogName;

    /**
     * 三级分类名称
     */
    private String l3catalogName;
}
