/*
 * Holds order-relation history values with no logic of its own; several keys appear both as a
 * single Long and as a List of Long, alongside an ordering string and an archive table suffix.
 */
package com.zenronix.fsc.po;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class FscOrderRelationHisPO implements Serializable {
	private static final long serialVersionUID = 2888924434674592032L;


	/**
	 * Id
	 */
	private Long id;

	/**
	 * 源OrderId
	 */
	private Long orderId;

	/**
	 * 采购订单
	 */
	private List<Long> orderIds;

	/**
	 * 验收单Id
	 */
	private Long acceptOrderId;

	/**
	 * 验收单
	 */
	private List<Long> acceptOrderIds;

	/**
	 * 源FscOrderId
	 */
	private Long fscOrderId;

	/**
	 * 订单编号
	 */
	private String orderNo;

	/**
	 * 外部单号
	 */
	private String extOrderNo;

	/**
	 * 验收编号
	 */
	private String acceptOrderNo;

	/**
	 * 排序
	 */
	private String orderBy;

	/**
	 * 订单
	 */
	private List<Long> fscOrderIds;

	/**
	 * 订单数量
	 */
	private Integer orderCount;

	/**
	 * 数据归档表后缀标识
	 */
	private String dataAchiveTabSuffix;
}
