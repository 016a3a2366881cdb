/*
 * Contract with one method, query, which takes a FscOrderListQueryAtomReqBO and returns a
 * FscOrderListQueryAtomRspBO.
 */
package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderListQueryAtomRspBO;

/**
 * FscOrderListQueryAtomService
 */
public interface FscOrderListQueryAtomService {

    FscOrderListQueryAtomRspBO query(FscOrderListQueryAtomReqBO reqBO);
}
