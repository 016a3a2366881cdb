/*
 * Single audit method from FscAuditOfflineWriteOffBankFileBusiReqBO to
 * FscAuditOfflineWriteOffBankFileBusiRspBO, declaring no checked exceptions in its signature.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscAuditOfflineWriteOffBankFileBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAuditOfflineWriteOffBankFileBusiRspBO;

/**
 * Service implemented by FscAuditOfflineWriteOffBankFileBusiServiceImpl.
 */
public interface FscAuditOfflineWriteOffBankFileBusiService {

    FscAuditOfflineWriteOffBankFileBusiRspBO auditOfflineWriteOffBankFile(FscAuditOfflineWriteOffBankFileBusiReqBO reqBO);
}
