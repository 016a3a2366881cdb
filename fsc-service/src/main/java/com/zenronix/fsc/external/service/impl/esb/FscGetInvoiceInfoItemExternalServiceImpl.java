/*
 * Fetches third-party invoice line-item details through the ESB. getInvoiceInfoItem validates the
 * request with val and serialises it with nulls kept. It then wraps the request with EsbParamUtil,
 * using a supplier key read from the Environment, posts it with SSLClient and parses the cleaned
 * reply. A reply is accepted only when success is true and result is present; any other reply
 * raises FscBusinessException 188888, while a blank input field raises 184000.
 */
package com.zenronix.fsc.external.service.impl.esb;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.external.api.bo.FscGetInvoiceInfoItemReqBO;
import com.zenronix.fsc.external.api.bo.FscGetInvoiceInfoItemRspBO;
import com.zenronix.fsc.external.api.esb.FscGetInvoiceInfoItemExternalService;
import com.zenronix.fsc.external.utils.EsbParamUtil;
import com.zenronix.fsc.external.utils.SSLClient;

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
 * @Description: 获取第三方开票的明细数据
 */

@Service
public class FscGetInvoiceInfoItemExternalServiceImpl implements FscGetInvoiceInfoItemExternalService {

    private static final Logger log = LoggerFactory.getLogger(FscGetInvoiceInfoItemExternalServiceImpl.class);

    @Autowired
    private Environment environment;
    /**
     * Empty when the property is absent, because of the trailing colon in the placeholder.
     */
    @Value("${esb.getInvoiceItem.url:}")
    private String ESB_GET_INVOICE_INFO_URL;

    @Override
    public FscGetInvoiceInfoItemRspBO getInvoiceInfoItem(FscGetInvoiceInfoItemReqBO reqBO) {
        val(reqBO);

        // The key is read per supplier, e.g. supplierId 1001 reads property SUPPLIER_ID_1001; val
        // has already ensured supplierId is not blank.
        String supplierKey = environment.getProperty("SUPPLIER_ID_" + reqBO.getSupplierId());
        // WriteMapNullValue keeps null fields in the JSON as explicit nulls instead of dropping
        // them.
        String reqStr = JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue);

        String reqEsbStr = EsbParamUtil.getEsbReqStr(reqStr,supplierKey, "BUSINESS_PAY");
        log.debug("获取第三方开票明细数据请求地址：{}",ESB_GET_INVOICE_INFO_URL);
        log.debug("获取第三方开票明细数据请求报文：{}",reqEsbStr);
        String rspJson = SSLClient.doPost(ESB_GET_INVOICE_INFO_URL, reqEsbStr);
        // This regex matches a backslash followed by the letter r as written in the text (an
        // escape sequence inside the JSON), not a real carriage return; with the next line, text
        // such as a\r\nb written with literal backslashes becomes ab.
        String s = rspJson == null ? "" : rspJson.replaceAll("\\\\r","");
        String s1 = s.replaceAll("\\\\n", "");
        log.debug("获取第三方开票明细数据响应报文：{}",rspJson);
        log.debug("获取第三方开票明细数据响应报文：{}",s1);

        // A null response is treated as empty above, so this blank check on the raw rspJson
        // reaches the business error.
        if (StringUtils.isBlank(rspJson)){
            throw new FscBusinessException("188888","请求请求ESB获取电商开票明细数据接口返回空");
        }
        // Parsing uses the cleaned text s1, while the blank check above looks at the raw reply.
        FscGetInvoiceInfoItemRspBO rspBO = JSON.parseObject(s1, FscGetInvoiceInfoItemRspBO.class);
        // A null success flag counts as failure, so such a reply falls through to the 188888 error
        // carrying its resultMessage.
        if (null != rspBO.getSuccess() && rspBO.getSuccess()) {
            if (null == rspBO.getResult()) {
                throw new FscBusinessException("188888","请求请求ESB获取电商开票明细数据接口result返回空");
            }
            // The success codes are written onto the parsed object itself and replace whatever the
            // ESB returned in those fields.
            rspBO.setResultCode("0000");
            // the callers check respCode
            rspBO.setRespCode("0000");
            return rspBO;
        }
        throw new FscBusinessException("188888",rspBO.getResultMessage());
    }

    /**
     * Fails with code 184000 at the first blank field, checked in the order invoiceCode,
     * invoiceId, supplierId; the request is serialised for logging only when debug is enabled.
     */
    private void val(FscGetInvoiceInfoItemReqBO reqBO){
        if (log.isDebugEnabled()) {
            log.debug("获取电商开票详情数据入参：{}", JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue));
        }
        if (StringUtils.isBlank(reqBO.getInvoiceCode())) {
            throw new FscBusinessException("184000", "入参[invoiceCode]为空");
        }
        if (StringUtils.isBlank(reqBO.getInvoiceId())) {
            throw new FscBusinessException("184000", "入参[invoiceId]为空");
        }
        if (StringUtils.isBlank(reqBO.getSupplierId())) {
            throw new FscBusinessException("184000", "入参[supplierId]为空");
        }

    }

    /**
     * 去除字符串中的制表符、回车、换行
     */
    public String replaceBlank(String text) {
        String dest = "";
        if (text!=null) {
            // Matches real tab, CR and LF characters, unlike the escaped-sequence cleanup in
            // getInvoiceInfoItem; null input yields an empty string rather than null.
            Pattern p = Pattern.compile("\\t|\\r|\\n");
            Matcher m = p.matcher(text);
            dest = m.replaceAll("");
        }
        return dest;
    }
}
