/*
 * Request to push an after-sales refund bill to the external interface, carrying the bill's id and
 * date.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.Date;

/**
 * 财务服务-基础功能提供
 * 推送售后 退款单给企调接口入参对象
 */
@Data
public class  FscSyncYcRefundInvoicePostAbilityReqBO  extends FscReqBaseBO {

	private static final long serialVersionUID = -7337553538416774396L;

	private Long billId;   //退款单id

	/**
	 * A full java.util.Date timestamp, not a bare calendar day.
	 */
	private Date billDate;
}
