/*
 * Fetches invoice data from an e-commerce supplier through the ESB gateway and returns it as a
 * list of invoice records. getInvoiceInfo validates the request with val, builds the ESB envelope
 * with the supplier's hsn, posts it and strips escaped line breaks from the reply. It then parses
 * the reply one of two ways, depending on whether the supplier id matches JD_SUP_ID or
 * JD_SUP_ID_VOP. Both paths throw unless the reply reports success with at least one record, and
 * both set code 0000 on a returned response.
 */
package com.zenronix.fsc.busibase.external.impl.esb;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.busibase.external.api.bo.FscGetInvoiceInfoListRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetInvoiceInfoReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetInvoiceInfoRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscGetInvoiceInfoExternalService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.EsbParamUtil;
import com.zenronix.fsc.utils.SSLClient;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * esb：获取第三方电商开票数据
 */
@Service
public class FscGetInvoiceInfoExternalServiceImpl implements FscGetInvoiceInfoExternalService {
    private static final Logger log = LoggerFactory.getLogger(FscGetInvoiceInfoExternalServiceImpl.class);
    @Autowired
    private Environment environment;
    /**
     * Resolves to an empty string when esb.getInvoice.url is not configured.
     */
    @Value("${esb.getInvoice.url:}")
    private String ESB_GET_INVOICE_INFO_URL;
    private static final String JD_SUP_ID = "JD_SUP_ID"; // 京东供应商id
    private static final String JD_SUP_ID_VOP = "JD_SUP_ID_VOP"; // 京东VOP供应商id
    @Override
    public FscGetInvoiceInfoRspBO getInvoiceInfo(FscGetInvoiceInfoReqBO reqBO) {
        val(reqBO);
        // 获取合同主体
        String hsn = environment.getProperty("SUPPLIER_ID_" + reqBO.getSupplierId());
        // 构造请求参数
        String reqStr = JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue);
        JSONObject jsonObject = JSON.parseObject(reqStr);
        reqStr = JSON.toJSONString(jsonObject);
        // 构造报文
        String reqEsbStr = EsbParamUtil.getEsbReqStr(reqStr, hsn, "BUSINESS_PAY");
        log.debug("获取第三方开票数据请求地址：{}", ESB_GET_INVOICE_INFO_URL);
        log.debug("获取第三方开票数据请求报文：{}", reqEsbStr);
        // 请求电商通道
        String rspJson = SSLClient.doPost(ESB_GET_INVOICE_INFO_URL, reqEsbStr);
        // The regex matches a backslash followed by r (and below, n), that is, escape sequences
        // inside JSON strings, not raw line-break characters. A value written as a\r\nb in the
        // reply therefore parses as ab.
        String replaced = rspJson.replaceAll("\\\\r", "");
        String replacedd = replaced.replaceAll("\\\\n", "");
        log.debug("获取第三方开票数据响应报文：{}", rspJson);
        // The raw reply and the cleaned text are both logged, but only the cleaned text is parsed.
        log.debug("获取第三方开票数据响应报文：{}", replacedd);
        if (StringUtils.isBlank(rspJson)) {
            throw new FscBusinessException("194318", "请求请求ESB获取电商开票数据接口返回空");
        }
        if (reqBO.getSupplierId().equals(environment.getProperty(JD_SUP_ID)) || reqBO.getSupplierId().equals(environment.getProperty(JD_SUP_ID_VOP))) {
            // 解析京东接口返回
            JSONObject jdRspJsonObject = JSON.parseObject(replacedd);
            FscGetInvoiceInfoRspBO rspBO = new FscGetInvoiceInfoRspBO();
            rspBO.setSuccess(jdRspJsonObject.getBoolean("success"));
            rspBO.setResultCode(jdRspJsonObject.getString("resultCode"));
            rspBO.setResultMessage(jdRspJsonObject.getString("resultMessage"));
            String result = jdRspJsonObject.getString("result");
            // result holds a JSON array that is parsed into the record list; a missing result
            // gives a null list, which fails the check below.
            List<FscGetInvoiceInfoListRspBO> fscGetInvoiceInfoListRspBOS = JSON.parseArray(result, FscGetInvoiceInfoListRspBO.class);
            rspBO.setResult(fscGetInvoiceInfoListRspBOS);
            // 校验状态
            if(null == rspBO.getSuccess() || !rspBO.getSuccess() || CollectionUtils.isEmpty(rspBO.getResult())){
                throw new FscBusinessException("194318", "电商返回错误描述："+rspBO.getResultMessage());
            }
            rspBO.setResultCode("0000");
            // the callers check respCode
            rspBO.setRespCode("0000");
            return rspBO;
        }
        // Replies from other suppliers are mapped onto the response type in one step.
        FscGetInvoiceInfoRspBO rspBO = JSON.parseObject(replacedd, FscGetInvoiceInfoRspBO.class);
        if (null != rspBO.getResult()) {
            for (FscGetInvoiceInfoListRspBO bo : rspBO.getResult()) {
                // PDF为空时，赋值OFD
                if(StringUtils.isEmpty(bo.getFileUrl()) && StringUtils.isNotBlank(bo.getOfdFileUrl())){
                    bo.setFileUrl(bo.getOfdFileUrl());
                }
            }
        }
        // 校验发票状态
        if(null == rspBO.getSuccess() || !rspBO.getSuccess() || CollectionUtils.isEmpty(rspBO.getResult())){
            throw new FscBusinessException("194318", "电商返回错误描述："+rspBO.getResultMessage());
        }
        rspBO.setResultCode("0000");
        // the callers check respCode
        rspBO.setRespCode("0000");
        return rspBO;
    }

    /**
     * Logs the request at debug level and requires a non-blank markId and supplierId, each failing
     * with code 191000.
     */
    private void val(FscGetInvoiceInfoReqBO reqBO) {
        if (log.isDebugEnabled()) {
            log.debug("获取电商发票信息入参：{}", JSON.toJSONString(reqBO));
        }
        if(StringUtils.isBlank(reqBO.getMarkId())){
            throw new FscBusinessException("191000", "入参[markId]为空");
        }
        if(StringUtils.isBlank(reqBO.getSupplierId())){
            throw new FscBusinessException("191000", "入参[supplierId]为空");
        }
    }
}
