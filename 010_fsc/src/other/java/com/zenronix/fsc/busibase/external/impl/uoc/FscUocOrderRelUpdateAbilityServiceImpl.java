/*
 * Maps a finance-side order relation update request onto the order center's request object and
 * calls the order center's relation update service. The order center's reply is checked: any
 * response code other than "0000" is raised as an FscBusinessException carrying the order center's
 * description. On success the method returns a new, empty response object. It keeps no state
 * between calls.
 */
package com.zenronix.fsc.busibase.external.impl.uoc;

import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSON;
import com.zenronix.dyc.oc.service.order.UocOrderRelUpdateService;
import com.zenronix.dyc.oc.service.order.bo.UocOrderRelUpdateReqBo;
import com.zenronix.dyc.oc.service.order.bo.UocOrderRelUpdateRspBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderRelUpdateReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderRelUpdateRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocOrderRelUpdateAbilityService;
import com.zenronix.fsc.exception.FscBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscUocOrderRelUpdateAbilityServiceImpl implements FscUocOrderRelUpdateAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscUocOrderRelUpdateAbilityServiceImpl.class);
    @Autowired
    private UocOrderRelUpdateService uocOrderRelUpdateService;
    @Override
    public FscUocOrderRelUpdateRspBO dealRelUpdate(FscUocOrderRelUpdateReqBO reqBO) {
        UocOrderRelUpdateReqBo uocOrderRelUpdateReqBo=new UocOrderRelUpdateReqBo();
        uocOrderRelUpdateReqBo.setOrderId(reqBO.getOrderId());
        // Hutool's Convert.toStr falls back to the given default of null when the relation id is
        // null or cannot be converted, so the order center receives either a string id or null.
        uocOrderRelUpdateReqBo.setRelId(Convert.toStr(reqBO.getRelId(), null));
        uocOrderRelUpdateReqBo.setRelState(reqBO.getRelState());
        uocOrderRelUpdateReqBo.setRelType(reqBO.getRelType());
        uocOrderRelUpdateReqBo.setObjId(reqBO.getObjId());
        uocOrderRelUpdateReqBo.setObjType(reqBO.getObjType());
        log.debug("调用订单中心入参：{}",JSON.toJSONString(uocOrderRelUpdateReqBo));
        UocOrderRelUpdateRspBo uocOrderRelUpdateRspBo=uocOrderRelUpdateService.dealRelUpdate(uocOrderRelUpdateReqBo);
        log.debug("调用订单中心出参：{}",JSON.toJSONString(uocOrderRelUpdateRspBo));
        // Putting the literal first means a null response code counts as a failure and throws,
        // rather than causing a NullPointerException.
        if(!"0000".equals(uocOrderRelUpdateRspBo.getRespCode())){
            throw new FscBusinessException("194323", uocOrderRelUpdateRspBo.getRespDesc());
        }
        // None of the order center's reply fields are copied into the returned object.
        FscUocOrderRelUpdateRspBO fscUocOrderRelUpdateRspBO = new FscUocOrderRelUpdateRspBO();
        return fscUocOrderRelUpdateRspBO;
    }
}
