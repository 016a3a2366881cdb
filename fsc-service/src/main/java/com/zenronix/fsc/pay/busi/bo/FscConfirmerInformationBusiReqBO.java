/*
 * Carries a payment bill id and the confirmer's number and name to the confirmer-information
 * service.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code also compare the inherited base request fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscConfirmerInformationBusiReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = 8312663223789932278L;

	/**
	 * 付款单id
	 */
    private Long fscOrderId;
    /**
     * 付款确认人编号
     */
    private String payConfirmId;

	private String payConfirmName;
}
