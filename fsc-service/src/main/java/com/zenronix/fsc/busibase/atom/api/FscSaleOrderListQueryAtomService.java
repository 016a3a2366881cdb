/*
 * Declares a single query operation, qrySaleOrderList, that turns an
 * FscSaleOrderListQueryAtomReqBO filter into an FscSaleOrderListQueryAtomRspBO result.
 */
package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscSaleOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscSaleOrderListQueryAtomRspBO;

/**
 * FscSaleOrderListQueryAtomService
 */
public interface FscSaleOrderListQueryAtomService {

    FscSaleOrderListQueryAtomRspBO qrySaleOrderList(FscSaleOrderListQueryAtomReqBO reqBO);
}
