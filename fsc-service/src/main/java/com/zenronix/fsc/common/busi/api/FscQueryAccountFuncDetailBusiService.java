/*
 * A single query method, queryAccountFuncDetail, which accepts an account-detail request business
 * object and returns the matching response business object.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscQueryAccountFuncDetailBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQueryAccountFuncDetailBusiRspBO;

/**
 * Service implemented by FscQueryAccountFuncDetailBusiServiceImpl.
 */
public interface FscQueryAccountFuncDetailBusiService {

    FscQueryAccountFuncDetailBusiRspBO queryAccountFuncDetail(FscQueryAccountFuncDetailBusiReqBO reqBO);
}
