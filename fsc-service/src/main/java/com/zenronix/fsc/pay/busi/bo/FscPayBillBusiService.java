/*
 * Contract for handling a payment bill, exchanging one request object for one response object.
 */
package com.zenronix.fsc.pay.busi.bo;

/**
 * 付款单处理
 */
public interface FscPayBillBusiService {

	public abstract FscPayBillBusiRspBO dealPayBill(FscPayBillBusiReqBO fscPayBillBusiReqBO);
}
