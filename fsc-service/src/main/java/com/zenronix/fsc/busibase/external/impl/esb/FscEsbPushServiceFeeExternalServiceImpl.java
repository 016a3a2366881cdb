/*
 * Sends a service-fee record to a remote ERP as a SOAP sales-order request and turns its reply
 * into a response code. dealPushServiceFee builds the envelope with initPushBody, posts it with
 * SSLClient.doPostWebService, then reads the message type and text from the reply element through
 * WsXml2JsonUtil. initPushBody combines fixed header and item values with request fields, passing
 * each request field through escapeXml. A configured flag decides whether the customer code comes
 * from the request or from configuration.
 */
package com.zenronix.fsc.busibase.external.impl.esb;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbPushServiceFeeExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbPushServiceFeeExternalRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscEsbPushServiceFeeExternalService;
import com.zenronix.fsc.util.WsXml2JsonUtil;
import com.zenronix.fsc.utils.SSLClient;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * ESB：推送手续费到NC
 */
@Service
public class FscEsbPushServiceFeeExternalServiceImpl implements FscEsbPushServiceFeeExternalService {

    private static final Logger log = LoggerFactory.getLogger(FscEsbPushServiceFeeExternalServiceImpl.class);
    /**
     * URL, fallback customer code and flag have built-in defaults; the flag defaults to "1", so
     * unless it is overridden the request's own customer code is sent.
     */
    @Value("${FSC_ESB_ERP_PUSH_SERVICE_FEE_URL:http://10.157.95.82/ws/dealServiceCharge/v1}")
    private String serviceUrl;
    @Value("${FSC_ESB_ERP_PUSH_SERVICE_FEE_CUSTOMER_CODE:1200000040}")
    private String customerCode;
    @Value("${FSC_ESB_ERP_PUSH_SERVICE_FEE_CUSTOMER_FLAG:1}")
    private String useUmcCustomerCodeFlag;

    /**
     * A remote error does not raise an exception here: the outcome is carried only in respCode and
     * respDesc, and respDesc is set to the reply's message text whether or not the push succeeded.
     */
    @Override
    public FscEsbPushServiceFeeExternalRspBO dealPushServiceFee(FscEsbPushServiceFeeExternalReqBO reqBO) {
        log.debug("customerCode:{}.useUmcCustomerCodeFlag:{}", customerCode, useUmcCustomerCodeFlag);
        String body = initPushBody(reqBO);
        log.debug("推送NC请求地址：{}", serviceUrl);
        log.debug("推送NC入参报文：{}", body);
        String result = SSLClient.doPostWebService(serviceUrl, body);
        log.debug("推送NC出参报文:{}", result);

        FscEsbPushServiceFeeExternalRspBO rspBo = new FscEsbPushServiceFeeExternalRspBO();
        JSONObject rspXmlJson = WsXml2JsonUtil.getXmlAttribute(result, "MT_ESB_15495CreateSDOder_IB");
        log.debug("推送NC出参报文解析json：{}", rspXmlJson.toJSONString());
        String msgty = rspXmlJson.getString(WsXml2JsonUtil.MSGTY_KEY);
        String msgTx = rspXmlJson.getString(WsXml2JsonUtil.MSGTX_KEY);
        rspBo.setRespDesc(msgTx);
        // Type S maps to 0000, and E or a missing type maps to 190000; any other type, for example
        // W, is passed through unchanged as the response code, so a check only for 0000 treats it
        // as failure.
        if ("S".equals(msgty)) {
            rspBo.setRespCode("0000");
        } else if ("E".equals(msgty) || StringUtils.isBlank(msgty)) {
            rspBo.setRespCode("190000");
        } else {
            rspBo.setRespCode(msgty);
        }
        return rspBo;
    }

    /**
     * The envelope is built by plain string appends, so element order and names here are exactly
     * what is sent; the header codes, currency, item number and condition type are fixed literals,
     * and only the escaped request fields vary between calls.
     */
    private String initPushBody(FscEsbPushServiceFeeExternalReqBO reqBO) {
        StringBuffer xmlBuffer = new StringBuffer();
        xmlBuffer.append("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:nbhy=\"http://esb.example/esb/nbhy\">\n")
                .append("<soapenv:Header/>")
                .append("<soapenv:Body>")
                .append("<nbhy:MT_ESB_15495CreateSDOder_OB>")
                .append("<REQ>")
                .append("<HEAD>")
                .append("<SYSID>")
                .append(escapeXml(reqBO.getFscOrderId()))//订单ID
                .append("</SYSID>")
                .append("<VKORG>")
                .append("6011")
                .append("</VKORG>")
                .append("<VTWEG>")
                .append("20")
                .append("</VTWEG>")
                .append("<SPART>")
                .append("06")
                .append("</SPART>")
                .append("<VKBUR>")
                .append(escapeXml(reqBO.getExtSaleOrgCode()))
                .append("</VKBUR>")
                .append("<AUART>")
                .append("ZOC3")
                .append("</AUART>");
        //内贸客户编码开关控制
        if ("1".equals(useUmcCustomerCodeFlag)) {
            // With flag "1" the request's customer code is used and escaped like the other request
            // fields.
            xmlBuffer.append("<KUNNR>").append(escapeXml(reqBO.getCustomerCode())).append("</KUNNR>");
        } else {
            // Any other flag value uses the configured customer code, appended without escaping
            // because it comes from configuration.
            xmlBuffer.append("<KUNNR>").append(customerCode).append("</KUNNR>");
        }
        // FKDAT, KURRF and AUFNR are always sent as empty elements, whereas a null request field
        // is not sent empty but as the text null.
        xmlBuffer.append("<BSTKD>")
                //合同编号
                .append(escapeXml(reqBO.getExtContractNo()))
                .append("</BSTKD>")
                .append("<BNAME>")
                //名称
                .append(escapeXml(reqBO.getExtContractName()))
                .append("</BNAME>")
                .append("<ZHDOCN>")
                //三方合同号
                .append(escapeXml(reqBO.getExtCmContractNo()))
                .append("</ZHDOCN>")
                .append("<FKDAT/>")
                .append("<WAERK>")
                .append("RMB")
                .append("</WAERK>")
                .append("<KURRF/>")
                .append("<REMARK>")
                .append(escapeXml(reqBO.getRemark()))
                .append("</REMARK>")
                .append("</HEAD>")
                .append("<ITEM>")
                .append("<POSNR>")
                .append("000010")
                .append("</POSNR>")
                .append("<MATNR>")
                .append(escapeXml(reqBO.getMaterialCode()))//物料编码
                .append("</MATNR>")
                .append("<ZMENG>")
                .append(escapeXml(reqBO.getOrderNum())) //数量
                .append("</ZMENG>")
                .append("<KOMV>")
                .append("<KSCHL>")
                .append("ZP10")
                .append("</KSCHL>")
                .append("<KBETR>")
                .append(escapeXml(reqBO.getFeeAmt()))//金额
                .append("</KBETR>")
                .append("</KOMV>")
                .append("<AUFNR/>")
                .append("</ITEM>")
                .append("</REQ>")
                .append("</nbhy:MT_ESB_15495CreateSDOder_OB>")
                .append("</soapenv:Body>")
                .append("</soapenv:Envelope>");
        return xmlBuffer.toString();
    }

    // 转义XML特殊字符，null按"null"输出
    private static String escapeXml(Object value) {
        // String.valueOf lets the method accept getter values of any type, converting numbers such
        // as the quantity or fee through toString; for example a & "b" is written as a &amp;
        // &quot;b&quot;.
        String text = String.valueOf(value);
        // Ampersand must be replaced first; otherwise the "&" in entities added by later
        // replacements would be escaped again, e.g. "<" would become "&amp;lt;".
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }
}
