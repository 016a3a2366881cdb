/*
 * Contract with one method that maps an FscPayBillAtomReqBO to an FscPayBillAtomRspBO carrying
 * codes, order ids and a URL.
 */
package com.zenronix.fsc.pay.atom.api;

import com.zenronix.fsc.pay.atom.bo.FscPayBillAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillAtomRspBO;

/**
 * FscPayBillAtomService: busi/atom service, methods of FscPayBillAtomServiceImpl.
 */
public interface FscPayBillAtomService {

    FscPayBillAtomRspBO dealPayBill(FscPayBillAtomReqBO atomReqBO);
}
