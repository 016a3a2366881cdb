/*
 * Fetches invoice line-item detail for an invoice through the ESB. getInvoiceInfoItem checks
 * invoiceId and supplierId, wraps the serialized request with a per-supplier app key and posts it.
 * It then strips escaped line breaks from the reply and hands it to parseReturn. For the two JD
 * supplier IDs, parseReturn rebuilds result.skuDetails into sku BOs; replies from other suppliers
 * are bound as they are. Unless success is true and result is present, an FscBusinessException
 * with code 194319 is thrown; otherwise resultCode and respCode are both set to 0000.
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

import java.math.BigDecimal;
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

import org.springframework.util.CollectionUtils;
@Service
public class FscGetInvoiceInfoItemExternalServiceImpl implements FscGetInvoiceInfoItemExternalService {
    private final static Logger log = LoggerFactory.getLogger(FscGetInvoiceInfoItemExternalServiceImpl.class);
    @Autowired
    private Environment environment;
    @Value("${esb.getInvoiceItem.url:}")
    private String ESB_GET_INVOICE_INFO_URL;
    /**
     * The two JD IDs default to 100055 and 100054, and they select the hand-written sku mapping in
     * parseReturn.
     */
    @Value("${JD_SUP_ID:100055}")
    private String JD_SUP_ID;
    @Value("${JD_SUP_ID_VOP:100054}")
    private String JD_SUP_ID_VOP;

    /**
     * 总接口类（调用ESB）
     *
     * @param reqBO
     * @return
     */
    @Override
    public FscGetInvoiceInfoItemRspBO getInvoiceInfoItem(FscGetInvoiceInfoItemReqBO reqBO) {
        //参数校验
        val(reqBO);
        //从环境变量中获取 key
        String appKey = environment.getProperty("SUPPLIER_ID_" + reqBO.getSupplierId());
        //body字体转化为字符串
        String reqStr = JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue);
        // The request is round-tripped through a JSONObject, and the re-serialized text is what
        // gets wrapped and sent.
        JSONObject jsonObject = JSON.parseObject(reqStr);
        reqStr = JSON.toJSONString(jsonObject);
        // appKey comes from property SUPPLIER_ID_<supplierId> and is null when that property is
        // unset; it is passed to EsbParamUtil together with BUSINESS_PAY.
        String reqEsbStr = EsbParamUtil.getEsbReqStr(reqStr, appKey, "BUSINESS_PAY");
        log.debug("获取第三方开票明细数据请求地址：{}", ESB_GET_INVOICE_INFO_URL);
        log.debug("获取第三方开票明细数据请求报文：{}", reqEsbStr);

        //ESB接口请求
        String rspJson = SSLClient.doPost(ESB_GET_INVOICE_INFO_URL, reqEsbStr);
        //去除\r
        String rspJsonNoCr = rspJson == null ? "" : rspJson.replaceAll("\\\\r", "");
        //去除\n
        String rspJsonClean = rspJsonNoCr.replaceAll("\\\\n", "");
        // Both forms of the reply are logged. The regexes above are \\r and \\n, which match a
        // backslash followed by r or n, so they delete escape sequences written inside JSON
        // strings rather than real line breaks. For example, the text a\r\nb with literal
        // backslashes becomes ab.
        log.debug("获取第三方开票明细数据响应报文：{}", rspJson);
        log.debug("获取第三方开票明细数据响应报文：{}", rspJsonClean);
        // A null response is treated as empty above, so it reaches this business error.
        if (StringUtils.isBlank(rspJson)) {
            throw new FscBusinessException("194319", "请求请求ESB获取电商开票明细数据接口返回空");
        }
        //json转成实体
        FscGetInvoiceInfoItemRspBO rspBO = parseReturn(rspJsonClean,reqBO);
        //返回校验
        if (null != rspBO.getSuccess() && rspBO.getSuccess() && null != rspBO.getResult()) {
            if (null == rspBO.getResult()) {
                throw new FscBusinessException("194319", "请求请求ESB获取电商开票明细数据接口result返回空");
            }
        } else {
            // This is reached when success is null or false, or when result is null; the
            // supplier's resultMessage becomes the error text.
            throw new FscBusinessException("194319", "电商返回错误描述：" + rspBO.getResultMessage());
        }
        // Both codes are overwritten with 0000 on success, whatever the supplier sent.
        rspBO.setResultCode("0000");
        // the callers check respCode
        rspBO.setRespCode("0000");
        return rspBO;
    }
    /**
     * parseReturn
     *
     * @param rspJsonClean,reqBO
     * @return
     */
    private FscGetInvoiceInfoItemRspBO parseReturn(String rspJsonClean,FscGetInvoiceInfoItemReqBO reqBO) {

        // JD replies carry skuDetails under result, with field names unlike the BO's (for example
        // jdOrderId for supplierOrder), so they are mapped by hand. Result and skuDetails must
        // both exist, or this stops with an exception before the caller's success check runs.
        if(JD_SUP_ID.equals(reqBO.getSupplierId())||JD_SUP_ID_VOP.equals(reqBO.getSupplierId())){
            FscGetInvoiceInfoItemRspBO rspBO = JSON.parseObject(rspJsonClean, FscGetInvoiceInfoItemRspBO.class);
            JSONObject jsonObject = JSON.parseObject(rspJsonClean);
            JSONObject result = jsonObject.getJSONObject("result");
            JSONArray skuDetails = result.getJSONArray("skuDetails");
            List<FscGetInvoiceInfoItemSkuRspBO> fscGetInvoiceInfoItemSkuRspBOS = skuDetails.stream().map(skuObject -> {
                JSONObject skuEntity = (JSONObject) skuObject;
                FscGetInvoiceInfoItemSkuRspBO fscGetInvoiceInfoItemSkuRspBO = new FscGetInvoiceInfoItemSkuRspBO();
                fscGetInvoiceInfoItemSkuRspBO.setSupplierOrder(skuEntity.getString("jdOrderId"));
                fscGetInvoiceInfoItemSkuRspBO.setExtSkuId(skuEntity.getString("skuId"));
                fscGetInvoiceInfoItemSkuRspBO.setSkuName(skuEntity.getString("skuName"));
                fscGetInvoiceInfoItemSkuRspBO.setAmount(skuEntity.getBigDecimal("amount"));
                fscGetInvoiceInfoItemSkuRspBO.setAmountUnTax(skuEntity.getBigDecimal("amountUnTax"));
                fscGetInvoiceInfoItemSkuRspBO.setTaxAmount(skuEntity.getBigDecimal("taxAmount"));
                fscGetInvoiceInfoItemSkuRspBO.setNum(skuEntity.getBigDecimal("num"));
                // taxRate arrives as a fraction and is stored as a whole percent, truncated: 0.13
                // gives "13" and 0.065 gives "6". A missing taxRate stops the mapping with an
                // exception.
                fscGetInvoiceInfoItemSkuRspBO.setTax(String.valueOf(skuEntity.getBigDecimal("taxRate").multiply(new BigDecimal(100)).intValue()));
                fscGetInvoiceInfoItemSkuRspBO.setSettleUnit(skuEntity.getString("settleUnit"));
                return fscGetInvoiceInfoItemSkuRspBO;
            }).collect(Collectors.toList());
            FscGetInvoiceInfoItemBO fscGetInvoiceInfoItemBO = rspBO.getResult();
            // The mapped list replaces skuEntity on the result that was bound from the same reply
            // text.
            fscGetInvoiceInfoItemBO.setSkuEntity(fscGetInvoiceInfoItemSkuRspBOS);
            return rspBO;
        }else{

            return JSON.parseObject(rspJsonClean, FscGetInvoiceInfoItemRspBO.class);
        }
    }



    /**
     * 参数校验
     *
     * @param reqBO
     */
    private void val(FscGetInvoiceInfoItemReqBO reqBO) {
        if (log.isDebugEnabled()) {
            log.debug("获取电商开票详情数据入参：{}", JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue));
        }
        // Blank means null, empty or whitespace only; either missing field fails with code 191000
        // before any request is sent.
        if (org.apache.commons.lang.StringUtils.isBlank(reqBO.getInvoiceId())) {
            throw new FscBusinessException("191000", "入参[invoiceId]为空");
        }
        if (org.apache.commons.lang.StringUtils.isBlank(reqBO.getSupplierId())) {
            throw new FscBusinessException("191000", "入参[supplierId]为空");
        }
    }

    /**
     * Removes real tab, carriage-return and newline characters, e.g. "a\tb\r\n" becomes "ab"; a
     * null input yields an empty string.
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

    @Value("${JD_SUPPLIER_ID:100055}")
    private String JD_SUPPLIER_ID;
}
