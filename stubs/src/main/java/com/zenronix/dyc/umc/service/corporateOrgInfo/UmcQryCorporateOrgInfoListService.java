/*
 * Stand-in for UmcQryCorporateOrgInfoListService of the platform's business platform (dyc) (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.dyc.umc.service.corporateOrgInfo;

import com.zenronix.dyc.umc.service.corporateOrgInfo.bo.UmcQryCorporateOrgInfoListReqBo;
import com.zenronix.dyc.umc.service.corporateOrgInfo.bo.UmcQryCorporateOrgInfoListRspBo;

public interface UmcQryCorporateOrgInfoListService {

    UmcQryCorporateOrgInfoListRspBo qryCorporateOrgInfoList(UmcQryCorporateOrgInfoListReqBo umcQryCorporateOrgInfoListReqBo);
}
