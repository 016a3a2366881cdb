/*
 * Serializable data holder for one commodity line of an accepted order, carrying SKU and material
 * identity, sale and purchase prices, quantities and the organization and department that bear the
 * cost; it has no behaviour of its own.
 */
package com.zenronix.fsc.busibase.atom.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so a field
 * added here joins equality automatically.
 */
@Data
public class FscUocAcceptOrderCommodityInfoBO implements Serializable {

    /**
     * Keep this value fixed so data serialized earlier still deserializes after fields change.
     */
    private static final long serialVersionUID = -3185912361064952752L;
    /**
     * sku
     */
    private String skuId;
    /**
     * 名称
     */
    private String skuName;
    /**
     * 编码
     */
    private String skuCode;
    /**
     * 规格
     */
    private String spec;
    /**
     * 型号
     */
    private String model;
    /**
     * sku主图
     */
    private String skuMainPic;
    /**
     * 物料分类标识
     */
    private String materialClassifyId;
    /**
     * 物料类别
     */
    private String materialClassifyName;
    /**
     * 物料编码
     */
    private String materialCode;
    /**
     * 物料名称
     */
    private String materialName;
    private Integer rate;
    /**
     * 含税销售单价
     */
    private BigDecimal salePrice;
    /**
     * 采购数量
     */
    private BigDecimal purchaseCount;
    /**
     * 采购入账确认金额
     */
    private BigDecimal inspSaleMoney;
    /**
     * 单位
     */
    private String saleUnit;

    private String settleUnit;

    /**
     * 发货量
     */
    private BigDecimal deliveryCount;

    private BigDecimal acceptCount;

    private String skuExtSkuId;

    private String tax;

    /**
     * Generated equals compares BigDecimal with equals, so 1.0 and 1.00 count as different values.
     */
    private BigDecimal inspPurchaseMoney;

    private BigDecimal purchasePrice;

    /**
     * Boxed Long, so it stays null until set.
     */
    private Long inspOrderItemId;

    /**
     * 价量精度
     */
    private String unitDigit;

    /**
     * 承担费用组织ID
     */
    private Long costBearingOrganizationId;
    /**
     * 承担费用组织名称
     */
    private String costBearingOrganizationName;
    /**
     * 承担费用部门ID
     */
    private Long costBearingDepartmentId;
    /**
     * 承担费用部门名称
     */
    private String costBearingDepartmentName;
}
