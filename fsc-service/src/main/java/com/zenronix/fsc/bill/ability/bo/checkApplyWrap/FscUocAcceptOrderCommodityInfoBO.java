package com.zenronix.fsc.bill.ability.bo.checkApplyWrap;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 商品的验收信息（反向后处理单）UOC单项实体对象
 */
@Data
public class FscUocAcceptOrderCommodityInfoBO implements Serializable {

	/**
	 * Fixed serialization version for this Lombok-generated data holder; it must stay unchanged
	 * while serialized instances are exchanged, since altering fields without keeping this value
	 * compatible makes readers reject older data. Note that acceptCount, tax, returnCount,
	 * alreadyReturnCount and unitDigit are carried as strings rather than numbers, so callers must
	 * parse them and handle null or non-numeric text themselves before doing arithmetic with the
	 * BigDecimal amounts.
	 */
	private static final long serialVersionUID = -4187142356247783205L;

	/** 商品ID */
	private String skuId;

	/** 商品名称 */
	private String skuName;

	/** 商品编码 */
	private String skuCode;

	/** 商品主图 */
	private String skuMainPic;

	/** 材料分类ID */
	private String materialClassifyId;

	/** 材料分类名称 */
	private String materialClassifyName;

	/** 材料编码 */
	private String materialCode;

	/** 材料名称 */
	private String materialName;

	/** 税率 */
	private Integer rate;

	/** 销售单位销售单价（含税） */
	private BigDecimal salePrice;

	/** 采购数量 */
	private BigDecimal purchaseCount;

	/** 验收金额（合同单位） */
	private BigDecimal inspSaleMoney;

	/** 销售单位 */
	private String saleUnit;

	/** 合同单位 */
	private String settleUnit;

	/** 发货数量 */
	private BigDecimal deliveryCount;

	/** 验收数量 */
	private String acceptCount;

	/** 单位名称 */
	private String unitName;

	/** 订单来源商品ID */
	private String skuExtSkuId;

	/** 税额 */
	private String tax;

	/** 验收金额（采购单位） */
	private BigDecimal inspPurchaseMoney;

	/** 采购单位单价 */
	private BigDecimal purchasePrice;

	/** 验收订单明细ID */
	private Long inspOrderItemId;

	/** 销售单明细ID */
	private Long saleOrderItemId;

	/** 规格型号 */
	private String spec;

	/** 物料型号 */
	private String model;

	/** 税码 */
	private String taxCode;

	/** 订单来源 */
	private String orderSource;

	/** 物资类型名称（采购目录） */
	private String skuMaterialTypeName;

	/** 品牌 */
	private String skuBrandName;

	/** 品名 */
	private String commodityName;

	/** 退货数量 */
	private String returnCount;
	/**
	 * 已退货数量
	 */
	private String alreadyReturnCount;

	/**
	 * （UMC返回）供应商店铺id
	 */
	private String supplierShopId;
	/**
	 * 单位小数位
	 */
	private String unitDigit;
}
