/*
 * Declares the contract for updating an account record through two separate entry points, each
 * with its own request and response types; the two methods share no parameter type.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscAccountUpdateBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountUpdateBusiRspBO;

import com.zenronix.fsc.common.busi.bo.FscAccountUpdateBusiServiceReqBo;
import com.zenronix.fsc.common.busi.bo.FscAccountUpdateBusiServiceRspBo;

/**
 * @功能说明: 服务台账修改服务台账名称
 */
public interface FscAccountUpdateBusiService {

    /**
     * Uses the ServiceReqBo pair, whose request carries orgIdWeb, accountNameWeb and orgNameWeb on
     * top of the shared base request.
     */
    FscAccountUpdateBusiServiceRspBo updateAccount(FscAccountUpdateBusiServiceReqBo fscAccountUpdateBusiServiceReqBo);

    /**
     * Uses the separate FscAccountUpdateBusiReqBO pair.
     */
    FscAccountUpdateBusiRspBO dealUpdate(FscAccountUpdateBusiReqBO fscAccountUpdateBusiReqBO);
}
