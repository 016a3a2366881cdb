/*
 * Queries the member-center supplier list for the fsc module. The professional-organization flag
 * and supplier id from the incoming request are copied into a new member-center request, and the
 * remote list service is called with it. A response whose code is not "0000" becomes an
 * FscBusinessException carrying the remote description. A successful response is turned into the
 * fsc response type by serializing it to JSON and parsing it back, so only fields with matching
 * names carry over.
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

/**
 * 会员中心 供应商列表
 */

@Service
public class FscUmcSupplierInfoQryListAbilityServiceImpl implements FscUmcSupplierInfoQryListAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscUmcSupplierInfoQryListAbilityServiceImpl.class);
    /**
     * 此对象为调用mock服务
     * 1.影响开关
     */
    @Autowired
    private FscProRpcMockAtomService  fscProRpcMockAtomService;
    /**
     * 此对象为调用mock服务
     * 1.影响开关
     */
    @Autowired
    private FscProMockSwitch fscProMockSwitch;

    @Autowired
    private UmcSupplierInfoQryListService umcSupplierInfoQryListService;
    @Override
    public FscUmcSupplierInfoQryListRspBO qrySupplierList(FscUmcSupplierInfoQryListReqBO reqBO) {
        // Only the two fields set below are forwarded and any other field on reqBO is dropped; a
        // null reqBO fails with a NullPointerException when its getters are read.
        UmcSupplierInfoQryListReqBO umcSupplierInfoQryListReqBO = new UmcSupplierInfoQryListReqBO();
        //是否专业机构
        umcSupplierInfoQryListReqBO.setIsProfessionalOrgExt(reqBO.getIsprofess());
        //供应商id
        umcSupplierInfoQryListReqBO.setSupplierId(reqBO.getSupplierId());

        log.info("查询会员中心供应商列表入参：{}",JSON.toJSONString(umcSupplierInfoQryListReqBO));
        // The result is used with no null check, so a null response from the member-center service
        // throws a NullPointerException at the code check below.
        UmcSupplierInfoQryListRspBO umcSupplierInfoQryListRspBO = umcSupplierInfoQryListService.supplierInfoQryList(umcSupplierInfoQryListReqBO);
            log.info("查询会员中心供应商列表出参：{}",JSON.toJSONString(umcSupplierInfoQryListRspBO));
            // Success means the exact string "0000"; because the constant is on the left, a null
            // respCode also counts as failure instead of throwing.
            if (!"0000".equals(umcSupplierInfoQryListRspBO.getRespCode())){
                throw new FscBusinessException("198888",umcSupplierInfoQryListRspBO.getRespDesc());
            }

            // The JSON round trip fills each property of the fsc response whose name matches one
            // in the member-center response; properties with no match keep their default values.
            return JSON.parseObject(JSON.toJSONString(umcSupplierInfoQryListRspBO),FscUmcSupplierInfoQryListRspBO.class);


    }
}
