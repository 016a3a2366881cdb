/*
 * Fetches invoice line details from a supplier through the ESB. It validates invoiceCode,
 * invoiceId and supplierId, then builds a JSON payload that keeps null fields and carries orgId.
 * It wraps the payload with the supplier key read from the SUPPLIER_ID_ property and posts it to
 * the configured URL. The reply has its backslash-r and backslash-n escapes stripped before
 * parsing. The call succeeds only when success is true and result is present, and then resultCode
 * is set to 0000. Failures raise FscBusinessException with code 194319.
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

@Service
public class FscGetInvoiceInfoItemExternalServiceImpl implements FscGetInvoiceInfoItemExternalService {

    private static final Logger log = LoggerFactory.getLogger(FscGetInvoiceInfoItemExternalServiceImpl.class);

    @Autowired
    private Environment environment;
    /**
     * An empty default keeps the bean creatable when esb.getInvoiceItem.url is not configured.
     */
    @Value("${esb.getInvoiceItem.url:}")
    private String ESB_GET_INVOICE_INFO_URL;

    @Override
    public FscGetInvoiceInfoItemRspBO getInvoiceInfoItem(FscGetInvoiceInfoItemReqBO reqBO) {
        // 入参校验
        val(reqBO);

        // Each supplier needs its own SUPPLIER_ID_ entry in the environment. Without one the key
        // is null.
        String supplierKey = environment.getProperty("SUPPLIER_ID_" + reqBO.getSupplierId());

        // 请求报文中补充orgId
        String reqStr = JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue);
        // Parsing the serialized request back into a JSONObject allows orgId to be added as a key
        // that the request bean does not declare.
        JSONObject jsonObject = JSON.parseObject(reqStr);
        if (null != reqBO.getProOrgId()) {
            jsonObject.put("orgId", reqBO.getProOrgId());
        }
        reqStr = JSON.toJSONString(jsonObject);

        // 组装报文
        String reqEsbStr = EsbParamUtil.getEsbReqStr(reqStr, supplierKey, "BUSINESS_PAY");
        log.debug("获取第三方开票明细数据请求地址：{}", ESB_GET_INVOICE_INFO_URL);
        log.debug("获取第三方开票明细数据请求报文：{}", reqEsbStr);

        // 执行请求
        String rspJson = SSLClient.doPost(ESB_GET_INVOICE_INFO_URL, reqEsbStr);
        // 处理响应结果，将响应结果中包含的\r和\n去掉
        String rspNoCr = rspJson.replaceAll("\\\\r", "");
        // These regexes remove the literal two-character sequences \r and \n from the JSON text,
        // not raw line breaks. An escaped value like x\ny arrives as xy.
        String unescapedRspJson = rspNoCr.replaceAll("\\\\n", "");
        log.debug("获取第三方开票明细数据响应报文：{}", rspJson);
        log.debug("获取第三方开票明细数据响应报文：{}", unescapedRspJson);

        // 处理结果
        if (StringUtils.isBlank(rspJson)) {
            throw new FscBusinessException("194319", "请求请求ESB获取电商开票明细数据接口返回空");
        }
        FscGetInvoiceInfoItemRspBO rspBO = JSON.parseObject(unescapedRspJson, FscGetInvoiceInfoItemRspBO.class);
        // Unlike the header lookup, only a null result is rejected here, so an empty result is
        // accepted.
        if (null == rspBO.getSuccess() || !rspBO.getSuccess() || null == rspBO.getResult()) {
            throw new FscBusinessException("194319", "电商返回错误描述：" + rspBO.getResultMessage());
        }
        if (null == rspBO.getResult()) {
            throw new FscBusinessException("194319", "请求请求ESB获取电商开票明细数据接口result返回空");
        }
        // The code is forced to 0000 so callers can test for the internal success value.
        rspBO.setResultCode("0000");
        return rspBO;
    }


    /**
     * Logs the request with nulls shown, then checks fields in order. It fails with 191000 on the
     * first blank one among invoiceCode, invoiceId and supplierId.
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

    /***
     * 单独的去除特殊字符的方法：
     * @param str 源字符串
     * @return String 结果字符串
     */
    public String replaceBlank(String str) {
        // Null input yields an empty string rather than null.
        String dest = "";
        if (str != null) {
            // Unlike the escape stripping above, this removes actual tab, carriage return and
            // newline characters. For example, a tab followed by b and a newline becomes b.
            Pattern p = Pattern.compile("\\t|\\r|\\n");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }
}
