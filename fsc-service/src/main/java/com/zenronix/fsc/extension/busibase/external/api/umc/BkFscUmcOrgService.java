/*
 * Declares a single-method contract: callers pass a BkFscUmcOrgServiceReqBO to qryOrgInfo and
 * receive a BkFscUmcOrgServiceRspBO back.
 */
package com.zenronix.fsc.extension.busibase.external.api.umc;

import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUmcOrgServiceReqBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUmcOrgServiceRspBO;

public interface BkFscUmcOrgService {
    /**
     * 查询单位详细信息
     */
    BkFscUmcOrgServiceRspBO qryOrgInfo(BkFscUmcOrgServiceReqBO reqBo);

}
