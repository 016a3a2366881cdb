/*
 * Holds one invoice line item: links to its order, acceptance, settlement and invoice records,
 * plus item details, tax and amounts as BigDecimal. Lombok @Data generates the accessors, equals,
 * hashCode and toString. The list fields and orderBy carry query criteria next to the single-row
 * values. A new instance always starts with invType 0 and notRedInvoiceStatus 4, so these values
 * stay set unless a caller overwrites them.
 */
package com.zenronix.fsc.po;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 发票明细实体类
 */
@Data
public class FscInvoiceItemPO implements Serializable {

	/**
	 * Keeping this fixed keeps serialized forms compatible; changing it makes earlier serialized
	 * instances fail to deserialize.
	 */
	private static final long serialVersionUID = 837698284217398691L;

	/**
	 * Identifier of this item itself, separate from the related-record IDs below.
	 */
	private Long id;
	/**
	 * 下单单据ID
	 */
	private Long orderId;
	/**
	 * 验收单ID
	 */
	private Long acceptOrderId;
	/**
	 * 结算单ID
	 */
	private Long fscOrderId;
	/**
	 * 结算单明细ID
	 */
	private Long orderItemId;
	/**
	 * 发票ID
	 */
	private Long invoiceId;
	/**
	 * 物品ID
	 */
	private Long skuId;
	/**
	 * 物品名称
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
	 * 税额
	 */
	private BigDecimal taxAmt;
	/**
	 * 税率/征收率
	 */
	private BigDecimal tax;
	/**
	 * 计量单位
	 */
	private String unit;
	/**
	 * 商品编码
	 */
	private String taxCode;
	/**
	 * 数量
	 */
	private BigDecimal num;
	/**
	 * 单价
	 */
	private BigDecimal price;
	/**
	 * 金额
	 */
	private BigDecimal amt;
	/**
	 * 不含税金额
	 */
	private BigDecimal untaxAmt;

	/**
	 * 排序字段
	 */
	private String orderBy;
	/**
	 * 下单单据ID
	 */
	private List<Long> orderIds;
	/**
	 * 物品ID集合
	 */
	private List<Long> skuIds;
	/**
	 * 所有结算单明细ID，用来查询该结算单下的明细信息
	 */
	private List<Long> orderItemIds;
	/**
	 * 发票ID
	 */
	private List<Long> invoiceIds;

	/**
	 * 不支持修改发票的ID集合
	 */
	private List<Long> unEditInvoiceIds;

	/**
	 * 发票类型
	 */
	private Integer invType=0;

	/**
	 * 非红冲发票状态
	 */
	private Integer notRedInvoiceStatus=4;


	/**
	 * 租户id
	 */
	private Long sysTenantId;

	/**
	 * 租户名称
	 */
	private String sysTenantName;
}
