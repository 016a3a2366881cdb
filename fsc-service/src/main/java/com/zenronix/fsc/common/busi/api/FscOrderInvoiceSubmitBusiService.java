/*
 * A one-method contract: dealOrderInvoiceSubmit receives a submit request object and returns its
 * response, and no constants or default methods are declared.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscOrderInvoiceSubmitBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscOrderInvoiceSubmitBusiRspBO;

/**
 * Service implemented by FscOrderInvoiceSubmitBusiServiceImpl.
 */
public interface FscOrderInvoiceSubmitBusiService {

    FscOrderInvoiceSubmitBusiRspBO dealOrderInvoiceSubmit(FscOrderInvoiceSubmitBusiReqBO reqBO);
}
