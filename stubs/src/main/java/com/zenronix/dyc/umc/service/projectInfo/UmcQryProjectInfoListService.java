/*
 * Stand-in for UmcQryProjectInfoListService of the platform's business platform (dyc) (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.dyc.umc.service.projectInfo;

import com.zenronix.dyc.umc.service.projectInfo.bo.UmcQryProjectInfoListListRspBo;
import com.zenronix.dyc.umc.service.projectInfo.bo.UmcQryProjectInfoListReqBo;

public interface UmcQryProjectInfoListService {

    UmcQryProjectInfoListListRspBo qryProjectInfoList(UmcQryProjectInfoListReqBo umcQryProjectInfoListReqBo);
}
