/*
 * Contract with one method, query, which maps a FscOrderItemListQueryAtomReqBO to a
 * FscOrderItemListQueryAtomRspBO.
 */
package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscOrderItemListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderItemListQueryAtomRspBO;

/**
 * FscOrderItemListQueryAtomService
 */
public interface FscOrderItemListQueryAtomService {

    FscOrderItemListQueryAtomRspBO query(FscOrderItemListQueryAtomReqBO reqBO);
}
