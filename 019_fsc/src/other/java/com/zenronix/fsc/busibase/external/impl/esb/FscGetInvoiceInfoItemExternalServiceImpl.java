/*
 * Fetches invoice line-item details for a supplier through an ESB gateway. getInvoiceInfoItem
 * first checks the request with val, then serializes it with null fields kept and adds orgId when
 * proOrgId is set. It wraps the payload with the supplier's app key via EsbParamUtil and posts it
 * with SSLClient. The reply has escaped line breaks stripped and goes to parseReturn, which
 * rebuilds the sku list from the raw JSON only for the JD_SUPPLIER_ID supplier. An unsuccessful or
 * result-less reply raises FscBusinessException 194319, and a successful one is stamped 0000.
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

    @Value("${esb.getInvoiceItem.url:}")
    private String ESB_GET_INVOICE_INFO_URL;

    /**
     * Supplier id that selects the custom sku mapping in parseReturn; it is 100055 when the
     * property is absent.
     */
    @Value("${JD_SUPPLIER_ID:100055}")
    private String JD_SUPPLIER_ID;

    @Override
    public FscGetInvoiceInfoItemRspBO getInvoiceInfoItem(FscGetInvoiceInfoItemReqBO reqBO) {
        val(reqBO);
        // The app key comes from a property named SUPPLIER_ID_ plus the supplier id; if no such
        // property exists, null is passed on to EsbParamUtil.
        String appKey = environment.getProperty("SUPPLIER_ID_" + reqBO.getSupplierId());
        // WriteMapNullValue keeps unset fields as explicit JSON nulls, and the JSONObject round
        // trip lets orgId be added beside the serialized fields.
        String reqStr = JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue);
        JSONObject jsonObject = JSON.parseObject(reqStr);
        if (null != reqBO.getProOrgId()) {
            jsonObject.put("orgId", reqBO.getProOrgId());
        }
        reqStr = JSON.toJSONString(jsonObject);
        String reqEsbStr = EsbParamUtil.getEsbReqStr(reqStr, appKey, "BUSINESS_PAY");
        log.debug("获取第三方开票明细数据请求地址：{}", ESB_GET_INVOICE_INFO_URL);
        log.debug("获取第三方开票明细数据请求报文：{}", reqEsbStr);
        String rspJson = SSLClient.doPost(ESB_GET_INVOICE_INFO_URL, reqEsbStr);
        // These regexes match the two-character text sequences backslash-r and backslash-n
        // (escaped line breaks inside JSON strings), not real CR or LF characters, so those
        // escapes disappear from the values before parsing.
        String replaced = rspJson.replaceAll("\\\\r","");
        String cleanedRsp = replaced.replaceAll("\\\\n","");
        log.debug("获取第三方开票明细数据响应报文：{}", rspJson);
        log.debug("获取第三方开票明细数据响应报文：{}", cleanedRsp);
        if (StringUtils.isBlank(rspJson)) {
            throw new FscBusinessException("194319", "请求请求ESB获取电商开票明细数据接口返回空");
        }
        FscGetInvoiceInfoItemRspBO rspBO = parseReturn(cleanedRsp, reqBO);
        // 调用失败或结果为空
        if(null == rspBO.getSuccess() || !rspBO.getSuccess() || null == rspBO.getResult()) {
            throw new FscBusinessException("194319",
                    "电商返回错误描述：" + rspBO.getResultMessage());
        }
        if (null == rspBO.getResult()) {
            throw new FscBusinessException("194319", "请求请求ESB获取电商开票明细数据接口result返回空");
        }
        // Replaces whatever resultCode the remote sent, so callers always see 0000 on success.
        rspBO.setResultCode("0000");
        return rspBO;
    }

    private FscGetInvoiceInfoItemRspBO parseReturn(String cleanedRsp, FscGetInvoiceInfoItemReqBO reqBO) {
        // For this supplier the BO is bound normally, then the raw JSON is parsed again to map
        // each result.skuDetails entry into skuEntity: jdOrderId becomes supplierOrder, skuId
        // becomes extSkuId, and amounts and num are read as BigDecimal. This path expects result
        // and skuDetails to be present.
        if (JD_SUPPLIER_ID.equals(reqBO.getSupplierId())) {
            FscGetInvoiceInfoItemRspBO rspBO = JSON.parseObject(cleanedRsp, FscGetInvoiceInfoItemRspBO.class);
            JSONObject jsonObject = JSON.parseObject(cleanedRsp);
            JSONObject result = jsonObject.getJSONObject("result");
            JSONArray skuDetails = result.getJSONArray("skuDetails");
            // skuDetails转为列表对象
            List<FscGetInvoiceInfoItemSkuRspBO> fscGetInvoiceInfoItemSkuRspBOS = skuDetails.stream().map(sku -> {
                // Every array element must be a JSON object, because a plain value makes this cast
                // throw ClassCastException.
                JSONObject skuEntity = JSONObject.class.cast(sku);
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
            fscGetInvoiceInfoItemBO.setSkuEntity(fscGetInvoiceInfoItemSkuRspBOS);
            return rspBO;
        }
        // Other suppliers rely only on fastjson binding by field name.
        return JSON.parseObject(cleanedRsp, FscGetInvoiceInfoItemRspBO.class);
    }

    /**
     * Logs the whole request at debug level, then rejects a blank invoiceId or supplierId with
     * code 191000 before any remote call is made.
     */
    private void val(FscGetInvoiceInfoItemReqBO reqBO) {
        if (log.isDebugEnabled()) {
            log.debug("获取电商开票详情数据入参：{}", JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue));
        }
        if (org.apache.commons.lang.StringUtils.isBlank(reqBO.getInvoiceId())) {
            throw new FscBusinessException("191000", "入参[" + "invoiceId" + "]为空");
        }
        if (org.apache.commons.lang.StringUtils.isBlank(reqBO.getSupplierId())) {
            throw new FscBusinessException("191000", "入参[" + "supplierId" + "]为空");
        }
    }

    /**
     * Removes actual tab, CR and LF characters, unlike the escaped sequences stripped in
     * getInvoiceInfoItem; null input returns an empty string.
     */
    public String replaceBlank(String str) {
        String dest = "";
        if (str != null) {
            Pattern p = Pattern.compile("\\t|\\r|\\n");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }
}
