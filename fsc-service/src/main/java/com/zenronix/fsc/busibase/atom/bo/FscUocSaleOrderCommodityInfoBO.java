/*
 * Holds the data of one commodity line on a sale order as a plain serializable bean with no logic
 * of its own: the SKU and supplier identity, sale and purchase prices and fees, purchase,
 * after-sale, shipped and accepted quantities, the purchase plan and material codes, the purchase
 * type, and the credit order details. Lombok's @Data generates the getters, setters, equals,
 * hashCode and toString from the fields, so two instances compare equal when every field is equal.
 * Money and quantities are BigDecimal, which keeps fractional counts and exact decimal amounts.
 * The tax rate is a String, and the sale order item id is a Long. Every field is an object type,
 * so any field may be null.
 */
package com.zenronix.fsc.busibase.atom.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 商品信息
 */
@Data
public class FscUocSaleOrderCommodityInfoBO implements Serializable {


    /**
     * Java serialization compares this value with the one written in a serialized stream, and a
     * mismatch makes deserialization fail with InvalidClassException. Keep it unchanged when
     * adding or removing fields so that instances serialized before the change can still be read.
     * Change it only to make old streams deliberately incompatible.
     */
    private static final long serialVersionUID = -3185912361064952752L;
    /**
     * 商品编码
     */
    private String skuId;
    /**
     * 商品编码
     */
    private String skuCode;
    /**
     * 供应商id
     */
    private String supplierId;
    /**
     * 供应商商店id
     */
    private String supplierShopId;
    /**
     * 商品名称
     */
    private String skuName;
    /**
     * 商品主图
     */
    private String skuMainPic;
    /**
     * 供应价
     */
    private BigDecimal salePrice;
    /**
     * 采购价
     */
    private BigDecimal purchasePrice;
    /**
     * 数量
     */
    private BigDecimal purchaseCount;
    /**
     * 规格
     */
    private String spec;
    /**
     * 型号
     */
    private String model;
    /**
     * 计划id
     */
    private String planId;
    /**
     * 计划编号
     */
    private String planNo;
    /**
     * 计划明细id
     */
    private String planItemId;
    /**
     * 计划明细编号
     */
    private String planItemNo;
    /**
     * 物料编码
     */
    private String materialCode;
    /**
     * 物料名称
     */
    private String materialName;
    /**
     * 采购方式
     */
    private String purchaseMode;
    /**
     * 销售管理费
     */
    private BigDecimal saleFeeMoney;
    /**
     * 采购管理费
     */
    private BigDecimal purchaseFeeMoney;
    /**
     * 外部商品编码
     */
    private String skuExtSkuId;
    /**
     * 售后数量
     */
    private BigDecimal afterServingCount;

    /**
     * 商品采购业务类型(采购类型)
     */
    private String purBusiType;
    /**
     * 商品采购业务类型(采购类型)名称
     */
    private String purBusiTypeStr;
    /**
     * 征信订单编号
     */
    private String cmpOrderNo;
    /**
     * 无征信订单原因
     */
    private String noCmpReason;


    /**
     * 商品类型id
     */
    private String commodityTypeId;
    /**
     * 结算单位
     */
    private String settleUnit;

    /**
     * 集团物料 编码
     */
    private String esbMaterialCode;
    /**
     * 集团物料 名称
     */
    private String esbMaterialName;

    /**
     * 供应商物料 编码
     */
    private String vendorMaterialCode;
    /**
     * 供应商物料 名称
     */
    private String vendorMaterialName;

    /**
     * 系统编码
     */
    private String sysCode;
    /**
     * 序号
     */
    private String serialNo;

    /**
     * 货源分类
     */
    private String sourceAssort;

    /**
     * 渠道标识
     */
    private String channelLabel;


    /**
     * 需求单明细id
     */
    private String needOrderItemIdS;
    /**
     * 销售单明细ID
     */
    private Long saleOrderItemId;
    /**
     * skuMaterialTypeId
     */
    private String skuMaterialTypeId;
    /**
     * skuMaterialTypeName
     */
    private String skuMaterialTypeName;
    /**
     * 税率
     */
    private String tax;
    /**
     * 征信订单打印路径
     */
    private String cmpOrderPdfUrl;

    /**
     * 发货数量
     */
    private BigDecimal sendCount;

    /**
     * 商品采购业务类型明细(采购类型明细)
     */
    private String purBusiTypeItem;
    /**
     * 商品采购业务类型明细(采购类型明细)名称
     */
    private String purBusiTypeItemContent;

    /**
     * 采购申请编号
     */
    private String planNum;
    /**
     * 备注
     */
    private String skuRemark;
    /**
     * 商品是否支持费用明细
     */
    private Integer enableExpenseDetail;
    /**
     * 物料编码
     */
    private String skuMaterialCode;
    /**
     * 验收总数量
     */
    private BigDecimal acceptTotalNum;
    /**
     * 商品标准计量单位
     */
    private String ebsMeasure;
    /**
     * 验收总数量（商城入库）
     */
    private BigDecimal acceptTotalNumMall;

}
