/*
 * Fetches order statistics from either a mock RPC store or the order statistic domain service,
 * chosen on each call by a switch. In the live path, a JSON round-trip copies the request into the
 * downstream request type, matching fields by name. The downstream response must carry code "0000"
 * and is then copied back the same way into this module's response type. Any other code becomes a
 * business exception.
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

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Slf4j
public class FscPebExtOrdStatisticAbilityServiceImpl implements FscPebExtOrdStatisticAbilityService {

    @Autowired
    private FscProRpcMockAtomService fscProRpcMockAtomService;

    @Autowired
    private FscProMockSwitch fscProMockSwitch;

    @Autowired
    private UocOrderStatisticService uocOrderStatisticService;

    @Override
    public FscPebExtOrdStatisticRspBO queryOrdStatisticInfo(FscPebExtOrdStatisticReqBO reqBO) {
        FscPebExtOrdStatisticRspBO fscPebExtOrdStatisticRspBO;
        // When the switch reports UOC as off, the downstream service is not called at all. Canned
        // data is looked up by that service's class name, the method name "qryStatisticInfo" and
        // the request's tenant id.
        if(!fscProMockSwitch.isUoc()){
            fscPebExtOrdStatisticRspBO = fscProRpcMockAtomService.rpcMockData(UocOrderStatisticService.class.getName(),
                    "qryStatisticInfo", reqBO, FscPebExtOrdStatisticRspBO.class, reqBO.getSysTenantId());
        }else {
            // The JSON copy matches fields by name, so a field present on only one side is not
            // carried over.
            UocOrderStatisticReqBo uocOrderStatisticReqBo = JSON.parseObject(JSON.toJSONString(reqBO), UocOrderStatisticReqBo.class);
            log.info("查询订单统计信息入参：{}", JSON.toJSONString(uocOrderStatisticReqBo));
            UocOrderStatisticRspBo uocOrderStatisticRspBo = uocOrderStatisticService.qryStatisticInfo(uocOrderStatisticReqBo);
            log.info("查询订单统计信息出参：{}", JSON.toJSONString(uocOrderStatisticRspBo));
            // 接口异常
            if (!"0000".equals(uocOrderStatisticRspBo.getRespCode())){
                // Reached for any code other than "0000", a null code included, since equals on
                // the literal returns false for null. The downstream message is passed on under
                // the fixed code 198888.
                throw new FscBusinessException("198888",uocOrderStatisticRspBo.getMessage());
            }
            fscPebExtOrdStatisticRspBO = JSON.parseObject(JSON.toJSONString(uocOrderStatisticRspBo), FscPebExtOrdStatisticRspBO.class);
        }
        return fscPebExtOrdStatisticRspBO;
    }

}
