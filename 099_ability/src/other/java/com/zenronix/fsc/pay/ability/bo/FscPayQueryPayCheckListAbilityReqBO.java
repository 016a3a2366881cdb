/*
 * Carries the filters for a paged query of payment reconciliation records: channel, status, payer,
 * payee, order number, and a bill-date range given both as Long values and as strings; Lombok
 * @Data generates the accessors.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

/**
 * @description 账单对账列表查询服务
 */
@Data
public class FscPayQueryPayCheckListAbilityReqBO extends FscReqPageBaseBO {
	/**
	 * Changing this value breaks deserialization of instances written under the old value.
	 */
	private static final long serialVersionUID = 3105283213882111754L;
	
	//支付渠道
	private String payChannel;
	//对账状态
    private Integer payCheckStatus;
	//对账时间（开始时间）
	private Long billDateStart;
	//对账时间（结束时间）
	private Long billDateEnd;
	//付款方ID
	private Long payerId;
	//收款方ID
	private Long payeeId;
	//中心支付单号（FSC订单号）
	private String fscOrderNo;
	//对账开始时间
	private String billDateStrStart;
	//对账结束时间
	private String billDateStrEnd;
}
