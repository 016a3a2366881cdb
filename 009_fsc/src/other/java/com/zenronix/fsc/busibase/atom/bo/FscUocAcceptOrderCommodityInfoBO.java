/*
 * A serializable data holder for one commodity line, with no behaviour of its own. It carries the
 * SKU and material identity, prices, tax, quantities in sales, settlement and document units, and
 * plan and tenant references. Callers fill it and read it through the Lombok-generated accessors.
 */
package com.zenronix.fsc.busibase.atom.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, toString, and equals/hashCode over every field, including the
 * list. BigDecimal equality is scale-sensitive, so two lines whose salePrice is 1.0 and 1.00
 * compare unequal. Normalise scale before comparing instances or using them as map keys.
 */
@Data
public class FscUocAcceptOrderCommodityInfoBO implements Serializable {

    /**
     * A fixed version id keeps already-serialized instances readable after compatible field
     * changes. Changing or removing it makes older serialized data fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -3185912361064952752L;

    /**
     *skuId
     */
    private String skuId;

    /**
     *商品名称
     */
    private String skuName;

    /**
     *商品编码
     */
    private String skuCode;

    /**
     *主图URL
     */
    private String skuMainPic;

    /**
     *物料分类ID
     */
    private String materialClassifyId;

    /**
     *物料分类名称
     */
    private String materialClassifyName;

    /**
     *物料码
     */
    private String materialCode;

    /**
     *物料码名称
     */
    private String materialName;

    /**
     * 税率
     */
    private Integer rate;
    /**
     * 销售单价
     */
    private BigDecimal salePrice;
    /**
     * 采购数量[按基本单位]
     */
    private BigDecimal purchaseCount;
    /**
     * 验收销售总金额
     */
    private BigDecimal inspSaleMoney;
    /**
     * 销售单位
     */
    private String saleUnit;
    /**
     * 结算数量实际单位
     */
    private String settleUnit;
    /**
     *发货数量（同时是实际数量）
     */
    private BigDecimal deliveryCount;
    /**
     *验收数量（执行验收动作时产生的数量）
     */
    private BigDecimal acceptCount;
    /**
     *商品外部编号
     */
    private String skuExtSkuId;
    /**
     *增值税率
     */
    private String tax;

    /**
     *税率编码
     */
    private String taxCode;

    /**
     * 验收采购单总金额
     */
    private BigDecimal inspPurchaseMoney;

    /**
     * 采购单价
     */
    private BigDecimal purchasePrice;

    /**
     *验收单商品明细表ID
     */
    private Long inspOrderItemId;
    /**
     * 规格型号
     */
    private String spec;
    /**
     * 型号
     */
    private String model;

    /**
     *一级分类ID
     */
    private Long l1Catalog;

    /**
     *一级分类名称
     */
    private String l1CatalogName;

    /**
     * 自营集团项目类型 1：集团，2：自营，3：云创
     */
    private Integer sourceAssort;

    /**
     *品牌名称
     */
    private String skuBrandName;
    /**
     * 单据明细表ID
     */
    private Long saleOrderItemId;

    /**
     * 验收数量(单据单位：包/斤/瓶)
     */
    private BigDecimal inspCount;

    /**
     * 方案单位转换描述
     */
    private String planUnitChangeDesc;

    /**
     * 销售单明细ID集合
     */
    private List<String> needOrderItemIdS;
    /**
     * 单据明细类型
     */
    private String orderItemType;
    /**
     * 单据明细名称
     */
    private String orderItemTypeStr;
    /**
     * ESB物料名称
     */
    private String esbMaterialName;
    /**
     * ESB物料码
     */
    private String esbMaterialCode;
    /**
     * 最终方案ID
     */
    private String planId;
    /**
     * 方案明细ID
     */
    private String planItemId;
    /**
     * 租户ID
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;
    /**
     * XC分类
     */
    private String xcCategory;
    /**
     * XC sku
     */
    private String xcSku;

}
