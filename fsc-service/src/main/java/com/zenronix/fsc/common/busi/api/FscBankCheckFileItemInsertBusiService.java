/*
 * Single method, BankCheckFileItemInsert, from FscBankCheckFileItemInsertBusiReqBO to
 * FscBankCheckFileItemInsertBusiRspBO, with no checked exceptions declared.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscBankCheckFileItemInsertBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscBankCheckFileItemInsertBusiRspBO;

/**
 * Service implemented by FscBankCheckFileItemInsertBusiServiceImpl.
 */
public interface FscBankCheckFileItemInsertBusiService {

    FscBankCheckFileItemInsertBusiRspBO BankCheckFileItemInsert(FscBankCheckFileItemInsertBusiReqBO reqBO);
}
