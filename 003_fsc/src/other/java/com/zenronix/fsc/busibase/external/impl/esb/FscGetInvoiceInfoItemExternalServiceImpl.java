/*
 * Validates an invoice-detail query, wraps it as an ESB request for the supplier, posts it over
 * HTTPS and returns the parsed reply only when that reply reports success and has a result.
 * getInvoiceInfoItem runs val first. It then builds the body from the request object plus orgId
 * and hands it, with the supplier's hsn, to EsbParamUtil before posting and checking the reply.
 * Failures at each stage surface as FscBusinessException, and replaceBlank is a separate helper
 * that drops tab, carriage-return and line-feed characters.
 */
package com.zenronix.fsc.busibase.external.impl.esb;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.busibase.external.api.bo.FscGetInvoiceInfoItemReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetInvoiceInfoItemRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscGetInvoiceInfoItemExternalService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.EsbParamUtil;
import com.zenronix.fsc.utils.SSLClient;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

/**
 * 费控查询第三方电商开票明细数据
 */
@Service
public class FscGetInvoiceInfoItemExternalServiceImpl implements FscGetInvoiceInfoItemExternalService {

    private static final Logger log = LoggerFactory.getLogger(FscGetInvoiceInfoItemExternalServiceImpl.class);
    @Autowired
    private Environment environment;

    /**
     * Defaults to an empty string when esb.getInvoiceItem.url is not configured.
     */
    @Value("${esb.getInvoiceItem.url:}")
    private String ESB_GET_INVOICE_INFO_URL;

    @Override
    public FscGetInvoiceInfoItemRspBO getInvoiceInfoItem(FscGetInvoiceInfoItemReqBO reqBO) {
        val(reqBO);

        // The hsn comes from an environment property keyed by supplier, so supplierId 123 reads
        // SUPPLIER_ID_123, and a supplier with no such property yields null.
        String hsn = environment.getProperty("SUPPLIER_ID_" + reqBO.getSupplierId());
        // WriteMapNullValue keeps null fields as explicit nulls. The round trip through JSONObject
        // lets orgId be added without changing the request type, and when proOrgId is null the
        // body goes out as serialized.
        String reqStr = JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue);
        JSONObject jsonObject = JSON.parseObject(reqStr);
        if (null != reqBO.getProOrgId()) {
            jsonObject.put("orgId", reqBO.getProOrgId());
        }
        reqStr = JSON.toJSONString(jsonObject);
        String reqEsbStr = EsbParamUtil.getEsbReqStr(reqStr, hsn, "BUSINESS_PAY");
        log.debug("获取第三方开票明细数据请求地址：{}", ESB_GET_INVOICE_INFO_URL);
        log.debug("获取第三方开票明细数据请求报文：{}", reqEsbStr);
        String rspJson = SSLClient.doPost(ESB_GET_INVOICE_INFO_URL, reqEsbStr);
        // These patterns remove the literal two-character sequences backslash-r and backslash-n
        // from the JSON text, not real line breaks; the blank check below runs on rspJson, and a
        // null response is treated as empty here.
        String replaced = rspJson == null ? "" : rspJson.replaceAll("\\\\r", "");
        String replacedd = replaced.replaceAll("\\\\n", "");

        log.debug("获取第三方开票明细数据响应报文：{}", rspJson);
        log.debug("获取第三方开票明细数据响应报文：{}", replacedd);
        if (StringUtils.isBlank(rspJson)) {
            throw new FscBusinessException("194319", "请求请求ESB获取电商开票明细数据接口返回空");
        } else {
            // Parsing uses the stripped text, while the blank check above was made on the raw
            // reply.
            FscGetInvoiceInfoItemRspBO rspBO = JSON.parseObject(replacedd, FscGetInvoiceInfoItemRspBO.class);
            // A missing success flag counts as failure, so only an explicit true together with a
            // non-null result passes, and the supplier's message is carried into the exception.
            if (null == rspBO.getSuccess() || !rspBO.getSuccess() || null == rspBO.getResult()) {
                throw new FscBusinessException("194319", "电商返回错误描述：" + rspBO.getResultMessage());
            }
            if (null == rspBO.getResult()) {
                throw new FscBusinessException("194319", "请求请求ESB获取电商开票明细数据接口result返回空");
            }
            // The result code is set to 0000 on success whatever the reply held.
            rspBO.setResultCode("0000");
            return rspBO;
        }


    }

    /**
     * Checks invoiceCode, invoiceId and supplierId in that order and throws code 191000 on the
     * first blank one; reqBO itself must be non-null.
     */
    private void val(FscGetInvoiceInfoItemReqBO reqBO) {
        if (log.isDebugEnabled()) {
            log.debug("获取电商开票详情数据入参：{}", JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue));
        }
        if (org.apache.commons.lang.StringUtils.isBlank(reqBO.getInvoiceCode())) {
            throw new FscBusinessException("191000", "入参[invoiceCode]为空");
        }
        if (org.apache.commons.lang.StringUtils.isBlank(reqBO.getInvoiceId())) {
            throw new FscBusinessException("191000", "入参[invoiceId]为空");
        }
        if (org.apache.commons.lang.StringUtils.isBlank(reqBO.getSupplierId())) {
            throw new FscBusinessException("191000", "入参[supplierId]为空");
        }
    }

    /**
     * Returns an empty string for null input; for example a, tab, b, CR, LF becomes ab, and spaces
     * are kept.
     */
    public String replaceBlank(String str) {
        String dest = "";
        if (str!=null) {
            String regex = "\\t|\\r|\\n";
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }
}
