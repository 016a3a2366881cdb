/*
 * One operation mapping a credit-status change request BO to its response BO. No checked
 * exceptions are declared, so failures are unchecked or reported in the response.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscAccountCreditStatusChangeBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountCreditStatusChangeBusiRspBO;

/**
 * Busi service (methods as its callers use them).
 */
public interface FscAccountCreditStatusChangeBusiService {

    FscAccountCreditStatusChangeBusiRspBO dealCreditStatusChange(FscAccountCreditStatusChangeBusiReqBO fscAccountCreditStatusChangeBusiReqBO);
}
