/*
 * Fetches order statistics for FSC callers, either from the order centre's statistic service or,
 * when the mock switch says so, from a mock RPC service. On the real path the FSC request becomes
 * an order-centre request through a fastjson serialise-and-parse round trip. The call is logged
 * before and after, a non-success code becomes an exception, and the reply is converted back the
 * same way.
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

/**
 * 查询订单统计信息
 */
@Service
public class FscPebExtOrdStatisticAbilityServiceImpl implements FscPebExtOrdStatisticAbilityService {

    private final static Logger LOG = LoggerFactory.getLogger(FscPebExtOrdStatisticAbilityServiceImpl.class);

    /**
     * Supplies the canned reply used when the order-centre switch is off.
     */
    @Autowired
    private FscProRpcMockAtomService fscProRpcMockAtomService;
    /**
     * Its isUoc() result decides on each call whether the real order centre or the mock supplies
     * the data.
     */
    @Autowired
    private FscProMockSwitch fscProMockSwitch;
    @Autowired
    private UocOrderStatisticService uocOrderStatisticService;

    @Override
    public FscPebExtOrdStatisticRspBO queryOrdStatisticInfo(FscPebExtOrdStatisticReqBO fscPebExtOrdStatisticReqBO) {
        FscPebExtOrdStatisticRspBO fscPebExtOrdStatisticRspBO;
        // With the switch off the real service is never called, and the mock reply is returned
        // without the response-code check below.
        if (!fscProMockSwitch.isUoc()) {
            // The mock lookup is keyed by the order-centre service's class name plus the name
            // queryOrdStatisticInfo, and its result is typed directly as the FSC response.
            fscPebExtOrdStatisticRspBO = fscProRpcMockAtomService.rpcMockData(UocOrderStatisticService.class.getName(), "queryOrdStatisticInfo",
                    fscPebExtOrdStatisticReqBO, FscPebExtOrdStatisticRspBO.class);
        } else {
            // 转换入参
            UocOrderStatisticReqBo uocOrderStatisticReqBo = JSON.parseObject(JSON.toJSONString(fscPebExtOrdStatisticReqBO), UocOrderStatisticReqBo.class);
            LOG.info("查询订单统计信息入参：{}", JSON.toJSONString(uocOrderStatisticReqBo));
            UocOrderStatisticRspBo uocOrderStatisticRspBo = uocOrderStatisticService.qryStatisticInfo(uocOrderStatisticReqBo);
            LOG.info("查询订单统计信息出参：{}", JSON.toJSONString(uocOrderStatisticRspBo));
            // Any code other than "0000", null included, aborts with business code 198888 and the
            // order centre's message.
            if (!"0000".equals(uocOrderStatisticRspBo.getRespCode())){
                throw new FscBusinessException("198888", uocOrderStatisticRspBo.getMessage());
            }
            // Fields are copied by matching JSON property names, so properties absent from
            // FscPebExtOrdStatisticRspBO are dropped.
            fscPebExtOrdStatisticRspBO = JSON.parseObject(JSON.toJSONString(uocOrderStatisticRspBo), FscPebExtOrdStatisticRspBO.class);
        }
        return fscPebExtOrdStatisticRspBO;
    }
}
