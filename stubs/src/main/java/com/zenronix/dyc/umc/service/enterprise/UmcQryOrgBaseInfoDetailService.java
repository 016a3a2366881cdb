/*
 * Stand-in for UmcQryOrgBaseInfoDetailService of the platform's business platform (dyc) (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.dyc.umc.service.enterprise;

import com.zenronix.dyc.umc.service.enterprise.bo.UmcQryOrgBaseInfoDetailReqBo;
import com.zenronix.dyc.umc.service.enterprise.bo.UmcQryOrgBaseInfoDetailRspBo;

public interface UmcQryOrgBaseInfoDetailService {

    UmcQryOrgBaseInfoDetailRspBo qryOrgBaseInfoDetail(UmcQryOrgBaseInfoDetailReqBo umcQryEnterpriseInfoDetailReqBo);
}
