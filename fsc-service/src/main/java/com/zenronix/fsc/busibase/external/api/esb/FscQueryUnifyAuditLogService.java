/*
 * Contract with one method, queryUnifyAuditLog, taking FscQueryUnifyAuditLogReqBO and returning
 * FscQueryUnifyAuditLogRspBO.
 */
package com.zenronix.fsc.busibase.external.api.esb;

import com.zenronix.fsc.busibase.external.api.bo.FscQueryUnifyAuditLogReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscQueryUnifyAuditLogRspBO;

/**
 * FscQueryUnifyAuditLogService
 */
public interface FscQueryUnifyAuditLogService {

    FscQueryUnifyAuditLogRspBO queryUnifyAuditLog(FscQueryUnifyAuditLogReqBO reqBO);
}
