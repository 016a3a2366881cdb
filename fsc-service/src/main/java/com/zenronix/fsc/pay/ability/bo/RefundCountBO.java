/*
 * Serializable data holder pairing a purchaser's id and name with two counts: applied and already
 * refunded.
 */
package com.zenronix.fsc.pay.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class RefundCountBO implements Serializable {

	private static final long serialVersionUID = 4404290174019100070L;

	//采购商id
	private Long purchaserId;
	//采购商名称
	private String purchaserName;
	//申请数量
	private Long applyCount;
	//已申请数量
	private Long refundCount;

}
