/*
 * Declares queryUnifyAuditLog as its only method; it takes an audit-log query request and returns
 * the paired response object.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscQueryUnifyAuditLogBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQueryUnifyAuditLogBusiRspBO;

/**
 * Service implemented by FscQueryUnifyAuditLogBusiServiceImpl.
 */
public interface FscQueryUnifyAuditLogBusiService {

    FscQueryUnifyAuditLogBusiRspBO queryUnifyAuditLog(FscQueryUnifyAuditLogBusiReqBO reqBO);
}
