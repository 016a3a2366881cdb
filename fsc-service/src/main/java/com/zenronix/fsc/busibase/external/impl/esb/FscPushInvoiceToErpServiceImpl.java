/*
 * Posts a two-field JSON body to the ERP write-back URL and reports the outcome. Only the two
 * input checks throw (198888). A transport error, an empty reply, a status other than "S", or an
 * unreadable reply each return a response object with 193146, so callers must check respCode. The
 * caller-facing detail is always placed in message, whether it came from ERP or was built here.
 */
package com.zenronix.fsc.busibase.external.impl.esb;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.FscPushInvoiceToErpReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushInvoiceToErpRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscPushInvoiceToErpService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.SSLClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 推送发票号码到 ERP：按 ERP 事务 ID(P_TRANSACTION_ID) 回写该订单明细的发票号串(P_INVOICE_STR，逗号分隔)。
 * <p>报文以 JSON 推送；应答 {status, message}，status 为 "S" 时返回 0000，否则返回 193146，ERP 的提示放在 message。</p>
 */
@Service
public class FscPushInvoiceToErpServiceImpl implements FscPushInvoiceToErpService {

    private static final Logger log = LoggerFactory.getLogger(FscPushInvoiceToErpServiceImpl.class);

    /**
     * ERP 发票回写接口地址
     */
    @Value("${ESB_PUSH_INVOICE_TO_ERP_URL}")
    private String pushInvoiceToErpUrl;

    @Override
    public FscPushInvoiceToErpRspBO pushInvoiceToErp(FscPushInvoiceToErpReqBO reqBO) {
        // Spring's StringUtils.isEmpty rejects only null and "". A whitespace-only transaction id
        // or invoice string passes.
        if (reqBO == null || StringUtils.isEmpty(reqBO.getP_TRANSACTION_ID())) {
            throw new FscBusinessException("198888", "推送发票到ERP入参[P_TRANSACTION_ID]不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getP_INVOICE_STR())) {
            throw new FscBusinessException("198888", "推送发票到ERP入参[P_INVOICE_STR]不能为空！");
        }
        JSONObject data = new JSONObject();
        data.put("P_TRANSACTION_ID", reqBO.getP_TRANSACTION_ID());
        data.put("P_INVOICE_STR", reqBO.getP_INVOICE_STR());
        String reqStr = data.toJSONString();
        FscPushInvoiceToErpRspBO rspBO = new FscPushInvoiceToErpRspBO();
        String respStr;
        try {
            log.debug("推送发票到ERP地址:{}，入参:{}", pushInvoiceToErpUrl, reqStr);
            respStr = SSLClient.doPost(pushInvoiceToErpUrl, reqStr);
            log.debug("推送发票到ERP响应报文:{}", respStr);
        } catch (Exception e) {
            log.error("推送发票到ERP接口异常", e);
            rspBO.setRespCode("193146");
            rspBO.setRespDesc("推送发票到ERP接口异常");
            rspBO.setMessage("推送发票到ERP接口异常:" + e.getMessage());
            return rspBO;
        }
        if (StringUtils.isEmpty(respStr)) {
            rspBO.setRespCode("193146");
            rspBO.setRespDesc("推送发票到ERP响应报文为空");
            rspBO.setMessage("推送发票到ERP响应报文为空");
            return rspBO;
        }
        try {
            JSONObject respJson = JSONObject.parseObject(respStr);
            // message is copied before the status check, so ERP's text reaches the caller on
            // success as well as on failure.
            rspBO.setMessage(respJson.getString("message"));
            if ("S".equals(respJson.getString("status"))) {
                rspBO.setRespCode("0000");
                rspBO.setRespDesc("成功");
            } else {
                rspBO.setRespCode("193146");
                rspBO.setRespDesc("推送发票到ERP失败:" + respStr);
                // The fallback applies only when ERP sent no message. For example, the reply
                // {"status":"E"} yields message "推送发票到ERP失败:{"status":"E"}".
                if (StringUtils.isEmpty(rspBO.getMessage())) {
                    rspBO.setMessage("推送发票到ERP失败:" + respStr);
                }
            }
        } catch (Exception e) {
            // A parse failure overwrites message with the raw reply. Together with the other
            // branches, message is therefore never left unset after a reply.
            log.error("解析推送发票到ERP响应报文失败", e);
            rspBO.setRespCode("193146");
            rspBO.setRespDesc("解析推送发票到ERP响应报文失败");
            rspBO.setMessage("解析推送发票到ERP响应报文失败:" + respStr);
        }
        return rspBO;
    }
}
