/*
 * Carries one contract's refund data, including its identity, contract amount, total prestored and
 * refund amounts, and owning department and user, with each field bound by fastjson to the
 * uppercase key in its @JSONField.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class FscUnifyRefundPayContractBO implements Serializable {
	private static final long serialVersionUID = -563218874336541L;
	@JSONField(name = "CONTRACT_NUM")
	private String CONTRACT_NUM;
	@JSONField(name = "CONTRACT_NAME")
	private String CONTRACT_NAME;
	/** 公共预存单号 */
	@JSONField(name = "EG_PREPAY_NUM")
	private String EG_PREPAY_NUM;
	/** 公共预存单ID */
	@JSONField(name = "EG_PREPAY_ID")
	private Long EG_PREPAY_ID;
	/** 合同金额 */
	@JSONField(name = "CONTRACT_AMOUNT")
	private BigDecimal CONTRACT_AMOUNT;
	/** 已预存总金额 */
	@JSONField(name = "TOTAL_PREPAY_AMT")
	private BigDecimal TOTAL_PREPAY_AMT;
	/** 退款金额  */
	@JSONField(name = "RE_AMOUNT")
	private BigDecimal RE_AMOUNT;
	/**
	 * AMOUNT is read from a separate key from RE_AMOUNT; both parse into BigDecimal, so amounts
	 * keep their exact decimal scale.
	 */
	@JSONField(name = "AMOUNT")
	private BigDecimal AMOUNT;
	/** 采销部门 */
	@JSONField(name = "ORG_ID")
	private Long ORG_ID;
	@JSONField(name = "ORG_NAME")
	private String ORG_NAME;
	@JSONField(name = "USER_ID")
	private Long USER_ID;
}
