/*
 * Stand-in for UmcQryEnterpriseInfoDetailService of the platform's dyc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.dyc.umc.service.enterprise;

import com.zenronix.dyc.umc.service.enterprise.bo.UmcQryEnterpriseInfoDetailReqBo;
import com.zenronix.dyc.umc.service.enterprise.bo.UmcQryEnterpriseInfoDetailRspBo;

public interface UmcQryEnterpriseInfoDetailService {

    UmcQryEnterpriseInfoDetailRspBo qryEnterpriseInfoDetail(UmcQryEnterpriseInfoDetailReqBo umcQryEnterpriseInfoDetailReqBo);
}
