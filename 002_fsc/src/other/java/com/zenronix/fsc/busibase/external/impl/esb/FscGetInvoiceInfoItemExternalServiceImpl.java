/*
 * Fetches the invoice line items for one invoice from an external supplier through an ESB gateway.
 * getInvoiceInfoItem first checks the request with val. It then turns the request into JSON, wraps
 * it with EsbParamUtil under a system code chosen per supplier, and posts it with SSLClient. The
 * reply is cleaned and passed to parseReturn, which binds it to the response BO and, for the
 * suppliers in JD_SUP_ID and JD_SUP_ID_VOP, maps the sku details by hand. A failed or empty result
 * raises FscBusinessException; otherwise the result code is set to "0000".
 */
package com.zenronix.fsc.busibase.external.impl.esb;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.busibase.external.api.bo.FscGetInvoiceInfoItemBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetInvoiceInfoItemReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetInvoiceInfoItemRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetInvoiceInfoItemSkuRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscGetInvoiceInfoItemExternalService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.EsbParamUtil;
import com.zenronix.fsc.utils.SSLClient;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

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
     * Defaults to an empty string when the property is absent.
     */
    @Value("${esb.getInvoiceItem.url:}")
    private String ESB_GET_INVOICE_INFO_URL;
    /**
     * parseReturn compares these against the request's supplierId to choose field-by-field sku
     * mapping; the defaults are 100055 and 100054.
     */
    @Value("${JD_SUP_ID:100055}")
    private String JD_SUP_ID;
    @Value("${JD_SUP_ID_VOP:100054}")
    private String JD_SUP_ID_VOP;

    @Override
    public FscGetInvoiceInfoItemRspBO getInvoiceInfoItem(FscGetInvoiceInfoItemReqBO reqBO) {
        val(reqBO);
        // The property name is built from the supplier id, so supplier 100055 reads
        // SUPPLIER_ID_100055; an absent property gives null, which is passed on to EsbParamUtil as
        // is.
        String systemCode = environment.getProperty("SUPPLIER_ID_" + reqBO.getSupplierId());
        //请求体封装
        String reqStr = JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue);
        JSONObject jsonObject = JSON.parseObject(reqStr);
        if (null != reqBO.getProOrgId()) {
            jsonObject.put("orgId", reqBO.getProOrgId());
        }
        reqStr = JSON.toJSONString(jsonObject);
        String reqEsbStr = EsbParamUtil.getEsbReqStr(reqStr, systemCode, "BUSINESS_PAY");
        log.debug("获取第三方开票明细数据请求地址：{}", ESB_GET_INVOICE_INFO_URL);
        log.debug("获取第三方开票明细数据请求报文：{}", reqEsbStr);
        String rspJson = SSLClient.doPost(ESB_GET_INVOICE_INFO_URL, reqEsbStr);
        // The pattern matches the two characters backslash and r, meaning escaped line breaks
        // inside JSON string values, not real control characters; the next line does the same for
        // backslash n.
        String rspNoCr = rspJson.replaceAll("\\\\r", "");
        String rspClean = rspNoCr.replaceAll("\\\\n", "");
        log.debug("获取第三方开票明细数据响应报文：{}", rspJson);
        log.debug("获取第三方开票明细数据响应报文：{}", rspClean);
        if (StringUtils.isBlank(rspJson)) {
            throw new FscBusinessException("194319", "请求请求ESB获取电商开票明细数据接口返回空");
        }
        FscGetInvoiceInfoItemRspBO rspBO = parseReturn(rspClean, reqBO);
        // success must be present and true and result non-null; the supplier's resultMessage is
        // carried in the exception text.
        if (null == rspBO.getSuccess() || !rspBO.getSuccess() || null == rspBO.getResult()) {
            throw new FscBusinessException("194319", "电商返回错误描述：" + rspBO.getResultMessage());
        }
        if (null == rspBO.getResult()) {
            throw new FscBusinessException("194319", "请求请求ESB获取电商开票明细数据接口result返回空");
        }
        // Overwrites whatever code the supplier sent, so callers see "0000" on every successful
        // return.
        rspBO.setResultCode("0000");
        return rspBO;
    }

    private FscGetInvoiceInfoItemRspBO parseReturn(String rspJsonClean, FscGetInvoiceInfoItemReqBO reqBO) {
        // For the two configured suppliers, the reply is bound as usual and then parsed again as a
        // tree, so that each result.skuDetails entry can be copied by key: jdOrderId goes to
        // supplierOrder and skuId goes to extSkuId.
        if (JD_SUP_ID.equals(reqBO.getSupplierId()) || JD_SUP_ID_VOP.equals(reqBO.getSupplierId())) {
            FscGetInvoiceInfoItemRspBO rspBO = JSON.parseObject(rspJsonClean, FscGetInvoiceInfoItemRspBO.class);
            JSONObject jsonObject = JSON.parseObject(rspJsonClean);
            JSONObject result = jsonObject.getJSONObject("result");
            JSONArray skuDetails = result.getJSONArray("skuDetails");
            // Each element is cast to JSONObject; amount, amountUnTax, taxAmount and num are read
            // as BigDecimal.
            List<FscGetInvoiceInfoItemSkuRspBO> fscGetInvoiceInfoItemSkuRspBOS = skuDetails.stream().map(o -> {
                JSONObject skuEntity = (JSONObject) o;
                FscGetInvoiceInfoItemSkuRspBO fscGetInvoiceInfoItemSkuRspBO = new FscGetInvoiceInfoItemSkuRspBO();
                fscGetInvoiceInfoItemSkuRspBO.setSupplierOrder(skuEntity.getString("jdOrderId"));
                fscGetInvoiceInfoItemSkuRspBO.setExtSkuId(skuEntity.getString("skuId"));
                fscGetInvoiceInfoItemSkuRspBO.setSkuName(skuEntity.getString("skuName"));
                fscGetInvoiceInfoItemSkuRspBO.setAmount(skuEntity.getBigDecimal("amount"));
                fscGetInvoiceInfoItemSkuRspBO.setAmountUnTax(skuEntity.getBigDecimal("amountUnTax"));
                fscGetInvoiceInfoItemSkuRspBO.setTaxAmount(skuEntity.getBigDecimal("taxAmount"));
                fscGetInvoiceInfoItemSkuRspBO.setNum(skuEntity.getBigDecimal("num"));
                return fscGetInvoiceInfoItemSkuRspBO;
            }).collect(Collectors.toList());
            FscGetInvoiceInfoItemBO fscGetInvoiceInfoItemBO = rspBO.getResult();
            // Replaces the skuEntity list on the already bound result with the hand-mapped list.
            fscGetInvoiceInfoItemBO.setSkuEntity(fscGetInvoiceInfoItemSkuRspBOS);
            return rspBO;
        }
        return JSON.parseObject(rspJsonClean, FscGetInvoiceInfoItemRspBO.class);
    }

    /**
     * Logs the input with nulls kept, then rejects a blank invoiceId or supplierId with code
     * 191000; invoiceId is checked first.
     */
    private void val(FscGetInvoiceInfoItemReqBO reqBO) {
        if (log.isDebugEnabled()) {
            log.debug("获取电商开票详情数据入参：{}", JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue));
        }
        if (StringUtils.isBlank(reqBO.getInvoiceId())) {
            throw new FscBusinessException("191000", "入参[invoiceId]为空");
        }
        if (StringUtils.isBlank(reqBO.getSupplierId())) {
            throw new FscBusinessException("191000", "入参[supplierId]为空");
        }
    }

    /**
     * Returns "" for null; otherwise removes real tab, carriage return and newline characters, so
     * "a\tb\n" becomes "ab". The pattern is compiled on each call.
     */
    public String replaceBlank(String src) {
        String dest = "";
        if (src != null) {
            Pattern p = Pattern.compile("\\t|\\r|\\n");
            Matcher m = p.matcher(src);
            dest = m.replaceAll("");
        }
        return dest;
    }
}
