/*
 * Interface with one operation that maps an audit-list query request to its matching audit-list
 * response object.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.FscWfQueryAuditListBusiReqBO;
import com.zenronix.fsc.settle.busi.api.bo.FscWfQueryAuditListBusiRspBO;

/**
 * Service contract of FscWfQueryAuditListBusiServiceImpl.
 */
public interface FscWfQueryAuditListBusiService {

    FscWfQueryAuditListBusiRspBO queryAuditList(FscWfQueryAuditListBusiReqBO reqBO);
}
