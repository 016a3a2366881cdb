/*
 * Declares one call that takes the sale order send request and returns its paired response; the
 * interface has no other members.
 */
package com.zenronix.fsc.bill.atom.api;

import com.zenronix.fsc.bill.atom.bo.FscSendSaleOrderAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscSendSaleOrderAtomRspBO;

/**
 * 销售方结算单发送
 *
 */
public interface FscSendSaleOrderAtomService {
    FscSendSaleOrderAtomRspBO sendSaleOrderToFinancialSharing(FscSendSaleOrderAtomReqBO reqBO);
}
