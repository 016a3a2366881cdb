/*
 * Contract for deleting temp order pay item records, taking one request BO and returning one
 * response BO.
 */
package com.zenronix.fsc.pay.busi.api.finance;

import com.zenronix.fsc.pay.ability.bo.finance.FscOrderPayItemTempDeleteReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscOrderPayItemTempDeleteRspBO;

/**
 * FscOrderPayItemTempDeleteBusiService: busi/atom service, methods of FscOrderPayItemTempDeleteBusiServiceImpl.
 */
public interface FscOrderPayItemTempDeleteBusiService {

    /**
     * This is the only method declared, so every caller submits its delete through this one
     * request object.
     */
    FscOrderPayItemTempDeleteRspBO dealOrderPayItemTempDelete(FscOrderPayItemTempDeleteReqBO reqBo);
}
