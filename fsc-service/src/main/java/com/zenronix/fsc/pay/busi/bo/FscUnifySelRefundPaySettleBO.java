/*
 * Holds one settlement row for a refund-payment selection, with contract identity, amounts and
 * purchase-order references, each kept as the raw String from its uppercase JSON key.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

/**
 * The amounts here are text, so any sum or comparison must first parse them, for example into
 * BigDecimal.
 */
@Data
public class FscUnifySelRefundPaySettleBO implements Serializable {
	private static final long serialVersionUID = -563218874336541L;
	/**
	 * 预存总金额
	 */
	@JSONField(name = "BALANCE_AMT")
	private String BALANCE_AMT;
	/**
	 * 已垫支金额
	 */
	@JSONField(name = "AMOUNT")
	private String AMOUNT;
	/**
	 * 合同名称
	 */
	@JSONField(name = "CONTRACT_NAME")
	private String CONTRACT_NAME;
	/**
	 * 合同号
	 */
	@JSONField(name = "CONTRACT_NUM")
	private String CONTRACT_NUM;
	/**
	 * 合同金额
	 */
	@JSONField(name = "CONTRACT_AMOUNT")
	private String CONTRACT_AMOUNT;
	/**
	 * 采购订单id集合
	 */
	@JSONField(name = "POORDER_IDS")
	private String POORDER_IDS;
	/**
	 * 采购订单号
	 */
	@JSONField(name = "POORDER_NUM")
	private String POORDER_NUM;

}
