/*
 * Fetches the line-item data for one supplier invoice from an ESB endpoint and normalizes the
 * reply. getInvoiceInfoItem first has val check invoiceCode, invoiceId and supplierId. It then
 * serializes the request with null fields kept, adds orgId, and wraps the body through
 * EsbParamUtil using the supplier's hsn and the BUSINESS_PAY code before posting with SSLClient.
 * Escaped \r and \n text is stripped from the reply, and parseReturn builds the response BO,
 * remapping skuDetails into skuEntity for the JD_SUPPLIER_ID supplier. A reply without
 * success=true and a result raises FscBusinessException; otherwise resultCode is set to 0000.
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

/**
 * @Description: 获取电商第三方开票数据接口
 */
@Service
public class FscGetInvoiceInfoItemExternalServiceImpl implements FscGetInvoiceInfoItemExternalService {

    private static final Logger log = LoggerFactory.getLogger(FscGetInvoiceInfoItemExternalServiceImpl.class);
    @Autowired
    private Environment environment;
    /**
     * Resolves to an empty string when esb.getInvoiceItem.url is unset.
     */
    @Value("${esb.getInvoiceItem.url:}")
    private String ESB_GET_INVOICE_INFO_URL;
    /**
     * Defaults to 100055 when unset. parseReturn compares the request's supplierId to this value
     * to decide whether the sku remapping applies.
     */
    @Value("${JD_SUPPLIER_ID:100055}")
    private String JD_SUPPLIER_ID;

    @Override
    public FscGetInvoiceInfoItemRspBO getInvoiceInfoItem(FscGetInvoiceInfoItemReqBO reqBO) {
        val(reqBO);
        //请求参数
        String hsn = environment.getProperty("SUPPLIER_ID_" + reqBO.getSupplierId());
        //请求参数
        String reqStr = JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue);
        JSONObject jsonObject = JSON.parseObject(reqStr);
        if (null != reqBO.getProOrgId()) {
            jsonObject.put("orgId", reqBO.getProOrgId());
        }
        reqStr = JSON.toJSONString(jsonObject);
        // The body actually posted is built by EsbParamUtil from the JSON text, the supplier's hsn
        // and the BUSINESS_PAY code.
        String reqEsbStr = EsbParamUtil.getEsbReqStr(reqStr, hsn, "BUSINESS_PAY");
        log.debug("获取第三方开票明细数据请求地址：{}", ESB_GET_INVOICE_INFO_URL);
        log.debug("获取第三方开票明细数据请求报文：{}", reqEsbStr);
        String rspJson = SSLClient.doPost(ESB_GET_INVOICE_INFO_URL, reqEsbStr);
        // The regex \\r matches a literal backslash followed by r, not a real carriage return. For
        // example, reply text "a\r\nb" inside a JSON string becomes "ab" once the next line also
        // runs.
        String replaced = rspJson.replaceAll("\\\\r", "");
        String replacedd = replaced.replaceAll("\\\\n", "");
        log.debug("获取第三方开票明细数据响应报文：{}", rspJson);
        log.debug("获取第三方开票明细数据响应报文：{}", replacedd);
        if (StringUtils.isBlank(rspJson)) {
            throw new FscBusinessException("194319", "请求请求ESB获取电商开票明细数据接口返回空");
        }
        //返回参数
        FscGetInvoiceInfoItemRspBO rspBO = parseReturn(replacedd,reqBO);
        // Each of three cases fails with code 194319 and carries the supplier's resultMessage: a
        // missing success flag, success set to false, or a null result.
        if (null == rspBO.getSuccess() || !rspBO.getSuccess()|| null == rspBO.getResult()) {
            throw new FscBusinessException("194319", "电商返回错误描述：" + rspBO.getResultMessage());
        }else{
            if(null == rspBO.getResult()){
                throw new FscBusinessException("194319", "请求请求ESB获取电商开票明细数据接口result返回空");
            }else{
                // This is set only after the checks above pass, so 0000 here always means success
                // was true and a result was present.
                rspBO.setResultCode("0000");
            }
        }
        return rspBO;
    }

    /**
     * For the supplier equal to JD_SUPPLIER_ID, the reply is parsed twice: once into the BO and
     * once as a raw JSONObject. Each result.skuDetails entry is copied field by field into
     * skuEntity on the BO's result: jdOrderId to supplierOrder, skuId to extSkuId, plus skuName,
     * amount, amountUnTax, taxAmount and num. Other suppliers get only the plain BO parse.
     */
    private FscGetInvoiceInfoItemRspBO parseReturn(String replacedd,FscGetInvoiceInfoItemReqBO reqBO) {
        if(JD_SUPPLIER_ID.equals(reqBO.getSupplierId())){
            FscGetInvoiceInfoItemRspBO rspBO = JSON.parseObject(replacedd, FscGetInvoiceInfoItemRspBO.class);
            JSONObject jsonObject = JSON.parseObject(replacedd);
            JSONObject result = jsonObject.getJSONObject("result");
            JSONArray skuDetails = result.getJSONArray("skuDetails");
            List<FscGetInvoiceInfoItemSkuRspBO> fscGetInvoiceInfoItemSkuRspBOS = skuDetails.stream().map(o -> {
                JSONObject skuEntity = ((JSONObject) o);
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
        }else {
            FscGetInvoiceInfoItemRspBO rspBO = JSON.parseObject(replacedd, FscGetInvoiceInfoItemRspBO.class);
            return rspBO;
        }
    }

    /**
     * Rejects a blank invoiceCode, invoiceId or supplierId with code 191000. reqBO itself must be
     * non-null, because it is dereferenced right away.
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
     * 去除制表(\t)，回车(\r)，换行(\n)
     *
     * @param str
     * @return 去除后的字符串
     */
    public String replaceBlank(String str) {
        // A null input returns this empty string unchanged.
        String dest = "";
        if (str != null) {
            // Unlike the replacements in getInvoiceInfoItem, this pattern removes real tab, CR and
            // LF characters rather than their escaped text. The pattern is compiled again on every
            // call.
            Pattern p = Pattern.compile("\\t|\\r|\\n");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }
}
