/*
 * Stand-in for UmcQryLdOrgInfoDetailService of the platform's business platform (dyc) (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.dyc.umc.service.ldOrganization;

import com.zenronix.dyc.umc.service.ldOrganization.bo.UmcQryLdOrgInfoDetailReqBO;
import com.zenronix.dyc.umc.service.ldOrganization.bo.UmcQryLdOrgInfoDetailRspBO;

public interface UmcQryLdOrgInfoDetailService {

    UmcQryLdOrgInfoDetailRspBO qryLdOrgInfoDetail(UmcQryLdOrgInfoDetailReqBO umcQryLdOrgInfoDetailReqBo);
}
