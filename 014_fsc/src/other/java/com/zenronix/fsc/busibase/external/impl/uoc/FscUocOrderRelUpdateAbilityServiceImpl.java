/*
 * Forwards an order-relation update to the order centre's UocOrderRelUpdateAbilityService and
 * turns a non-success reply into an exception. Properties are copied with Spring BeanUtils rather
 * than a JSON round trip. The caller receives an empty response object, so success is signalled
 * only by the absence of an exception.
 */
package com.zenronix.fsc.busibase.external.impl.uoc;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderRelUpdateReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderRelUpdateRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocOrderRelUpdateAbilityService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.uoc.common.ability.api.UocOrderRelUpdateAbilityService;
import com.zenronix.uoc.common.ability.bo.UocOrderRelUpdateReqBo;
import com.zenronix.uoc.common.ability.bo.UocOrderRelUpdateRspBo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 更新订单关联信息 接口实现类
 */
@Service
public class FscUocOrderRelUpdateAbilityServiceImpl implements FscUocOrderRelUpdateAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscUocOrderRelUpdateAbilityServiceImpl.class);

    @Autowired
    private UocOrderRelUpdateAbilityService uocOrderRelUpdateAbilityService;

    @Override
    public FscUocOrderRelUpdateRspBO dealRelUpdate(FscUocOrderRelUpdateReqBO fscUocOrderRelUpdateReqBO) {
        UocOrderRelUpdateReqBo uocOrderRelUpdateReqBo = new UocOrderRelUpdateReqBo();
        // BeanUtils.copyProperties copies each property whose name matches and whose type is
        // assignable. A property with a different name or an incompatible type stays unset on the
        // target, without error.
        BeanUtils.copyProperties(fscUocOrderRelUpdateReqBO, uocOrderRelUpdateReqBo);
        if (log.isDebugEnabled()) {
            log.debug("调用订单中心入参：{}", JSON.toJSONString(uocOrderRelUpdateReqBo));
        }
        UocOrderRelUpdateRspBo uocOrderRelUpdateRspBo = uocOrderRelUpdateAbilityService.dealRelUpdate(uocOrderRelUpdateReqBo);
        if (log.isDebugEnabled()) {
            log.debug("调用订单中心出参：{}", JSON.toJSONString(uocOrderRelUpdateRspBo));
        }
        // The literal-first comparison makes a null code fail as well. Any code other than "0000"
        // throws FscBusinessException "194323" with the remote description.
        if (!"0000".equals(uocOrderRelUpdateRspBo.getRespCode())) {
            throw new FscBusinessException("194323", uocOrderRelUpdateRspBo.getRespDesc());
        }
        // Nothing from the remote response is copied into the result. Only the check above carries
        // information back to the caller.
        return new FscUocOrderRelUpdateRspBO();
    }
}
