package com.zenronix.fsc.po;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 账单服务费明细 PO
 */
@Data
public class FscOrderServiceFeePO implements Serializable{

	/**
	 * Fixed serialVersionUID keeps serialized instances readable after fields are added, as long
	 * as this value is left unchanged.
	 */
	private static final long serialVersionUID = 7049068797788134648L;
    // 租户Id
	private Long sysTenantId;
	// 租户名称
	private String sysTenantName;
	// fsc_order_id
	private Long fscOrderId;
	// 币种总价
	private BigDecimal orderTotalCharge;
	// 订单币种
	private Integer orderCurrency;
	// 汇率
	private BigDecimal exchangeRate;
	// 汇率更新时间
	private Date exchangeRateUpdateTime;
	
	// 汇率更新时间 开始
	private Date exchangeRateUpdateTimeStart;
	// 汇率更新时间 结束
	private Date exchangeRateUpdateTimeEnd;
	// 扩展字段1
	private String extField1;
	// 扩展字段2
	private String extField2;
	// 扩展字段3
	private String extField3;
	// 扩展字段4
	private String extField4;
	// 扩展字段5
	private String extField5;
	// 扩展字段6
	private String extField6;
	// 扩展字段7
	private String extField7;
	// 扩展字段8
	private String extField8;
	// 扩展字段9
	private String extField9;
	// 扩展字段10
	private String extField10;
	// 创建时间
	private Date createTime;
	// 创建时间开始
	private Date createTimeStart;
	// 创建时间结束
	private Date createTimeEnd;
	// 创建人ID
	private Long createOperId;
	// 创建人
	private String createOperName;

	/**
	 * Free text, not a typed sort key; whatever is set here is passed on as given.
	 */
	private String orderBy;
}
