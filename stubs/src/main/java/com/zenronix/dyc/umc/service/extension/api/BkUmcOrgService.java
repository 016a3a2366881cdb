/*
 * Stand-in for BkUmcOrgService of the platform's dyc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.dyc.umc.service.extension.api;

import com.zenronix.dyc.umc.service.extension.bo.BkUmcBatchQueryOrgInfoReqBO;
import com.zenronix.dyc.umc.service.extension.bo.BkUmcBatchQueryOrgInfoRspBO;

public interface BkUmcOrgService {

    BkUmcBatchQueryOrgInfoRspBO batchQueryOrgInfo(BkUmcBatchQueryOrgInfoReqBO bkUmcBatchQueryOrgInfoReqBO);
}
