/*
 * Contract with one method, pushTracfficToYC, taking FscTracfficInvoicePushYcParamReqBO and
 * returning FscTracfficInvoicePushYcRspBO, with no shared state.
 */
package com.zenronix.fsc.busibase.external.api.esb;

import com.zenronix.fsc.busibase.external.api.bo.FscTracfficInvoicePushYcParamReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscTracfficInvoicePushYcRspBO;

/**
 * FscTracfficInvoicePushYcService
 */
public interface FscTracfficInvoicePushYcService {

    FscTracfficInvoicePushYcRspBO pushTracfficToYC(FscTracfficInvoicePushYcParamReqBO reqBO);
}
