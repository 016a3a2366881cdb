/*
 * Declares checkOrderAccount, which takes an FscBillCheckOrderAccountReqBO and returns an
 * FscBillCheckOrderAccountRspBO for the external adapters.
 */
package com.zenronix.fsc.external.api.esb;

import com.zenronix.fsc.external.api.bo.FscBillCheckOrderAccountReqBO;
import com.zenronix.fsc.external.api.bo.FscBillCheckOrderAccountRspBO;

/**
 * Written from FscBillCheckOrderAccountServiceImpl.java.
 */
public interface FscBillCheckOrderAccountService {

    FscBillCheckOrderAccountRspBO checkOrderAccount(FscBillCheckOrderAccountReqBO reqBO);
}
