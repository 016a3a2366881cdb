/*
 * Forwards a finance-side payment state update for a sale order to the order center's pay state
 * service. The request is converted field by field through a JSON round trip, and the call and its
 * reply are logged at info level. A reply code other than "0000" becomes an FscBusinessException
 * whose message embeds the order center's description. A successful reply is converted back the
 * same way into the finance response type.
 */
package com.zenronix.fsc.busibase.external.impl.uoc;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.dyc.oc.service.saleorder.UocUpdateSaleOrderPayStateService;
import com.zenronix.dyc.oc.service.saleorder.bo.UocUpdateSaleOrderPayStateServiceReqBo;
import com.zenronix.dyc.oc.service.saleorder.bo.UocUpdateSaleOrderPayStateServiceRspBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUocUpdateSaleOrderPayStateAtomReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUocUpdateSaleOrderPayStateAtomRspBo;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocUpdateSaleOrderPayStateAtomService;
import com.zenronix.fsc.exception.FscBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 财务共享服务 - 回调订单中心付款
 */
@Service
public class FscUocUpdateSaleOrderPayStateAtomServiceImpl implements FscUocUpdateSaleOrderPayStateAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscUocUpdateSaleOrderPayStateAtomServiceImpl.class);

    @Autowired
    private UocUpdateSaleOrderPayStateService uocUpdateSaleOrderPayStateService;

    @Override
    public FscUocUpdateSaleOrderPayStateAtomRspBo updateOrderPayState(FscUocUpdateSaleOrderPayStateAtomReqBo reqBo) {
        // Serialising and re-parsing with fastjson copies only properties whose names match on
        // both classes; fields with no same-named counterpart are dropped without error.
        UocUpdateSaleOrderPayStateServiceReqBo uocUpdateSaleOrderPayStateServiceReqBo = JSON.parseObject(JSON.toJSONString(reqBo), UocUpdateSaleOrderPayStateServiceReqBo.class);
        log.info("同步订单中心付款状态入参：{}", JSON.toJSONString(uocUpdateSaleOrderPayStateServiceReqBo));
        UocUpdateSaleOrderPayStateServiceRspBo uocUpdateSaleOrderPayStateServiceRspBo = uocUpdateSaleOrderPayStateService.updatePayState(uocUpdateSaleOrderPayStateServiceReqBo);
        log.info("同步订单中心付款状态出参：{}", JSON.toJSONString(uocUpdateSaleOrderPayStateServiceRspBo));
        if (!"0000".equals(uocUpdateSaleOrderPayStateServiceRspBo.getRespCode())) {
            // StrUtil.format fills the "{}" placeholder with the order center's description, so
            // the exception text reads like the log line format.
            throw new FscBusinessException("198888", StrUtil.format("同步订单状态异常：{}", uocUpdateSaleOrderPayStateServiceRspBo.getRespDesc()));
        }
        // Because the reply is mapped by property name, the order center's response code and
        // description carry over if the finance response type has same-named properties.
        return JSON.parseObject(JSON.toJSONString(uocUpdateSaleOrderPayStateServiceRspBo), FscUocUpdateSaleOrderPayStateAtomRspBo.class);
    }
}
