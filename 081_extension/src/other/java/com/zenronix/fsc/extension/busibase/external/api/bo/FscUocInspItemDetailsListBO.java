/*
 * Carries one inspection-order line item's data between services, with no logic of its own. It
 * pairs the order, sale order, inspection order, payment order, payment item, invoice and SKU
 * identifiers with sale-side and purchase-side unit prices, taxes and totals. It also holds
 * quantities, invoice and bank details, and the supplier, seller and buyer parties. Some ID fields
 * are Long while others, such as supId, proId and costBearOrgId, are String, so callers must not
 * assume one ID type.
 */
package com.zenronix.fsc.extension.busibase.external.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Lombok generates getters, setters, toString, equals and hashCode over every field, with no
 * validation, so any field may be null. Equality compares all fields, and BigDecimal equals is
 * scale-sensitive: a taxAmt of 1.0 and one of 1.00 make two otherwise identical items unequal.
 */
@Data
public class FscUocInspItemDetailsListBO implements Serializable {

    /**
     * A fixed value keeps Java serialization compatible when fields are added. Changing it makes
     * previously serialized instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 8568343523337372785L;
    /**
     * 订单id
     */
    private Long orderId;
    /**
     * 销售订单id
     */
    private Long saleOrderId;
    /**
     * 质检单id
     */
    private Long inspOrderId;
    /**
     * 质检单编号
     */
    private String inspOrderNo;
    /**
     * 费控付款单ID
     */
    private Long fscOrderId;

    /**
     * 付款单明细ID
     */
    private Long fscPayItemId;
    /**
     * 付款类型
     */
    private Integer payNote;
    /**
     * 开票ID
     */
    private Long invoiceId;
    /**
     * skuId
     */
    private Long skuId;
    /**
     * 商品名称
     */
    private String skuName;
    /**
     * 商品物料编号
     */
    private String skuMaterialCode;
    /**
     * 商品物料名称
     */
    private String skuMaterialName;
    /**
     * 商品规格
     */
    private String spec;
    /**
     * 商品型号
     */
    private String model;
    /**
     * 含税金额
     */
    private BigDecimal taxAmt;
    /**
     * 商品单位
     */
    private String unitName;
    /**
     * 税率编码
     */
    private String taxCode;
    /**
     * 采购商品数量
     */
    private BigDecimal purchaseCount;
    /**
     * 费控商品数量
     */
    private BigDecimal fscCount;
    /**
     * 销售单价（不含税）
     */
    private BigDecimal salePrice;
    /**
     * 销售税费
     */
    private BigDecimal saleTax;
    /**
     * 销售合计费用
     */
    private BigDecimal inspTotalSaleFee;
    /**
     * 采购单价（不含税）
     */
    private BigDecimal purchasePrice;
    /**
     * 采购税费
     */
    private BigDecimal purchaseTax;
    /**
     * 采购合计费用
     */
    private BigDecimal inspTotalPurchaseFee;

    /**
     * 税费合计
     */
    private BigDecimal tax;
    /**
     * 签收单位ID
     */
    private String costBearOrgId;
    /**
     * 签收单位名字
     */
    private String costBearOrgName;
    /**
     * 交货点
     */
    private String goodsTransferPoint;
    /**
     * 账期
     */
    private Integer paymentDays;

    /**
     * 所属项目编号
     */
    private String belongProjectCode;
    /**
     * 所属项目名称
     */
    private String belongProjectName;
    /**
     * 协议编号
     */
    private String agrId;
    /**
     * 购买单位名称
     */
    private String buyName;

    /**
     * 发票编号
     */
    private String invoiceNo;
    /**
     * 发票类型
     */
    private String invoiceType;
    /**
     * 发票类别
     */
    private Integer invoiceCategory;
    /**
     * 开户银行
     */
    private String depositBank;
    /**
     * 银行账户
     */
    private String bankAccount;
    /**
     * 公司地址
     */
    private String companyAddress;
    /**
     * 固定电话
     */
    private String fixPhone;
    /**
     * 销售单编号
     */
    private String saleOrderNo;
    /**
     * 采购单编号
     */
    private String purchaseOrderNo;

    /**
     * 供应商单位名字
     */
    private String supName;
    /**
     * 供应商单位ID
     */
    private String supId;

    /**
     * 销售单位名字
     */
    private String proName;
    /**
     * 销售单位ID
     */
    private String proId;
    /**
     * 采购单位ID
     */
    private String purCompanyId;

    /**
     * 采购单位名字
     */
    private String purCompanyName;
}
