/*
 * Single audit method from FscAuditMergeWriteOffBankFileBusiReqBO to
 * FscAuditMergeWriteOffBankFileBusiRspBO; failures cannot arrive as checked exceptions.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscAuditMergeWriteOffBankFileBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAuditMergeWriteOffBankFileBusiRspBO;

/**
 * Service implemented by FscAuditMergeWriteOffBankFileBusiServiceImpl.
 */
public interface FscAuditMergeWriteOffBankFileBusiService {

    FscAuditMergeWriteOffBankFileBusiRspBO auditMergeWriteOffBankFile(FscAuditMergeWriteOffBankFileBusiReqBO reqBO);
}
