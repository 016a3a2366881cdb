/*
 * Holds one order line's data: upstream order and item numbers, product details, quantity, taxed
 * and untaxed prices and amounts, tax rate and code, and logistics number. Lombok @Data generates
 * getters, setters, equals, hashCode and toString.
 */
package com.zenronix.fsc.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class FscOrderItemDetailBO implements Serializable {
    /**
     * Keep this value fixed while the fields stay compatible, because a mismatch makes
     * deserializing older streams fail.
     */
    private static final long serialVersionUID = 498333123301741834L;

    /**
     * All numeric fields are boxed types, so they stay null until set. Nothing here computes or
     * checks amounts against num and price.
     */
    private Long id;

    /**
     * 上游订单编号
     */
    private String OrderNo;
    /**
     * 上游订单项编号
     */
    private String OrderId;
    /**
     * 采购方名称
     */
    private String purchaserName;

    /**
     * 商品ID
     */
    private Long skuId;

    private Long fscOrderId;

    /**
     * 上游商品编号
     */
    private String productId;

    private String skuNo;

    /**
     * 商品名称
     */
    private String skuName;

    /**
     * 规格
     */
    private String spec;

    /**
     * 型号
     */
    private String model;

    /**
     * 规格型号
     */
    private String specModel;

    /**
     * 商品单位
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
     * 不含税单价
     */
    private BigDecimal untaxPrice;

    /**
     * 含税金额
     */
    private BigDecimal amt;

    /**
     * 不含税金额
     */
    private BigDecimal untaxAmt;

    /**
     * 税额
     */
    private BigDecimal taxAmt;

    /**
     * 税率
     */
    private BigDecimal taxRate;

    private Long acceptOrderId;

    /**
     * 订单项ID
     */
    private Long orderItemId;

    /**
     * 备注
     */
    private String orderDesc;
    /**
     * 税码
     */
    private String taxCode;

    /**
     * 订单编码
     */
    private String orderCode;

    /**
     * 物流单号
     */
    private String expNum;
}
