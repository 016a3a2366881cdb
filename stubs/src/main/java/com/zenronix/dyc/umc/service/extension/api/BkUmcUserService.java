/*
 * Stand-in for BkUmcUserService of the platform's dyc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.dyc.umc.service.extension.api;

import com.zenronix.dyc.umc.service.extension.bo.BkUmcBatchQueryUserInfoReqBO;
import com.zenronix.dyc.umc.service.extension.bo.BkUmcBatchQueryUserInfoRspBO;

public interface BkUmcUserService {

    BkUmcBatchQueryUserInfoRspBO batchQueryUserInfo(BkUmcBatchQueryUserInfoReqBO qryUserReqBO);
}
