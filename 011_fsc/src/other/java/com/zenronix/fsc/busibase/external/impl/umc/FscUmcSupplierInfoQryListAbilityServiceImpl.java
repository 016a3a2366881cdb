/*
 * Passes a supplier list query from the settlement side to the member-center supplier service and
 * returns the result in the local response type. qrySupplierList copies the caller's supplier id
 * and paging into a fresh member-center request and fixes two filter flags to "2". It then logs
 * the request, calls supplierInfoQryList and raises a business exception on any response code
 * other than "0000". A successful response is converted into FscUmcSupplierInfoQryListRspBO by a
 * JSON round trip.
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
 * 供应商信息
 *   调用服务  UmcSupplierInfoQryListService
 */
@Service
public class FscUmcSupplierInfoQryListAbilityServiceImpl implements FscUmcSupplierInfoQryListAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscUmcSupplierInfoQryListAbilityServiceImpl.class);

    @Autowired
    private FscProRpcMockAtomService fscProRpcMockAtomService;

    @Autowired
    private FscProMockSwitch fscProMockSwitch;
    @Autowired
    private UmcSupplierInfoQryListService umcSupplierInfoQryListService;

    /**
     * The member-center request is built field by field rather than converted whole, so from the
     * caller only the supplier id, page number and page size travel downstream. Null paging values
     * are passed on as they are.
     */
    @Override
    public FscUmcSupplierInfoQryListRspBO qrySupplierList(FscUmcSupplierInfoQryListReqBO reqBO) {
        UmcSupplierInfoQryListReqBO umcSupplierInfoQryListReqBO = new UmcSupplierInfoQryListReqBO();
        umcSupplierInfoQryListReqBO.setIsProfessionalOrgExt(reqBO.getIsprofess());
        umcSupplierInfoQryListReqBO.setSupplierId(reqBO.getSupplierId());
        umcSupplierInfoQryListReqBO.setPageNo(reqBO.getPageNo());
        umcSupplierInfoQryListReqBO.setPageSize(reqBO.getPageSize());
        // This second assignment to the professional-organization flag runs after the value copied
        // from getIsprofess, so the request sent downstream carries "2" whatever the caller
        // supplied.
        umcSupplierInfoQryListReqBO.setIsProfessionalOrgExt("2");
        //是否支持登录标记
        umcSupplierInfoQryListReqBO.setLoginTagIn("2");
        log.info("查询会员中心供应商列表入参：{}",JSON.toJSONString(umcSupplierInfoQryListReqBO));
        UmcSupplierInfoQryListRspBO umcSupplierInfoQryListRspBO = umcSupplierInfoQryListService.supplierInfoQryList(umcSupplierInfoQryListReqBO);
        // The log gets only the number of returned rows, not the rows themselves.
        log.info("查询会员中心供应商列表出参：{}",JSON.toJSONString(umcSupplierInfoQryListRspBO.getRows().size()));
        // Any code other than "0000" ends the call with FscBusinessException under the fixed code
        // "198888", with the remote description as its message.
        if (!"0000".equals(umcSupplierInfoQryListRspBO.getRespCode())) {
            throw new FscBusinessException("198888", umcSupplierInfoQryListRspBO.getRespDesc());
        }
        // Serializing the member-center response and parsing it as the local type copies each
        // property whose JSON name matches on both sides. Properties that only the remote type has
        // are dropped.
        return JSON.parseObject(JSON.toJSONString(umcSupplierInfoQryListRspBO), FscUmcSupplierInfoQryListRspBO.class);
    }
}
