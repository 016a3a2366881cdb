/*
 * Carries one order line item as plain data: links to the order, acceptance record, product and
 * invoice, the item's prices and amounts with and without tax, its quantity and units, and
 * supplier details. It has no logic of its own; callers fill and read fields through the accessors
 * Lombok generates, and it can travel through Java serialization.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field; equals
 * compares BigDecimal fields with BigDecimal.equals, so 2.0 and 2.00 count as different values.
 */
@Data
public class FscComOrderItemListBO implements Serializable {
    /**
     * Fixed so serialized instances stay readable after compatible changes such as added fields;
     * changing it makes older serialized forms fail with InvalidClassException.
     */
    private static final long serialVersionUID = 5432872417529681220L;
    /**
     * 主键id
     */
    private Long id;

    /**
     * 订单id
     */
    private Long fscOrderId;

    /**
     * 账期订单id
     */
    private Long orderId;

    /**
     * 订单明细id
     */
    private Long orderItemId;

    /**
     * 验收单id
     */
    private Long acceptOrderId;

    /**
     * 验收单号
     */
    private String acceptOrderCode;

    /**
     * 商品skuid
     */
    private Long skuId;

    /**
     * 商品skuid
     */
    private String skuIdExt;

    /**
     * 商品名称
     */
    private String skuName;

    /**
     * 商品编码
     */
    private String skuNo;

    /**
     * 商品规格
     */
    private String spec;

    /**
     * 商品型号
     */
    private String model;

    /**
     * 价格
     */
    private BigDecimal price;

    /**
     * 销售价格(含税)
     */
    private BigDecimal salePrice;

    /**
     * 采购价格(含税)
     */
    private BigDecimal purchasePrice;

    /**
     * 金额(不含税)
     */
    private BigDecimal amt;

    /**
     * 销售金额(含税)
     */
    private BigDecimal saleAmt;

    /**
     * 采购金额(含税)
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
     * 单位
     */
    private String unit;

    /**
     * 税收编码
     */
    private String taxCode;

    /**
     * 数量
     */
    private BigDecimal num;

    /**
     * 商品披比率
     */
    private BigDecimal salesUnitRate;

    /**
     * 订单单位
     */
    private String settleUnit;

    /**
     * 验收单号/账期订单号
     */
    private String orderCode;

    /**
     * supplierShopId
     */
    private String supplierShopId;

    /**
     * 供应商编号
     */
    private String supNo;

    /**
     * 供应商名称
     */
    private String supName;

    /**
     * 外部订单号
     */
    private String outOrderId;

    /**
     * ERP验收凭证号
     */
    private String erpInspectionVoucherCode;

    /**
     * 创建时间列表
     */
    private List<Date> creationDateList;

    /**
     * 创建时间
     */
    private Date creationDate;

    /**
     * 发票主表ID
     */
    private Long invoiceId;

    /**
     * 发票号
     */
    private String invoiceNo;
}
