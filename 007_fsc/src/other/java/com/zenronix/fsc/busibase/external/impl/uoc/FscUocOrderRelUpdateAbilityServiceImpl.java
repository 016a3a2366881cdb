/*
 * Passes settlement-side order relation updates to the order center and turns a non-success result
 * into an exception. The relation update converts its request with Spring BeanUtils and calls the
 * order-center ability service directly. The refund update converts with a JSON round trip and
 * goes through the local atom service instead. In both, any result code other than 0000 raises
 * FscBusinessException carrying the remote description, and success yields an empty response
 * object.
 */
package com.zenronix.fsc.busibase.external.impl.uoc;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomRspBO;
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

@Service
public class FscUocOrderRelUpdateAbilityServiceImpl implements FscUocOrderRelUpdateAbilityService {
    private final static Logger log = LoggerFactory.getLogger(FscUocOrderRelUpdateAbilityServiceImpl.class);

    @Autowired
    private UocOrderRelUpdateAbilityService uocOrderRelUpdateAbilityService;
    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;

    @Override
    public FscUocOrderRelUpdateRspBO dealRelUpdate(FscUocOrderRelUpdateReqBO reqBO) {
        UocOrderRelUpdateReqBo uocOrderRelUpdateReqBo = new UocOrderRelUpdateReqBo();
        // BeanUtils copies only properties whose names match and whose types are assignable, and
        // nested objects are shared by reference, not copied.
        BeanUtils.copyProperties(reqBO, uocOrderRelUpdateReqBo);
        if (log.isDebugEnabled()) {
            log.debug("调用订单中心入参：{}", JSON.toJSONString(uocOrderRelUpdateReqBo));
        }
        UocOrderRelUpdateRspBo uocOrderRelUpdateRspBo = uocOrderRelUpdateAbilityService.dealRelUpdate(uocOrderRelUpdateReqBo);
        if (log.isDebugEnabled()) {
            log.debug("调用订单中心出参：{}", JSON.toJSONString(uocOrderRelUpdateRspBo));
        }
        // A null or missing code also fails this check, since equals is called on the constant.
        if (!"0000".equals(uocOrderRelUpdateRspBo.getRespCode())) {
            throw new FscBusinessException("194323", uocOrderRelUpdateRspBo.getRespDesc());
        }
        // The response is a fresh instance with no fields set, and nothing from the remote
        // response is carried back on success.
        return new FscUocOrderRelUpdateRspBO();
    }

    @Override
    public FscUocOrderRelUpdateRspBO dealRefundUpdate(FscUocOrderRelUpdateReqBO reqBO) {
        String reqString = JSONObject.toJSONString(reqBO);
        // Unlike the relation update, fields here are matched by JSON name, so properties whose
        // types differ but convert through JSON still copy.
        FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = JSONObject.parseObject(reqString, FscUocOrderRelUpdateAtomReqBO.class);
        if (log.isDebugEnabled()) {
            log.debug("退票完成调用订单中心入参：{}", JSON.toJSONString(fscUocOrderRelUpdateAtomReqBO));
        }
        FscUocOrderRelUpdateAtomRspBO fscUocOrderRelUpdateAtomRspBO = fscUocOrderRelUpdateAtomService.dealRefundUpdate(fscUocOrderRelUpdateAtomReqBO);
        if (log.isDebugEnabled()) {
            log.debug("退票完成调用订单中心出参：{}", JSON.toJSONString(fscUocOrderRelUpdateAtomRspBO));
        }
        if (!"0000".equals(fscUocOrderRelUpdateAtomRspBO.getRespCode())) {
            throw new FscBusinessException("194323", fscUocOrderRelUpdateAtomRspBO.getRespDesc());
        }
        return new FscUocOrderRelUpdateRspBO();
    }
}
