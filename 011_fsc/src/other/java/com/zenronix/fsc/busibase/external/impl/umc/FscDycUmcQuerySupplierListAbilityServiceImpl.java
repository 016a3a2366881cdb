/*
 * Queries sign-contract records for a list of supplier ids from the member-center service and
 * returns them as this module's response type. Only the supplier ids are copied into the outbound
 * request. The reply is logged and its response code checked, and then it is converted through a
 * JSON round trip. A code other than 0000 raises a FscBusinessException whose message puts a fixed
 * prefix before the service's description.
 */
package com.zenronix.fsc.busibase.external.impl.umc;

import com.alibaba.fastjson.JSON;
import com.zenronix.dyc.umc.service.signcontractapply.DycUmcQuerySupplierListService;
import com.zenronix.dyc.umc.service.signcontractapply.bo.DycUmcQuerySupplierListReqBO;
import com.zenronix.dyc.umc.service.signcontractapply.bo.DycUmcQuerySupplierListRspBO;
import com.zenronix.fsc.busibase.atom.mock.FscProMockSwitch;
import com.zenronix.fsc.busibase.atom.mock.FscProRpcMockAtomService;
import com.zenronix.fsc.busibase.external.api.bo.FscDycUmcQuerySupplierListReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscDycUmcQuerySupplierListRspBO;
import com.zenronix.fsc.busibase.external.api.umc.FscDycUmcQuerySupplierListAbilityService;
import com.zenronix.fsc.exception.FscBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 *
 * 会员中心--查询签约单列表
 *
 **/
@Service
public class FscDycUmcQuerySupplierListAbilityServiceImpl implements FscDycUmcQuerySupplierListAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscDycUmcQuerySupplierListAbilityServiceImpl.class);

    @Autowired
    private FscProRpcMockAtomService fscProRpcMockAtomService;
    @Autowired
    private FscProMockSwitch fscProMockSwitch;

    @Autowired
    private DycUmcQuerySupplierListService dycUmcQuerySupplierListAbilityService;

    @Override
    public FscDycUmcQuerySupplierListRspBO querySupplierList(FscDycUmcQuerySupplierListReqBO reqBO) {

        DycUmcQuerySupplierListReqBO dycUmcQuerySupplierListAbilityReqBO = new DycUmcQuerySupplierListReqBO();
        dycUmcQuerySupplierListAbilityReqBO.setSupplierIds(reqBO.getSupplierIds());

        log.info("查询签约单入参：{}", JSON.toJSONString(dycUmcQuerySupplierListAbilityReqBO));
        DycUmcQuerySupplierListRspBO dycUmcQuerySupplierListAbilityRspBO =
                dycUmcQuerySupplierListAbilityService.querySupplierList(dycUmcQuerySupplierListAbilityReqBO);
        // Only the number of sign-contract records is logged, and only when the list is non-empty.
        // This runs before the response code check, so a failed reply that still holds records
        // also logs its count.
        if (!CollectionUtils.isEmpty(dycUmcQuerySupplierListAbilityRspBO.getSignContractBOS())) {
            log.info("查询签约单出参：{}", JSON.toJSONString(dycUmcQuerySupplierListAbilityRspBO.getSignContractBOS().size()));
        }
        if (!"0000".equals(dycUmcQuerySupplierListAbilityRspBO.getRespCode())) {
            throw new FscBusinessException("198888", "查询会员中心签约单异常：" + dycUmcQuerySupplierListAbilityRspBO.getRespDesc());
        }
        // Conversion matches fields by name, so any reply field with no same-named field in
        // FscDycUmcQuerySupplierListRspBO is dropped.
        return JSON.parseObject(JSON.toJSONString(dycUmcQuerySupplierListAbilityRspBO), FscDycUmcQuerySupplierListRspBO.class);
    }
}
