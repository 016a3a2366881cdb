/*
 * Holds one detail line of a tax invoice as plain fields; FscBillTaxGetnvoiceExernalRspBO keeps a
 * list of these in its detail field. Lombok's @Data builds accessors, equals, hashCode and
 * toString over every field, and because the amounts and rates are BigDecimal, equals also
 * compares scale, so a qty of 2.0 and one of 2.00 make two lines unequal.
 */
package com.zenronix.fsc.external.api.bo;

import java.math.BigDecimal;
import java.io.Serializable;

import lombok.Data;

/**
 * Same data as FscBillTaxListDetailEntityBO of com.zenronix.fsc.busibase.external.api.bo, for the external adapters.
 */
@Data
public class FscBillTaxListDetailEntityBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 对应订单编号
     */
    private String goodsNo;

    /**
     * 初验单ID
     */
    private Long inspectionId;

    /**
     * 物品名称
     */
    private String goodsName;

    /**
     * 订单项号
     */
    private String lineCode;

    /**
     * 型号
     */
    private String model;

    /**
     * 计量单位
     */
    private String unit;

    /**
     * 数量
     */
    private BigDecimal qty;

    /**
     * 单价
     */
    private BigDecimal price;

    /**
     * 含税单价
     */
    private BigDecimal taxPrice;

    /**
     * 税率
     */
    private BigDecimal taxRate;

    /**
     * 金额
     */
    private BigDecimal amount;

    /**
     * 税额
     */
    private BigDecimal tax;

    /**
     * 价税合计
     */
    private BigDecimal taxAmount;

    /**
     * distaxAmount is stored on its own; nothing here derives it from disAmount, amount or
     * taxAmount, so whoever fills the line must set it.
     */
    private BigDecimal distaxAmount;

    /**
     * 折扣金额
     */
    private BigDecimal disAmount;

    /**
     * 税收分类编码
     */
    private String taxCode;

    /**
     * 优惠政策标识
     */
    private Integer taxPre;

    /**
     * 优惠政策内容
     */
    private String taxPrecon;

    /**
     * 零税率标识
     */
    private String zeroTax;

    private String gropGoodsNo;

    /**
     * Like the other amounts, taxDeduction may be null, and this class never checks it against tax
     * or amount.
     */
    private BigDecimal taxDeduction;

    private String taxVersion;

    private String spare1;
}
