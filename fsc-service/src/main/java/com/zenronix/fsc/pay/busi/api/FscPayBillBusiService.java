/*
 * Service contract for paying a set of payable orders, taking FscPayBillBusiReqBO and returning
 * FscPayBillBusiRspBO.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscPayBillBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillBusiRspBO;

/**
 * <p>Title: 结算中心-支付单服务-payment-fsc</p>
 * <p>Description: 结算中心-支付单服务-payment-fsc</p>
 */
public interface FscPayBillBusiService {

    FscPayBillBusiRspBO dealPayBill(FscPayBillBusiReqBO fscPayBillBusiReqBO);
}
