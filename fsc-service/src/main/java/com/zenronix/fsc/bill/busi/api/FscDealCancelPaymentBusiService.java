/*
 * Contract with a single operation that cancels a payment from one request and returns one
 * response.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscDealCancelPaymentBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscDealCancelPaymentBusiRspBO;

/**
 * Service contract implemented by {@code FscDealCancelPaymentBusiServiceImpl}.
 */
public interface FscDealCancelPaymentBusiService {

    FscDealCancelPaymentBusiRspBO dealCancelPayment(FscDealCancelPaymentBusiReqBO reqBO);
}
