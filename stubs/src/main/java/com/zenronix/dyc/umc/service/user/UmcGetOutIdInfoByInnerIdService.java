/*
 * Stand-in for UmcGetOutIdInfoByInnerIdService of the platform's business platform (dyc) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.dyc.umc.service.user;

import com.zenronix.dyc.umc.service.user.bo.UmcGetOutIdInfoByInnerIdReqBo;
import com.zenronix.dyc.umc.service.user.bo.UmcGetOutIdInfoByInnerIdRspBo;

public interface UmcGetOutIdInfoByInnerIdService {

    UmcGetOutIdInfoByInnerIdRspBo getIdList(UmcGetOutIdInfoByInnerIdReqBo umcGetOutIdInfoByInnerIdReqBo);
}
