/*
 * Declares one operation that takes an account should-pay success request and returns the matching
 * response object.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscAccountShouldPaySuccessBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscAccountShouldPaySuccessBusiRspBo;

public interface FscAccountShouldPaySuccessBusiService {
    FscAccountShouldPaySuccessBusiRspBo dealAccountShouldPaySuccess(FscAccountShouldPaySuccessBusiReqBo bo);
}
