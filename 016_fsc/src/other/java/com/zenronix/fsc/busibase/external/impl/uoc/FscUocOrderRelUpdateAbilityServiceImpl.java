/*
 * Forwards an order relation update from FSC to the order centre's relation-update extension
 * service. Each field is copied by hand into a new order-centre request, and the call is logged at
 * debug level. A failure code turns into an exception. On success an empty FSC response is
 * returned, so callers learn of success only from the absence of an exception.
 */
package com.zenronix.fsc.busibase.external.impl.uoc;

import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSON;
import com.zenronix.dyc.oc.service.order.UocOrderRelUpdateExtService;
import com.zenronix.dyc.oc.service.order.bo.UocOrderRelUpdateExtReqBo;
import com.zenronix.dyc.oc.service.order.bo.UocOrderRelUpdateExtRspBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderRelUpdateReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderRelUpdateRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocOrderRelUpdateAbilityService;
import com.zenronix.fsc.exception.FscBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 订单关联信息更新
 */
@Service
public class FscUocOrderRelUpdateAbilityServiceImpl implements FscUocOrderRelUpdateAbilityService {

    private final static Logger LOG = LoggerFactory.getLogger(FscUocOrderRelUpdateAbilityServiceImpl.class);

    @Autowired
    private UocOrderRelUpdateExtService uocOrderRelUpdateExtService;

    @Override
    public FscUocOrderRelUpdateRspBO dealRelUpdate(FscUocOrderRelUpdateReqBO fscUocOrderRelUpdateReqBO) {
        // Fields are set one by one rather than through a JSON copy, so a field added to either
        // request type is only passed on if it is mapped here.
        UocOrderRelUpdateExtReqBo uocOrderRelUpdateReqBo = new UocOrderRelUpdateExtReqBo();
        uocOrderRelUpdateReqBo.setOrderId(fscUocOrderRelUpdateReqBO.getOrderId());
        // relId is sent as text: hutool's Convert.toStr gives its string form, for example 1001
        // becomes "1001", and gives the null default when relId is null.
        uocOrderRelUpdateReqBo.setRelId(Convert.toStr(fscUocOrderRelUpdateReqBO.getRelId(),null));
        uocOrderRelUpdateReqBo.setRelState(fscUocOrderRelUpdateReqBO.getRelState());
        uocOrderRelUpdateReqBo.setRelType(fscUocOrderRelUpdateReqBO.getRelType());
        uocOrderRelUpdateReqBo.setObjId(fscUocOrderRelUpdateReqBO.getObjId());
        uocOrderRelUpdateReqBo.setObjType(fscUocOrderRelUpdateReqBO.getObjType());
        uocOrderRelUpdateReqBo.setAccountDayEndTime(fscUocOrderRelUpdateReqBO.getAccountDayEndTime());
        uocOrderRelUpdateReqBo.setPayTime(fscUocOrderRelUpdateReqBO.getPayTime());
        uocOrderRelUpdateReqBo.setPayState(fscUocOrderRelUpdateReqBO.getPayState());
        uocOrderRelUpdateReqBo.setOrderType(fscUocOrderRelUpdateReqBO.getOrderType());
        uocOrderRelUpdateReqBo.setOrderTypeStr(fscUocOrderRelUpdateReqBO.getOrderTypeStr());
        uocOrderRelUpdateReqBo.setInspType(fscUocOrderRelUpdateReqBO.getInspType());
        uocOrderRelUpdateReqBo.setInspTypeStr(fscUocOrderRelUpdateReqBO.getInspTypeStr());
        LOG.debug("调用订单中心入参：{}", JSON.toJSONString(uocOrderRelUpdateReqBo));
        UocOrderRelUpdateExtRspBo uocOrderRelUpdateRspBo = uocOrderRelUpdateExtService.dealRelUpdate(uocOrderRelUpdateReqBo);
        LOG.debug("调用订单中心出参：{}", JSON.toJSONString(uocOrderRelUpdateRspBo));
        // A code other than "0000", null included, raises 194323 carrying the order centre's
        // respDesc.
        if (!"0000".equals(uocOrderRelUpdateRspBo.getRespCode())){
            throw new FscBusinessException("194323", uocOrderRelUpdateRspBo.getRespDesc());
        }
        // The response carries no data from the order centre's reply.
        FscUocOrderRelUpdateRspBO fscUocOrderRelUpdateRspBO = new FscUocOrderRelUpdateRspBO();
        return fscUocOrderRelUpdateRspBO;
    }
}
