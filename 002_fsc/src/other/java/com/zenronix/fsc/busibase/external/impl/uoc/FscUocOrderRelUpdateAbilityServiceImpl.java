/*
 * Forwards an order-relation update to the order centre. The request's fields are copied onto the
 * order centre's request, and the call is logged as JSON before and after. Any answer code other
 * than "0000" becomes a business exception carrying the order centre's own description. On success
 * an empty response is returned.
 */
package com.zenronix.fsc.busibase.external.impl.uoc;

import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSON;
import com.zenronix.dyc.pro.egc.service.insporder.api.DycProOrderRelUpdateService;
import com.zenronix.dyc.pro.egc.service.insporder.bo.DycProOrderRelUpdateReqBO;
import com.zenronix.dyc.pro.egc.service.insporder.bo.DycProOrderRelUpdateRspBO;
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
    private DycProOrderRelUpdateService dycProOrderRelUpdateService;

    @Override
    public FscUocOrderRelUpdateRspBO dealRelUpdate(FscUocOrderRelUpdateReqBO reqBO) {
        DycProOrderRelUpdateReqBO uocOrderRelUpdateReqBo = new DycProOrderRelUpdateReqBO();

        uocOrderRelUpdateReqBo.setOrderId(reqBO.getOrderId());
        // The relation id is converted to a string for the order centre's request. When it is null
        // or cannot be converted, the given default null is passed instead.
        uocOrderRelUpdateReqBo.setRelId(Convert.toStr(reqBO.getRelId(), null));
        uocOrderRelUpdateReqBo.setRelState(reqBO.getRelState());
        uocOrderRelUpdateReqBo.setRelType(reqBO.getRelType());
        uocOrderRelUpdateReqBo.setObjId(reqBO.getObjId());
        uocOrderRelUpdateReqBo.setObjType(reqBO.getObjType());

        log.debug("调用订单中心入参：{}", JSON.toJSONString(uocOrderRelUpdateReqBo));
        DycProOrderRelUpdateRspBO uocOrderRelUpdateRspBo = dycProOrderRelUpdateService.dealRelUpdate(uocOrderRelUpdateReqBo);
        log.debug("调用订单中心出参：{}", JSON.toJSONString(uocOrderRelUpdateRspBo));

        // Putting the constant first means a null answer code counts as a failure and throws error
        // 194323, rather than raising a NullPointerException on the comparison.
        if (!"0000".equals(uocOrderRelUpdateRspBo.getRespCode())) {
            throw new FscBusinessException("194323", uocOrderRelUpdateRspBo.getRespDesc());
        }

        return new FscUocOrderRelUpdateRspBO();
    }
}
