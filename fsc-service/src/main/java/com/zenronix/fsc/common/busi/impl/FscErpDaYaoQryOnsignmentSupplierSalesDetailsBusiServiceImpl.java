/*
 * Forwards a consignment-supplier sales-detail query to the ERP over HTTP. The request object is
 * serialized to JSON, posted, and the raw reply body is parsed straight into the response type.
 * Both the outgoing payload and the reply are logged, and nothing checks the reply before it is
 * parsed.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.atom.api.FscDaYaoSaveOutInterfaceLogAtomService;
import com.zenronix.fsc.common.busi.api.FscErpDaYaoQryOnsignmentSupplierSalesDetailsBusiService;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoQryOnsignmentSupplierSalesDetailsBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoQryOnsignmentSupplierSalesDetailsBusiRspBo;
import com.zenronix.fsc.util.HttpUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 大药业务领域代销供应商销售明细查询API
 */
@Service
public class FscErpDaYaoQryOnsignmentSupplierSalesDetailsBusiServiceImpl implements FscErpDaYaoQryOnsignmentSupplierSalesDetailsBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscErpDaYaoQryOnsignmentSupplierSalesDetailsBusiServiceImpl.class);

    @Autowired
    private FscDaYaoSaveOutInterfaceLogAtomService fscDaYaoSaveOutInterfaceLogAtomService;

    @Override
    public FscErpDaYaoQryOnsignmentSupplierSalesDetailsBusiRspBo qrySalesAgencySuppliersItem(FscErpDaYaoQryOnsignmentSupplierSalesDetailsBusiReqBo busiReqBo) {
        // The whole request object becomes the POST body, so any property added to the request
        // type is sent too; under fastjson's default settings, null-valued properties are left
        // out.
        String queryMap = JSONObject.toJSONString(busiReqBo);
        String reqUrl = "http://api.x.com/oi/finance/offline-bank-statements/list";
        log.info("代销供应商销售明细查询API，erp出入参：" + reqUrl + queryMap);

        String resultStr = HttpUtils.sendPost(reqUrl, queryMap);

        log.info("代销供应商销售明细查询API，erp出出参：" + resultStr);
        // The reply is mapped onto the response type by property name, and JSON keys with no
        // matching property are dropped.
        FscErpDaYaoQryOnsignmentSupplierSalesDetailsBusiRspBo fscErpDaYaoQryOnsignmentSupplierSalesDetailsBusiRspBo = JSONObject.parseObject(resultStr, FscErpDaYaoQryOnsignmentSupplierSalesDetailsBusiRspBo.class);
        return fscErpDaYaoQryOnsignmentSupplierSalesDetailsBusiRspBo;
    }
}
