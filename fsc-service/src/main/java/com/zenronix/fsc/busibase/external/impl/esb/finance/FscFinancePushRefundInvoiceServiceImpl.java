/*
 * Pushes a refund-invoice import request to the finance shared-service system over HTTPS and turns
 * its JSON reply into a response object. The caller's payload is serialized and posted with the
 * caller's token in the Authorization header to a configured URL. An empty reply throws. Any other
 * reply is returned with a status code: "0000" for success or for an already-imported document,
 * and "198888" for anything else.
 */
package com.zenronix.fsc.busibase.external.impl.esb.finance;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bo.finance.FscFinanceCmVoucherInfoBO;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinancePushRefundInvoiceReqBO;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinancePushRefundInvoiceRspBO;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinancePushRefundInvoiceService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.SSLClient;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 推送财务共享退票单导入接口
 */
@Service
public class FscFinancePushRefundInvoiceServiceImpl implements FscFinancePushRefundInvoiceService {
    private static final Logger log = LoggerFactory.getLogger(FscFinancePushRefundInvoiceServiceImpl.class);
    /**
     * Endpoint read from configuration; it falls back to an empty string when the property is
     * unset.
     */
    @Value("${finance.push.refund.invoice.url:}")
    private String refundInvoiceUrl;

    @Override
    public FscFinancePushRefundInvoiceRspBO dealPushRefundInvoice(FscFinancePushRefundInvoiceReqBO reqBO) {
        log.debug("推送财务共享退票单导入接口入参:{}", reqBO.getObject().toJSONString());
        Map<String, String> headerMap = new HashMap<>();
        // The token is passed through unchanged as the Authorization header value. The request
        // body is the same JSON text that is logged above.
        headerMap.put("Authorization", reqBO.getToken());
        log.debug("请求路径：{}", refundInvoiceUrl);
        String respStr = SSLClient.doPostWithHeadMap(refundInvoiceUrl, reqBO.getObject().toJSONString(), headerMap);
        // 解析响应报文
        if (StringUtils.isEmpty(respStr)) {
            // An empty or null reply is thrown rather than returned, so callers must handle both a
            // thrown exception and a returned failure code.
            throw new FscBusinessException("198888", "推送财务共享退票单导入接口响应报文为空！");
        }
        log.debug("推送财务共享退票单导入接口响应报文:{}", respStr);

        FscFinancePushRefundInvoiceRspBO rspBO = new FscFinancePushRefundInvoiceRspBO();
        // The raw reply is stored before parsing, so it stays available even when parsing fails.
        rspBO.setRespStr(respStr);
        try {
            JSONObject respObj = JSONObject.parseObject(respStr);
            if (StringUtils.isEmpty(respObj.getString("code"))) {
                rspBO.setRespCode("198888");
                rspBO.setRespDesc("推送财务共享退票单导入接口响应状态码code为空！");
                return rspBO;
            }
            // The code is compared as text. With fastjson, a reply of {"code":0} or {"code":"0"}
            // both read as "0" and count as success.
            if (!"0".equals(respObj.getString("code"))) {
                String msg = respObj.getString("msg");
                // The remote side reports this document as already imported, so a repeated push is
                // treated as success.
                if ("单据已导入财务共享，请勿重复导入".equals(msg)) {
                    rspBO.setRespCode("0000");
                    rspBO.setRespDesc(msg);
                    return rspBO;
                }
                rspBO.setRespCode("198888");
                rspBO.setRespDesc("推送财务共享退票单导入接口返回处理失败信息：" + msg);
                return rspBO;
            }
            rspBO.setRespCode("0000");
            rspBO.setRespDesc(respObj.getString("msg"));

            JSONObject respData = respObj.getJSONObject("data");
            rspBO.setFscFinanceCmVoucherInfoBO(JSON.parseObject(respData.getString("cmVoucherInfo"), FscFinanceCmVoucherInfoBO.class));
        } catch (Exception e) {
            // Malformed JSON, or a success reply without a "data" object, ends here and replaces
            // any "0000" set earlier with a failure code plus the raw reply.
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("推送财务共享退票单导入接口响应报文失败" + respStr);
        }
        return rspBO;
    }

}
