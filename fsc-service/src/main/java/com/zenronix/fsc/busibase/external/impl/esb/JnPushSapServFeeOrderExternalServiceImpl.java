/*
 * Pushes a service fee order to an ESB endpoint as JSON over HTTP with Basic-style credentials,
 * then reduces the JSON reply to a response code and description. pushInvoiceState serializes the
 * request and builds the authorization value from the configured user name and password. It posts
 * both through SSLClient and hands any non-blank reply to resolveRspStr. A blank reply throws, but
 * an unsuccessful reply is returned as a failure code, so callers must check respCode.
 */
package com.zenronix.fsc.busibase.external.impl.esb;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.busibase.external.api.bo.JnPushSapServFeeOrderExternalReqBo;
import com.zenronix.fsc.busibase.external.api.bo.JnPushSapServFeeOrderExternalRspBo;
import com.zenronix.fsc.busibase.external.api.esb.JnPushSapServFeeOrderExternalService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.SSLClient;

import java.util.Base64;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class JnPushSapServFeeOrderExternalServiceImpl implements JnPushSapServFeeOrderExternalService {

    private static final Logger log = LoggerFactory.getLogger(JnPushSapServFeeOrderExternalServiceImpl.class);

    /**
     * The endpoint is read from configuration, with a relative path as the default when the
     * property is absent.
     */
    @Value("${esb.push_sap_serv_fee.url:/OSN/pushServFeeToSap/v1}")
    private String ESB_PUSH_SERV_FEE_URL;

    @Value("${syncSapServInvoice.userName:JN_PO_JNEG}")
    private String poUserName;

    /**
     * The user name and password are injected once at startup and combined into the authorization
     * value on every call.
     */
    @Value("${syncSapServInvoice.passWord:PASSWORD_PLACEHOLDER}")
    private String poPassWord;

    @Override
    public JnPushSapServFeeOrderExternalRspBo pushInvoiceState(JnPushSapServFeeOrderExternalReqBo reqBo) {
        // WriteMapNullValue keeps null fields in this first string. The next two lines parse that
        // string into a JSONObject and render it again with fastjson's default features, and that
        // second rendering is what gets sent.
        String reqStr = JSON.toJSONString(reqBo, SerializerFeature.WriteMapNullValue);
        JSONObject jsonObject = JSON.parseObject(reqStr);
        reqStr = JSON.toJSONString(jsonObject);
        log.debug("推送SAP服务费开票请求地址：{}", ESB_PUSH_SERV_FEE_URL);
        // The char ':' joins the user name and password into "user:password". getBytes uses the
        // platform default charset, and the Base64 of those bytes is prefixed with "Basic ".
        String auth = poUserName +':'+ poPassWord;
        String encodeAuth = Base64.getEncoder().encodeToString(auth.getBytes());
        String authHeader = "Basic "+encodeAuth;
        // The credential goes in a header named ESB-Authorization, not the standard Authorization
        // header.
        String rspJson = SSLClient.doPost(ESB_PUSH_SERV_FEE_URL, reqStr, "ESB-Authorization", authHeader);
        log.debug("推送SAP服务费开票出参报文:" + rspJson);
        // A null, empty or whitespace-only reply is the only failure that throws here. All other
        // outcomes are decided in resolveRspStr.
        if (StringUtils.isBlank(rspJson)) {
            throw new FscBusinessException("194318", "请求推送SAP服务费接口返回空");
        }

        JnPushSapServFeeOrderExternalRspBo rspBo = resolveRspStr(rspJson);

        return rspBo;
    }

    /**
     * Maps the reply's Returns object to a code and a description. For example,
     * {"Returns":{"RESULT":"S"}} gives "0000", while {"Returns":{"RESULT":"E","DESC":"x"}} gives
     * "190000" with description x. A reply without Returns also gives "190000".
     */
    private JnPushSapServFeeOrderExternalRspBo resolveRspStr(String rspStr) {
        JnPushSapServFeeOrderExternalRspBo rspBo = new JnPushSapServFeeOrderExternalRspBo();
        JSONObject jsonObject = JSON.parseObject(rspStr);
        JSONObject Returns = jsonObject.getJSONObject("Returns");
        if(Returns!=null){
            String result = Returns.getString("RESULT");
            // Any RESULT other than "S", including a missing one, counts as failure and passes
            // DESC through, which may be null.
            if("S".equals(result)){
                rspBo.setRespCode("0000");
                rspBo.setRespDesc("推送成功");
            }else{
                rspBo.setRespCode("190000");
                rspBo.setRespDesc(Returns.getString("DESC"));
            }
        }else{
            rspBo.setRespCode("190000");
            rspBo.setRespDesc("推送异常");
        }
        return rspBo;
    }
}
