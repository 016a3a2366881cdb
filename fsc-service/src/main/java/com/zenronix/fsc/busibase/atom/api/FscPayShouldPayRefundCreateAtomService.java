/*
 * Contract with one method, dealShouldPayRefundCreate, which maps a
 * FscPayShouldPayRefundCreateAtomReqBO to a FscPayShouldPayRefundCreateAtomRspBO.
 */
package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayRefundCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayRefundCreateAtomRspBO;

public interface FscPayShouldPayRefundCreateAtomService {

    FscPayShouldPayRefundCreateAtomRspBO dealShouldPayRefundCreate(FscPayShouldPayRefundCreateAtomReqBO atomReqBO);
}
