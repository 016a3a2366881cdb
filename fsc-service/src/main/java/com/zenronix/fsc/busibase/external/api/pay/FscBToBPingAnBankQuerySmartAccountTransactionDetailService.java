/*
 * Declares one query that maps a smart-account transaction-detail request object to its response
 * object; the interface defines only this signature, so every input and result travels through
 * those two objects.
 */
package com.zenronix.fsc.busibase.external.api.pay;

import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQuerySmartAccountTransactionDetailReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQuerySmartAccountTransactionDetailRspBO;

/**
 * FscBToBPingAnBankQuerySmartAccountTransactionDetailService
 */
public interface FscBToBPingAnBankQuerySmartAccountTransactionDetailService {

    FscBToBPingAnBankQuerySmartAccountTransactionDetailRspBO querySmartAccountTransactionDetail(FscBToBPingAnBankQuerySmartAccountTransactionDetailReqBO reqBO);
}
