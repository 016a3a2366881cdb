/*
 * Declares two accepted-order list queries, query and queryWelfare, which share one request type
 * and one response type, so callers pick the variant by method.
 */
package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;

public interface FscAcceptOrderListQueryAtomService {
    FscAcceptOrderListQueryAtomRspBO query(FscAcceptOrderListQueryAtomReqBO fscAcceptOrderListQueryAtomReqBO);

    FscAcceptOrderListQueryAtomRspBO queryWelfare(FscAcceptOrderListQueryAtomReqBO reqBO);
}
