/*
 * Holds one write-off memo entry: an invoice's code, number and amount, linked to a payment order
 * and an out-pay application with its number, end time, amount and state, plus the write-off
 * records under it. Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscOutPayRecordQryWriteOffBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 查询核销备忘信息BO
 */

@Data
public class FscQryOutPayInfoBusiBO extends FscRspBaseBO {

	/**
	 * Fixed version ID, so serialized forms stay readable while the fields are unchanged.
	 */
	private static final long serialVersionUID = -5866930862998551858L;

	/**
	 * 核销备忘单id
	 */
	private Long id;

	/**
	 * 付款单ID
	 */
	private Long fscOrderId;

	/**
	 * 出账申请ID
	 */
	private Long outPayOrderId;

	/**
	 * 发票代码
	 */
	private String invoiceCode;

	/**
	 * 发票号码
	 */
	private String invoiceNo;

	/**
	 * 开票金额
	 */
	private BigDecimal invoiceAmount;

	/**
	 * 出账申请单号
	 */
	private String outPayOrderNo;

	/**
	 * 结束时间
	 */
	private Date outPayEndTime;

	/**
	 * 出账金额
	 */
	private BigDecimal outPayAmount;

	/**
	 * 出账状态 （枚举）
	 */
	private Integer outPayState;
	/**
	 * 核销项集合
	 */
	private List<FscOutPayRecordQryWriteOffBO> recordList;
}
