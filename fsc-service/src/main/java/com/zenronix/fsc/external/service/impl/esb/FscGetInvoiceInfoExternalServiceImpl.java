/*
 * Fetches a supplier's e-commerce invoice data through the ESB. getInvoiceInfo runs val to check
 * markId and supplierId, reads the supplier's key from the environment, wraps the request JSON
 * with EsbParamUtil and posts it with SSLClient. It then strips escaped \r and \n from the reply
 * and parses it, returning it only when success is true, with both codes set to "0000".
 * replaceBlank is a separate public helper that removes real tab and line-break characters.
 */
package com.zenronix.fsc.external.service.impl.esb;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.external.api.bo.FscGetInvoiceInfoReqBO;
import com.zenronix.fsc.external.api.bo.FscGetInvoiceInfoRspBO;
import com.zenronix.fsc.external.api.esb.FscGetInvoiceInfoExternalService;
import com.zenronix.fsc.external.utils.EsbParamUtil;
import com.zenronix.fsc.external.utils.SSLClient;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;


/**
 * 获取电商发票数据
 */
@Service
public class FscGetInvoiceInfoExternalServiceImpl implements FscGetInvoiceInfoExternalService {

    private static final Logger log = LoggerFactory.getLogger(FscGetInvoiceInfoExternalServiceImpl.class);

    /**
     * Resolves the per-supplier keys at call time, so a property named SUPPLIER_ID_<id> can differ
     * for each supplier.
     */
    @Autowired
    private Environment environment;

    /**
     * Defaults to an empty string when esb.getInvoice.url is unset; the value goes to
     * SSLClient.doPost as it stands.
     */
    @Value("${esb.getInvoice.url:}")
    private String ESB_GET_INVOICE_INFO_URL;

    @Override
    public FscGetInvoiceInfoRspBO getInvoiceInfo(FscGetInvoiceInfoReqBO reqBO) {
        // 校验入参
        val(reqBO);
        // For example, supplierId "123" reads the property SUPPLIER_ID_123. An absent property
        // yields null, which is passed on to EsbParamUtil.
        String hsn = environment.getProperty("SUPPLIER_ID_"+reqBO.getSupplierId());
        // WriteMapNullValue keeps null fields in the JSON, so the partner receives every key even
        // when it is unset.
        String reqStr = JSON.toJSONString(reqBO,SerializerFeature.WriteMapNullValue);
        // Builds the ESB message from the request JSON, the supplier key and the fixed value
        // "BUSINESS_PAY".
        String reqEsbStr = EsbParamUtil.getEsbReqStr(reqStr,hsn,"BUSINESS_PAY");
        log.debug("获取第三方开票数据请求地址：{}",ESB_GET_INVOICE_INFO_URL);
        log.debug("获取第三方开票数据请求报文：{}",reqEsbStr);
        String rspJson = SSLClient.doPost(ESB_GET_INVOICE_INFO_URL, reqEsbStr);
        //先去掉报文中转义的\r、\n，避免解析报错
        String replaced = rspJson.replaceAll("\\\\r", "");
        // Only the two-character escapes are removed. A backslash-n inside the JSON text
        // disappears, so "a\nb" becomes "ab", while real line breaks are kept.
        String  replacedd = replaced.replaceAll("\\\\n", "");
        // Logs the raw reply first and then the cleaned text, so the two can be compared.
        log.debug("获取第三方开票数据响应报文：{}", rspJson);
        log.debug("获取第三方开票数据响应报文：{}", replacedd);
        // StringUtils.isBlank treats null, empty and whitespace-only text as blank.
        if (StringUtils.isBlank(rspJson)){
            throw new FscBusinessException("188888", "请求请求ESB获取电商开票数据接口返回空");
        }
        // The cleaned text is parsed here, not rspJson.
        FscGetInvoiceInfoRspBO rspBO = JSON.parseObject(replacedd, FscGetInvoiceInfoRspBO.class);
        // A null success flag counts as failure.
        if(null == rspBO.getSuccess() || !rspBO.getSuccess()){
            // The partner's resultMessage becomes the exception message, so the remote reason
            // reaches the caller.
            throw new FscBusinessException("188888", rspBO.getResultMessage());
        }
        // The code is set to "0000" after success is confirmed, so callers see one uniform success
        // code.
        rspBO.setResultCode("0000");
        // the callers check respCode
        rspBO.setRespCode("0000");
        return rspBO;
    }


    /**
     * 初步参数校验
     */
    private void val (FscGetInvoiceInfoReqBO reqBO){
        // The request is serialized only when debug logging is on.
        if (log.isDebugEnabled()) {
            log.debug("获取电商发票信息入参：{}", JSON.toJSONString(reqBO));
        }
        // markId is checked before supplierId, so when both are missing only the markId error is
        // reported, with code 184000.
        if(StringUtils.isBlank(reqBO.getMarkId())){
            throw new FscBusinessException("184000", "入参[markId]为空");
        }
        if(StringUtils.isBlank(reqBO.getSupplierId())){
            throw new FscBusinessException("184000", "入参[supplierId]为空");
        }

    }

    /**
     * 去掉字符串中的制表符、回车符和换行符
     */

    public  String replaceBlank(String str) {
        // Returns "" rather than null for null input.
        String dest = "";
        if (str!=null) {
            // Unlike the escape removal in getInvoiceInfo, this pattern matches the real tab,
            // carriage-return and line-feed characters; for example, "a\tb\r\n" becomes "ab".
            Pattern p = Pattern.compile("\\t|\\r|\\n");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }
}
