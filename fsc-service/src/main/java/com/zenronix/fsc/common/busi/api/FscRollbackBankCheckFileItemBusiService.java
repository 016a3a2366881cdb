/*
 * Declares rollbackBankCheckFileItem as its only member; it maps a rollback request business
 * object to the matching response business object.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscRollbackBankCheckFileItemBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscRollbackBankCheckFileItemBusiRspBO;

/**
 * Service implemented by FscRollbackBankCheckFileItemBusiServiceImpl.
 */
public interface FscRollbackBankCheckFileItemBusiService {

    FscRollbackBankCheckFileItemBusiRspBO rollbackBankCheckFileItem(FscRollbackBankCheckFileItemBusiReqBO reqBO);
}
