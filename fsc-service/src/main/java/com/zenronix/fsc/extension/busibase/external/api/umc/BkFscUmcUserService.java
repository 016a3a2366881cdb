/*
 * Declares a single-method contract: callers pass a BkFscUmcUserServiceReqBO to qryUserInfo and
 * receive a BkFscUmcUserServiceRspBO back.
 */
package com.zenronix.fsc.extension.busibase.external.api.umc;

import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUmcUserServiceReqBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUmcUserServiceRspBO;

public interface BkFscUmcUserService {
    /**
     * 查询用户信息
     */
    BkFscUmcUserServiceRspBO qryUserInfo(BkFscUmcUserServiceReqBO reqBo);
}
