/*
 * A single operation, queryToDayBankCheckFileItem, which maps a bank-check-file-item request
 * object to its response object.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscQueryToDayBankCheckFileItemBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQueryToDayBankCheckFileItemBusiRspBO;

/**
 * Service implemented by FscQueryToDayBankCheckFileItemBusiServiceImpl.
 */
public interface FscQueryToDayBankCheckFileItemBusiService {

    FscQueryToDayBankCheckFileItemBusiRspBO queryToDayBankCheckFileItem(FscQueryToDayBankCheckFileItemBusiReqBO reqBO);
}
