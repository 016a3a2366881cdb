/*
 * Declares one operation that takes a bank-check-file-item status update request and returns its
 * response; the contract holds no fields, constants or default methods.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscUpdateBankCheckFileItemStatusBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscUpdateBankCheckFileItemStatusBusiRspBO;

/**
 * Service implemented by FscUpdateBankCheckFileItemStatusBusiServiceImpl.
 */
public interface FscUpdateBankCheckFileItemStatusBusiService {

    FscUpdateBankCheckFileItemStatusBusiRspBO updateBankCheckFileItemStatus(FscUpdateBankCheckFileItemStatusBusiReqBO reqBO);
}
