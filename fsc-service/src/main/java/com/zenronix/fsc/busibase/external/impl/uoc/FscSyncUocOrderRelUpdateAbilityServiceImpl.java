/*
 * Pushes settlement status changes to the order center, with one method for order relation updates
 * and one for refund completion. Each copies its request with Spring BeanUtils into the matching
 * order-center BO and calls a different injected order-center service. Any result code other than
 * 0000 is rejected by throwing FscBusinessException with code 194323 and the remote description.
 * On success each builds its response through FscRspUtil.getSuccessRspBo for its own response
 * class.
 */
package com.zenronix.fsc.busibase.external.impl.uoc;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.external.api.bo.FscSyncUocOrderRefundUpdateReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscSyncUocOrderRefundUpdateRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscSyncUocOrderRelUpdateReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscSyncUocOrderRelUpdateRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscSyncUocOrderRelUpdateAbilityService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.uoc.common.ability.api.UocOrderRelUpdateAbilityService;
import com.zenronix.uoc.common.ability.api.UocSyncFscOrderRelUpdateAbilityService;
import com.zenronix.uoc.common.ability.bo.UocOrderRefundUpdateReqBo;
import com.zenronix.uoc.common.ability.bo.UocOrderRefundUpdateRspBo;
import com.zenronix.uoc.common.ability.bo.UocSyncFscOrderRelUpdateReqBO;
import com.zenronix.uoc.common.ability.bo.UocSyncFscOrderRelUpdateRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscSyncUocOrderRelUpdateAbilityServiceImpl implements FscSyncUocOrderRelUpdateAbilityService {
    private final static Logger log = LoggerFactory.getLogger(FscSyncUocOrderRelUpdateAbilityServiceImpl.class);

    /**
     * Used only by dealRelUpdate; the refund path uses the other injected service.
     */
    @Autowired
    private UocSyncFscOrderRelUpdateAbilityService uocSyncFscOrderRelUpdateAbilityService;
    @Autowired
    private UocOrderRelUpdateAbilityService uocOrderRelUpdateAbilityService;

    @Override
    public FscSyncUocOrderRelUpdateRspBO dealRelUpdate(FscSyncUocOrderRelUpdateReqBO reqBO) {
        UocSyncFscOrderRelUpdateReqBO uocOrderRelUpdateReqBo = new UocSyncFscOrderRelUpdateReqBO();
        // Only properties with matching names and assignable types are copied, and anything else
        // stays at the new target's default.
        BeanUtils.copyProperties(reqBO, uocOrderRelUpdateReqBo);
        if (log.isDebugEnabled()) {
            log.debug("调用订单中心同步结算状态入参：{}", JSON.toJSONString(uocOrderRelUpdateReqBo));
        }
        UocSyncFscOrderRelUpdateRspBO uocSyncFscOrderRelUpdateRspBO = uocSyncFscOrderRelUpdateAbilityService.dealRelUpdate(uocOrderRelUpdateReqBo);
        if (log.isDebugEnabled()) {
            log.debug("调用订单中心同步结算状态出参：{}", JSON.toJSONString(uocSyncFscOrderRelUpdateRspBO));
        }
        // A null code fails this check as well, because equals is invoked on the constant string.
        if (!"0000".equals(uocSyncFscOrderRelUpdateRspBO.getRespCode())) {
            // The same error code is used by both methods here and by the other update service, so
            // the code alone does not tell which call failed. The remote description is what
            // differs.
            throw new FscBusinessException("194323", uocSyncFscOrderRelUpdateRspBO.getRespDesc());
        }
        // Unlike FscUocOrderRelUpdateAbilityServiceImpl, which returns a bare new instance, this
        // success response comes from the shared utility.
        return com.zenronix.fsc.util.FscRspUtil.getSuccessRspBo(FscSyncUocOrderRelUpdateRspBO.class);
    }

    @Override
    public FscSyncUocOrderRefundUpdateRspBO dealRefundUpdate(FscSyncUocOrderRefundUpdateReqBO reqBO) {
        UocOrderRefundUpdateReqBo uocOrderRefundUpdateReqBo = new UocOrderRefundUpdateReqBo();
        BeanUtils.copyProperties(reqBO, uocOrderRefundUpdateReqBo);
        if (log.isDebugEnabled()) {
            log.debug("退票完成调用订单中心同步结算状态入参：{}", JSON.toJSONString(uocOrderRefundUpdateReqBo));
        }
        UocOrderRefundUpdateRspBo uocOrderRefundUpdateRspBo = uocOrderRelUpdateAbilityService.dealRefundUpdate(uocOrderRefundUpdateReqBo);
        if (log.isDebugEnabled()) {
            log.debug("退票完成调用订单中心同步结算状态出参：{}", JSON.toJSONString(uocOrderRefundUpdateRspBo));
        }
        if (!"0000".equals(uocOrderRefundUpdateRspBo.getRespCode())) {
            throw new FscBusinessException("194323", uocOrderRefundUpdateRspBo.getRespDesc());
        }
        return com.zenronix.fsc.util.FscRspUtil.getSuccessRspBo(FscSyncUocOrderRefundUpdateRspBO.class);
    }
}
