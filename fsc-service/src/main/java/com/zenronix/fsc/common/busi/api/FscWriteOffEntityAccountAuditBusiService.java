/*
 * Declares one operation that takes an entity-account write-off audit request object and returns
 * its matching response object, with no other members.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscWriteOffEntityAccountAuditBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscWriteOffEntityAccountAuditBusiRspBO;

/**
 * Service implemented by FscWriteOffEntityAccountAuditBusiServiceImpl.
 */
public interface FscWriteOffEntityAccountAuditBusiService {

    FscWriteOffEntityAccountAuditBusiRspBO writeOffEntityAccountAudit(FscWriteOffEntityAccountAuditBusiReqBO reqBO);
}
