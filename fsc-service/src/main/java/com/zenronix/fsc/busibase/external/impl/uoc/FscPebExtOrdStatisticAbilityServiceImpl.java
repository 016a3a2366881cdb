/*
 * Fetches order statistics for the settlement side from the order center. When the mock switch's
 * isUoc check is false, queryOrdStatisticInfo returns canned data from the RPC mock service and
 * makes no remote call. Otherwise it converts the request by a JSON round trip and remaps the
 * effective and expiry times onto the order creation time window. It then calls qryStatisticInfo,
 * turns a non-"0000" code into a business exception and converts the result back into the local
 * response type the same way.
 */
package com.zenronix.fsc.busibase.external.impl.uoc;

import com.alibaba.fastjson.JSON;
import com.zenronix.dyc.oc.service.domainservice.UocOrderStatisticService;
import com.zenronix.dyc.oc.service.domainservice.bo.UocOrderStatisticReqBo;
import com.zenronix.dyc.oc.service.domainservice.bo.UocOrderStatisticRspBo;
import com.zenronix.fsc.busibase.atom.mock.FscProMockSwitch;
import com.zenronix.fsc.busibase.atom.mock.FscProRpcMockAtomService;
import com.zenronix.fsc.busibase.external.api.bo.FscPebExtOrdStatisticReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPebExtOrdStatisticRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscPebExtOrdStatisticAbilityService;
import com.zenronix.fsc.exception.FscBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import lombok.extern.slf4j.Slf4j;
import com.zenronix.uoc.common.ability.api.PebExtOrdStatisticAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtOrdStatisticAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtOrdStatisticAbilityRspBO;
/**
 * @description 订单统计信息
 *   调用服务 UocOrderStatisticService
 */
@Service
public class FscPebExtOrdStatisticAbilityServiceImpl implements FscPebExtOrdStatisticAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscPebExtOrdStatisticAbilityServiceImpl.class);

    @Autowired
    private FscProRpcMockAtomService fscProRpcMockAtomService;

    @Autowired
    private FscProMockSwitch fscProMockSwitch;
    @Autowired
    private UocOrderStatisticService uocOrderStatisticService;

    @Override
    public FscPebExtOrdStatisticRspBO queryOrdStatisticInfo(FscPebExtOrdStatisticReqBO reqBO) {
        // The mock is looked up by the fully qualified name of UocOrderStatisticService plus
        // "qryStatisticInfo", the same service and method the live path calls below, and is typed
        // as FscPebExtOrdStatisticRspBO directly.
        if (!fscProMockSwitch.isUoc()){
            return fscProRpcMockAtomService.rpcMockData(UocOrderStatisticService.class.getName(), "qryStatisticInfo", reqBO, FscPebExtOrdStatisticRspBO.class);
        }
        // The JSON round trip carries only fields whose names match between the two request types.
        // The time window has different names on each side, so it is set explicitly on the next
        // lines and is not copied.
        UocOrderStatisticReqBo uocOrderStatisticReqBo = JSON.parseObject(JSON.toJSONString(reqBO), UocOrderStatisticReqBo.class);
        //代码中的生效时间，实际变更为：下单时间开始
        //代码中的失效时间，实际变更为：下单时间结束
        uocOrderStatisticReqBo.setCreateTimeStart(reqBO.getCreateTimeEff());
        uocOrderStatisticReqBo.setCreateTimeEnd(reqBO.getCreateTimeExp());
        // The request is logged after the time remapping, so the log shows exactly what the order
        // center receives.
        log.info("查询订单统计信息入参：{}",JSON.toJSONString(uocOrderStatisticReqBo));
        UocOrderStatisticRspBo uocOrderStatisticRspBo = uocOrderStatisticService.qryStatisticInfo(uocOrderStatisticReqBo);
        log.info("查询订单统计信息出参：{}",JSON.toJSONString(uocOrderStatisticRspBo));
        // A non-"0000" code becomes FscBusinessException with the fixed code "198888" and the
        // order center's description.
        if (!"0000".equals(uocOrderStatisticRspBo.getRespCode())) {
            throw new FscBusinessException("198888", uocOrderStatisticRspBo.getRespDesc());
        }
        // The order-center response is converted by name-matched JSON properties, so respCode and
        // any statistic fields that share names reach the caller.
        return  JSON.parseObject(JSON.toJSONString(uocOrderStatisticRspBo), FscPebExtOrdStatisticRspBO.class);
    }

    @Autowired
    private PebExtOrdStatisticAbilityService pebExtOrdStatisticAbilityService;

    private final static Logger LOG = LoggerFactory.getLogger(FscPebExtOrdStatisticAbilityServiceImpl.class);
}
