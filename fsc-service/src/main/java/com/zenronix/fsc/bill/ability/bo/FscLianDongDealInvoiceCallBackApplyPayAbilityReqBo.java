/*
 * Carries a payment application ID and the list of invoice return entries that need payment.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Equality and hash also include the inherited base request fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscLianDongDealInvoiceCallBackApplyPayAbilityReqBo extends FscReqBaseBO {

	/**
	 * 业务申请单ID
	 */
	private String applyPayId;
	/**
	 * 需要支付的发票回传信息列表
	 */
	private List<NeedPayInvoiceBackBo> needPayInvoiceBackList;

}
