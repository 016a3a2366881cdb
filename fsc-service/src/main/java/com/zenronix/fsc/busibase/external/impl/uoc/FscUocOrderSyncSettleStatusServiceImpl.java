/*
 * Syncs an order's accounts-payable state to the order center and turns a failed call into a
 * business exception. Request fields are copied by property name into the remote request, the
 * remote service is called, and both sides are logged at debug level. Only a response code of
 * "0000" counts as success. On success the caller gets an empty response object.
 */
package com.zenronix.fsc.busibase.external.impl.uoc;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderSyncSettleStatusServiceReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderSyncSettleStatusServiceRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocOrderSyncSettleStatusService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.uoc.common.ability.api.UocOrderAccountsPayStateUpdateAbilityService;
import com.zenronix.uoc.common.ability.bo.UocOrderAccountsPayStateUpdateAbilityServiceReqBO;
import com.zenronix.uoc.common.ability.bo.UocOrderAccountsPayStateUpdateAbilityServiceRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 向订单中心同步结算状态服务
 */
@Service
public class FscUocOrderSyncSettleStatusServiceImpl implements FscUocOrderSyncSettleStatusService {
    private static final Logger log = LoggerFactory.getLogger(FscUocOrderSyncSettleStatusServiceImpl.class);
    @Autowired
    private UocOrderAccountsPayStateUpdateAbilityService uocOrderAccountsPayStateUpdateAbilityService;

    @Override
    public FscUocOrderSyncSettleStatusServiceRspBO dealOrderSettleSync(FscUocOrderSyncSettleStatusServiceReqBO reqBO) {
        UocOrderAccountsPayStateUpdateAbilityServiceReqBO uocOrderRelUpdateReqBo = new UocOrderAccountsPayStateUpdateAbilityServiceReqBO();
        // BeanUtils copies only readable/writable properties with matching names and compatible
        // types; fields without a counterpart stay at their defaults.
        BeanUtils.copyProperties(reqBO, uocOrderRelUpdateReqBo);

        if (log.isDebugEnabled()) {
            log.debug("调用订单中心同步入参：{}", JSON.toJSONString(uocOrderRelUpdateReqBo));
        }
        UocOrderAccountsPayStateUpdateAbilityServiceRspBO uocOrderRelUpdateRspBo = uocOrderAccountsPayStateUpdateAbilityService.updateOrderAccountsPayState(uocOrderRelUpdateReqBo);

        if (log.isDebugEnabled()) {
            log.debug("调用订单中心同步出参：{}", JSON.toJSONString(uocOrderRelUpdateRspBo));
        }
        // Any code other than "0000", including a null code, fails the sync, and the remote
        // description becomes the exception message under code 194323.
        if (!"0000".equals(uocOrderRelUpdateRspBo.getRespCode())) {
            throw new FscBusinessException("194323", uocOrderRelUpdateRspBo.getRespDesc());
        }

        // Nothing from the remote response is copied back; a returned object only signals that the
        // sync succeeded.
        FscUocOrderSyncSettleStatusServiceRspBO rspBO = new FscUocOrderSyncSettleStatusServiceRspBO();
        return rspBO;
    }

}
