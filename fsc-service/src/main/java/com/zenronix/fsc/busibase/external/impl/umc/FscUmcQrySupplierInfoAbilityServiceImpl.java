/*
 * Looks up a supplier's code in the user center. The caller's supplier ID is copied into a
 * user-center request, and the returned code plus the reply's response code and description are
 * copied back into the local response.
 */
package com.zenronix.fsc.busibase.external.impl.umc;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQrySupplierInfoCodeReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQrySupplierInfoCodeRspBO;
import com.zenronix.fsc.busibase.external.api.umc.FscUmcQrySupplierInfoAbilityService;
import com.zenronix.umc.supplier.ability.api.UmcQrySupplierInfoDetialAbilityService;
import com.zenronix.umc.supplier.ability.bo.UmcQrySupplierInfoCodeAbilityReqBO;
import com.zenronix.umc.supplier.ability.bo.UmcQrySupplierInfoCodeAbilityRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscUmcQrySupplierInfoAbilityServiceImpl implements FscUmcQrySupplierInfoAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscUmcQrySupplierInfoAbilityServiceImpl.class);

    @Autowired
    private UmcQrySupplierInfoDetialAbilityService umcQrySupplierInfoDetialAbilityService;

    @Override
    public FscUmcQrySupplierInfoCodeRspBO qrySupplierInfoCode(FscUmcQrySupplierInfoCodeReqBO fscReq) {

        log.debug("查询会员客户编码--入参：{}", JSON.toJSONString(fscReq,SerializerFeature.WriteMapNullValue));
        UmcQrySupplierInfoCodeAbilityReqBO req = new UmcQrySupplierInfoCodeAbilityReqBO();
        // The upstream setter is spelled setSuplierId, and only the supplier ID is passed on.
        req.setSuplierId(fscReq.getSupplierId());
        // The reply is read without a null check, so this call must return a response object or
        // the copy below throws a NullPointerException.
        UmcQrySupplierInfoCodeAbilityRspBO rspBO = umcQrySupplierInfoDetialAbilityService.qrySupplierInfoCode(req);

        // Only these three fields are mapped, and anything else in the upstream reply is dropped.
        FscUmcQrySupplierInfoCodeRspBO rsp = new FscUmcQrySupplierInfoCodeRspBO();
        rsp.setSupplierCode(rspBO.getSupplierCode());
        rsp.setRespCode(rspBO.getRespCode());
        rsp.setRespDesc(rspBO.getRespDesc());
        log.debug("查询会员客户编码--出参：{}", JSON.toJSONString(rsp,SerializerFeature.WriteMapNullValue));
        return rsp;
    }
}
