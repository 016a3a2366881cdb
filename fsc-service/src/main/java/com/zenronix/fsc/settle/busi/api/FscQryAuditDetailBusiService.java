package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.FscQryAuditDetailBusiReqBO;
import com.zenronix.fsc.settle.busi.api.bo.FscQryAuditDetailBusiRspBO;

/**
 * Service contract, as its callers use it.
 */
public interface FscQryAuditDetailBusiService {

    FscQryAuditDetailBusiRspBO qryAuditDetail(FscQryAuditDetailBusiReqBO qryAuditDetailBusiReqBO);
}
