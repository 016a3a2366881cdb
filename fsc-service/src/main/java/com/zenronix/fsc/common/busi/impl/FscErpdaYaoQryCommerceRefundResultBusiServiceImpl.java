/*
 * Sends an e-commerce refund result query to the ERP gateway and returns its parsed reply. The
 * request BO is serialized to JSON and posted with HttpUtils.sendPost to a fixed gateway URL, then
 * the response text is deserialized into the response BO. Both the outgoing URL with body and the
 * raw reply are logged.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.atom.api.FscDaYaoSaveOutInterfaceLogAtomService;
import com.zenronix.fsc.common.busi.api.FscErpdaYaoQryCommerceRefundResultBusiService;
import com.zenronix.fsc.common.busi.bo.FscErpdaYaoQryCommerceRefundResultBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscErpdaYaoQryCommerceRefundResultBusiRspBo;
import com.zenronix.fsc.util.HttpUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscErpdaYaoQryCommerceRefundResultBusiServiceImpl implements FscErpdaYaoQryCommerceRefundResultBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscErpdaYaoQryCommerceRefundResultBusiServiceImpl.class);

    @Autowired
    private FscDaYaoSaveOutInterfaceLogAtomService fscDaYaoSaveOutInterfaceLogAtomService;

    /**
     * 电商退款结果查询API
     */
    @Override
    public FscErpdaYaoQryCommerceRefundResultBusiRspBo qryErpOrderWriteOffReturn(FscErpdaYaoQryCommerceRefundResultBusiReqBo busiReqBo) {

        String queryMap = JSONObject.toJSONString(busiReqBo);
        // The endpoint is fixed in code rather than read from configuration, so changing the
        // target means editing this line.
        String reqUrl = "http://erp-gateway.example/oi/finance/receipt/send";
        log.info("电商退款结果查询API,erp入参：" + reqUrl + queryMap);

        String resultStr = HttpUtils.sendPost(reqUrl, queryMap);
        log.info("电商退款结果查询API,erp出参：" + resultStr);

        // The reply is mapped by field name onto the response BO, so whatever codes the gateway
        // returns pass through unchanged.
        FscErpdaYaoQryCommerceRefundResultBusiRspBo fscErpdaYaoQryCommerceRefundResultBusiRspBo = JSONObject.parseObject(resultStr, FscErpdaYaoQryCommerceRefundResultBusiRspBo.class);
        return fscErpdaYaoQryCommerceRefundResultBusiRspBo;
    }

}
