/*
 * Declares one call that takes the stock order send request and returns its paired response; the
 * interface has no other members.
 */
package com.zenronix.fsc.bill.atom.api;

import com.zenronix.fsc.bill.atom.bo.FscSendStockOrderAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscSendStockOrderAtomRspBO;

/**
 * 备货单发送
 *
 */
public interface FscSendStockOrderAtomService {
    FscSendStockOrderAtomRspBO sendStockOrderToFinancialSharing(FscSendStockOrderAtomReqBO reqBO);
}
