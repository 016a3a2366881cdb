/*
 * Declares one call that sends the purchaser side for a single order id given with tenant fields,
 * returning a response object with tenant fields.
 */
package com.zenronix.fsc.bill.atom.api;

import com.zenronix.fsc.bill.atom.bo.FscSendPurchasesOrderAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscSendPurchasesOrderAtomRspBO;

/**
 * 购买方结算单发送
 *
 */
public interface FscSendPurchasesOrderAtomService {
    FscSendPurchasesOrderAtomRspBO sendPurchasesOrder(FscSendPurchasesOrderAtomReqBO reqBO);
}
