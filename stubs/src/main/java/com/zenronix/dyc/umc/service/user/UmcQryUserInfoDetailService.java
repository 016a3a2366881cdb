/*
 * Stand-in for UmcQryUserInfoDetailService of the platform's dyc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.dyc.umc.service.user;

import com.zenronix.dyc.umc.service.user.bo.UmcQryUserInfoDetailReqBo;
import com.zenronix.dyc.umc.service.user.bo.UmcQryUserInfoDetailRspBo;

public interface UmcQryUserInfoDetailService {

    UmcQryUserInfoDetailRspBo qryUserInfoDetail(UmcQryUserInfoDetailReqBo umcQryUserInfoDetailReqBo);
}
