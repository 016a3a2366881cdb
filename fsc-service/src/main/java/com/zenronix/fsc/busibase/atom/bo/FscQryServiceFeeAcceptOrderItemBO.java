/*
 * Holds one row of a service-fee acceptance order list query as a serializable data object with no
 * logic of its own. Lombok's @Data generates getters, setters, equals, hashCode and toString from
 * every field. Counts, rates and tax are kept as strings while sale, purchase and standard
 * service-fee prices use BigDecimal, so any arithmetic on the string fields must parse them first.
 */
package com.zenronix.fsc.busibase.atom.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * 服务费验收单列表查询 bo
 *
 */

@Data
public class FscQryServiceFeeAcceptOrderItemBO implements Serializable {

	/**
	 * Fixed stream version ID, so serialized instances stay readable across compatible field
	 * changes; changing it makes previously serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = -2558014013448603340L;
	/**
	 * 验收单明细ID
	 */
	private Long inspOrderItemId;
	/**
	 * 计量单位名称
	 */
	private String unitName;
	/**
	 * 商品数量
	 */
	private String itemCount;
	/**
	 * 商品规格
	 */
	private String spec;
	/**
	 * 型号
	 */
	private String model;
	/**
	 * 商品类型ID
	 */
	private String commodityTypeId;
	/**
	 * 商品售价
	 */
	private BigDecimal salePrice;
	/**
	 * 商品采购价
	 */
	private BigDecimal purPrice;
	/**
	 * 服务费标准价
	 */
	private BigDecimal serPriceMoney;
	/**
	 * 服务费比例
	 */
	private String serviceFeeRate;
	/**
	 * 商品id
	 */
	private String skuId;
	/**
	 * 供应商id
	 */
	private String supplierShopId;
	/**
	 * 商品名称
	 */
	private String skuName;
	/**
	 * 商品图片地址
	 */
	private String skuMainPicUrl;
	/**
	 * 商品税率
	 */
	private String tax;
	/**
	 * 商品来源
	 */
	private String skuSource;
	/**
	 * 商品采购价
	 */
	private String purchasePrice;
	/**
	 * 验收的数量
	 */
	private String acceptanceCount;
	/**
	 * 物料类型名称
	 */
	private String skuMaterialTypeName;
	/**
	 * 外部商品编码
	 */
	private String skuExtSkuId;
	/**
	 * 销售明细ID
	 */
	private String saleOrderItemId;
	/**
	 * 品牌
	 */
	private String skuBrandName;
	/**
	 * 商品名称
	 */
	private String commodityName;
	/**
	 * 租户ID
	 */
	private Long sysTenantId;
	/**
	 * 租户名称
	 */
	private String sysTenantName;

}
