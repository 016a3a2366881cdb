/*
 * Declares one method, qryUserInfo, which takes a BkFscUmcQryUserByUserCodeReqBO and returns a
 * BkFscUmcQryUserByUserCodeRspBO to its caller.
 */
package com.zenronix.fsc.extension.busibase.external.api.umc;

import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUmcQryUserByUserCodeReqBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUmcQryUserByUserCodeRspBO;

public interface BkFscUmcQryUserByUserCodeService {
    BkFscUmcQryUserByUserCodeRspBO qryUserInfo(BkFscUmcQryUserByUserCodeReqBO reqBO);
}
