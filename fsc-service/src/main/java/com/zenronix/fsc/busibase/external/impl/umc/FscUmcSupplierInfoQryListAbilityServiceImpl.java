/*
 * Queries the member centre's supplier list. The request's professional-organisation flag,
 * supplier id and paging are copied onto the member centre's request, and the call is logged at
 * info level as JSON before and after. A non-"0000" answer is raised as a business exception with
 * the remote description. On success the whole answer is turned into the finance response type
 * through a JSON round trip.
 */
package com.zenronix.fsc.busibase.external.impl.umc;

import com.alibaba.fastjson.JSON;
import com.zenronix.dyc.umc.service.enterprise.UmcSupplierInfoQryListService;
import com.zenronix.dyc.umc.service.enterprise.bo.UmcSupplierInfoQryListReqBO;
import com.zenronix.dyc.umc.service.enterprise.bo.UmcSupplierInfoQryListRspBO;
import com.zenronix.fsc.busibase.atom.mock.FscProMockSwitch;
import com.zenronix.fsc.busibase.atom.mock.FscProRpcMockAtomService;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcSupplierInfoQryListReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcSupplierInfoQryListRspBO;
import com.zenronix.fsc.busibase.external.api.umc.FscUmcSupplierInfoQryListAbilityService;
import com.zenronix.fsc.exception.FscBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.zenronix.umc.supplier.ability.api.UmcSupplierInfoQryListAbilityService;
import com.zenronix.umc.supplier.ability.bo.UmcSupplierInfoQryListAbilityReqBO;
import com.zenronix.umc.supplier.ability.bo.UmcSupplierInfoQryListAbilityRspBO;
@Service
public class FscUmcSupplierInfoQryListAbilityServiceImpl implements FscUmcSupplierInfoQryListAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscUmcSupplierInfoQryListAbilityServiceImpl.class);
    @Autowired
    private FscProRpcMockAtomService fscProRpcMockAtomService;
    @Autowired
    private FscProMockSwitch fscProMockSwitch;
    @Autowired
    private UmcSupplierInfoQryListService umcSupplierInfoQryListService;


    @Override
    public FscUmcSupplierInfoQryListRspBO qrySupplierList(FscUmcSupplierInfoQryListReqBO reqBO) {

        UmcSupplierInfoQryListReqBO umcSupplierInfoQryListReqBO = new UmcSupplierInfoQryListReqBO();

        // The caller's isprofess value is sent as the member centre's isProfessionalOrgExt flag.
        // Only these four request fields are forwarded.
        umcSupplierInfoQryListReqBO.setIsProfessionalOrgExt(reqBO.getIsprofess());
        umcSupplierInfoQryListReqBO.setSupplierId(reqBO.getSupplierId());
        umcSupplierInfoQryListReqBO.setPageNo(reqBO.getPageNo());
        umcSupplierInfoQryListReqBO.setPageSize(reqBO.getPageSize());

        log.info("查询会员中心供应商列表入参：{}", JSON.toJSONString(umcSupplierInfoQryListReqBO));

        UmcSupplierInfoQryListRspBO umcSupplierInfoQryListRspBO = umcSupplierInfoQryListService.supplierInfoQryList(umcSupplierInfoQryListReqBO);
        log.info("查询会员中心供应商列表出参：{}", JSON.toJSONString(umcSupplierInfoQryListRspBO));

        // Comparing against the constant means a null answer code is treated as a failure and
        // raises error 198888.
        if (!"0000".equals(umcSupplierInfoQryListRspBO.getRespCode())) {
            throw new FscBusinessException("198888", umcSupplierInfoQryListRspBO.getRespDesc());
        }

        // The JSON round trip copies fields by name, so any answer field with no counterpart in
        // the finance response type is dropped.
        return JSON.parseObject(JSON.toJSONString(umcSupplierInfoQryListRspBO), FscUmcSupplierInfoQryListRspBO.class);
    }

    @Autowired
    private UmcSupplierInfoQryListAbilityService umcSupplierInfoQryListAbilityService;
}
