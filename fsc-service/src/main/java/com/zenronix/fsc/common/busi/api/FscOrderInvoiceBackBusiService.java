/*
 * A single-method contract: callers pass a FscOrderInvoiceBackBusiReqBO to dealOrderInvoiceBack
 * and get the matching response object back.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscOrderInvoiceBackBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscOrderInvoiceBackBusiRspBO;

/**
 * Service implemented by FscOrderInvoiceBackBusiServiceImpl.
 */
public interface FscOrderInvoiceBackBusiService {

    FscOrderInvoiceBackBusiRspBO dealOrderInvoiceBack(FscOrderInvoiceBackBusiReqBO reqBO);
}
