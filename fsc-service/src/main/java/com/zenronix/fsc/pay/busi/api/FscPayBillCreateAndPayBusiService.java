/*
 * Service contract with a single method, dealPayBillCreateAndPay, which per its title creates a
 * pay bill from payable orders and pays it offline in one call.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateAndPayBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateAndPayBusiRspBO;

/**
 * <p>Title: 结算中心-根据应付单生成支付单-并进行线下支付接口服务-payment-fsc</p>
 * <p>Description: 结算中心-根据应付单生成支付单-并进行线下支付接口服务-payment-fsc</p>
 */
public interface FscPayBillCreateAndPayBusiService {
    FscPayBillCreateAndPayBusiRspBO dealPayBillCreateAndPay(FscPayBillCreateAndPayBusiReqBO fscPayBillCreateAndPayBusiReqBO);
}
