/*
 * Serializable data holder for one line item of a service-fee record: quantities, sale and
 * purchase prices, fee amount and rate, tax, product descriptors and owning tenant. Lombok
 * generates every getter and setter plus toString, equals and hashCode, so the class has no logic
 * of its own and values pass through as set. Most counts, rates and amounts are Strings, while
 * salePrice, purPrice, serPriceMoney and taxRate are BigDecimal, so arithmetic on the String
 * fields needs parsing first.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Both annotations use every non-static field, so two items with identical values are equal and
 * hash alike; adding a field changes equality and the printed form.
 */
@ToString
@EqualsAndHashCode
public class FscServiceFeeItemBO implements Serializable{

    /**
     * A fixed value keeps the serialized form stable; changing it makes earlier serialized
     * instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -2558014013448603340L;
    /**
     * 	ID
     */
    @Getter
    @Setter
    private Long inspOrderItemId;

    /**
     * 	单位名称
     */
    @Getter
    @Setter
    private String unitName;

    /**
     * 	商品数量
     */
    @Getter
    @Setter
    private String itemCount;

    /**
     * 	规格
     */
    @Getter
    @Setter
    private String spec;

    /**
     * 	型号
     */
    @Getter
    @Setter
    private String model;

    /**
     * 	商品品类id
     */
    @Getter
    @Setter
    private String commodityTypeId;

    /**
     * 	销售单价
     */
    @Getter
    @Setter
    private BigDecimal salePrice;

    /**
     * 	采购单价
     */
    @Getter
    @Setter
    private BigDecimal purPrice;

    /**
     * 	服务费
     */
    @Getter
    @Setter
    private BigDecimal serPriceMoney;

    /**
     * 	服务费比例
     */
    @Getter
    @Setter
    private String serviceFeeRate;

    /**
     * 	商品ID
     */
    @Getter
    @Setter
    private String skuId;

    /**
     * 	实销店铺ID
     */
    @Getter
    @Setter
    private String supplierShopId;

    /**
     * 	商品名称
     */
    @Getter
    @Setter
    private String skuName;

    /**
     * 	商品主图
     */
    @Getter
    @Setter
    private String skuMainPicUrl;

    /**
     * 	税率
     */
    @Getter
    @Setter
    private String tax;

    /**
     * 	商品SPU来源
     */
    @Getter
    @Setter
    private String skuSource;

    /**
     * 	采购单价(不含税)
     */
    @Getter
    @Setter
    private String purchasePrice;

    /**
     * 	验货数量
     */
    @Getter
    @Setter
    private String acceptanceCount;

    /**
     * 	商品物料分类
     */
    @Getter
    @Setter
    private String skuMaterialTypeName;

    /**
     * 	商品型号
     */
    @Getter
    @Setter
    private String skuExtSkuId;

    /**
     * 	销售出库单明细ID
     */
    @Getter
    @Setter
    private String saleOrderItemId;

    /**
     * 	品牌
     */
    @Getter
    @Setter
    private String skuBrandName;

    /**
     * 	商品品类名称
     */
    @Getter
    @Setter
    private String commodityName;

    /**
     * 	实销金额(报销总金额)
     */
    @Getter
    @Setter
    private String inspSaleMoney;

    /**
     * 	采购金额
     */
    @Getter
    @Setter
    private String inspPurchaseMoney;

    /**
     * 	结算价
     */
    @Getter
    @Setter
    private String sellingPrice;

    /**
     * 	出库单明细【quantity】
     */
    @Getter
    @Setter
    private String inspectionCount;

    /**
     * Held apart from the String tax field; nothing here keeps the two in step.
     */
    @Getter
    @Setter
    private BigDecimal taxRate;

    /**
     * Tenant id and name are set separately and are not checked against each other.
     */
    @Setter
    @Getter
    private Long sysTenantId;

    @Setter
    @Getter
    private String sysTenantName;
}
