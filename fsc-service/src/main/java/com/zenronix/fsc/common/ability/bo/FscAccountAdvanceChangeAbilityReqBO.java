/*
 * Carries one order's number, its freeze or release amount, and the customer, supplier and legal
 * entity IDs; Lombok generates the accessors.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 冻结/解冻先享后付额度能力
 */
@Data
public class FscAccountAdvanceChangeAbilityReqBO extends FscReqBaseBO {

	/**
	 * Pinned so serialized forms stay compatible.
	 */
	private static final long serialVersionUID = 6321430778759546689L;
	// 订单编码
	private String orderNo;
	// 订单金额(冻结or解冻金额)
	private BigDecimal orderAmt;
	// 客户ID
	private Long purId;
	// 供应商ID
	private Long supId;
	// 法人体ID
	private Long objId;
}
