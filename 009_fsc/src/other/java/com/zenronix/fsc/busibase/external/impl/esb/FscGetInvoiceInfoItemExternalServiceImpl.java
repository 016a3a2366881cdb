/*
 * Fetches invoice line items from an external e-commerce system over ESB. getInvoiceInfoItem first
 * has val require invoiceId and supplierId. It then builds the request JSON, wraps it with
 * EsbParamUtil using a per-supplier hsn from the environment, and posts it through SSLClient.
 * Escaped line breaks are stripped from the reply before it is parsed and validated. Sku lines
 * come from skuEntity, or from skuEntityJD when skuEntity is empty.
 */
package com.zenronix.fsc.busibase.external.impl.esb;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.busibase.external.api.bo.FscGetInvoiceInfoItemReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetInvoiceInfoItemRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetInvoiceInfoItemSkuRspBO;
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
import org.springframework.util.CollectionUtils;

/**
 * @Description: 获取电商开票信息接口
 */
@Service
public class FscGetInvoiceInfoItemExternalServiceImpl implements FscGetInvoiceInfoItemExternalService {

    private static final Logger log = LoggerFactory.getLogger(FscGetInvoiceInfoItemExternalServiceImpl.class);

    @Autowired
    private Environment environment;

    @Value("${esb.getInvoiceItem.url:}")
    private String ESB_GET_INVOICE_INFO_URL;

    @Override
    public FscGetInvoiceInfoItemRspBO getInvoiceInfoItem(FscGetInvoiceInfoItemReqBO reqBO) {
        //1.参数校验
        this.val(reqBO);

        //2.初始化请求ESB参数
        String hsn = environment.getProperty("SUPPLIER_ID_" + reqBO.getSupplierId());
        // WriteMapNullValue writes null fields as explicit JSON nulls, so every key reaches the
        // remote side.
        String reqStr = JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue);
        JSONObject jsonObject = JSON.parseObject(reqStr);
        // When proOrgId is set, it is sent under the key orgId; put replaces any orgId value the
        // serialized BO already had.
        if (null != reqBO.getProOrgId()) {
            jsonObject.put("orgId", reqBO.getProOrgId());
        }
        reqStr = JSON.toJSONString(jsonObject);

        String reqEsbStr = EsbParamUtil.getEsbReqStr(reqStr, hsn, "BUSINESS_PAY");

        //3.调用ESB获取开票明细数据
        log.debug("获取第三方开票明细数据请求地址：{}", ESB_GET_INVOICE_INFO_URL);
        log.debug("获取第三方开票明细数据请求报文：{}", reqEsbStr);
        String rspJson = SSLClient.doPost(ESB_GET_INVOICE_INFO_URL, reqEsbStr);
        // The Java literal "\\\\r" is the regex for a backslash followed by r, so this removes
        // escaped \r and \n sequences inside JSON strings, not real line breaks. For example, the
        // body text a\r\nb becomes ab.
        String replaced = rspJson.replaceAll("\\\\r", "");
        String replacedd = replaced.replaceAll("\\\\n", "");
        log.debug("获取第三方开票明细数据响应报文：{}", rspJson);
        log.info("获取第三方开票明细数据响应报文：{}", replacedd);

        //4.解析获取ESB返回参数
        if (StringUtils.isBlank(rspJson)) {
            throw new FscBusinessException("194319", "请求请求ESB获取电商开票明细数据接口返回空");
        }
        // The cleaned text is parsed, not the raw reply that was logged at debug level.
        FscGetInvoiceInfoItemRspBO rspBO = JSONObject.parseObject(replacedd, FscGetInvoiceInfoItemRspBO.class);
        // A null success flag counts as failure, like false, and the remote resultMessage is
        // carried into the exception.
        if (null == rspBO.getSuccess() || !rspBO.getSuccess() || null == rspBO.getResult()) {
            throw new FscBusinessException("194319", "电商返回错误描述：" + rspBO.getResultMessage());
        }
        if (null == rspBO.getResult()) {
            throw new FscBusinessException("194319", "请求请求ESB获取电商开票明细数据接口result返回空");
        }
        // When skuEntity is null or empty, skuEntityJD takes its place without the eOrderId and
        // skuId checks. When skuEntity has entries, each one must carry a non-empty eOrderId and
        // skuId.
        if (CollectionUtils.isEmpty(rspBO.getResult().getSkuEntity())) {
            rspBO.getResult().setSkuEntity(rspBO.getResult().getSkuEntityJD());
        } else {
            for (FscGetInvoiceInfoItemSkuRspBO each : rspBO.getResult().getSkuEntity()) {
                if (StringUtils.isEmpty(each.getEOrderId())) {
                    throw new FscBusinessException("194319", "请求请求ESB获取电商开票明细数据接口eorderId返回空");
                }
                if (StringUtils.isEmpty(each.getSkuId())) {
                    throw new FscBusinessException("194319", "请求请求ESB获取电商开票明细数据接口skuId返回空");
                }
            }
        }
        // Every successful return carries resultCode "0000", whatever code the remote side sent.
        rspBO.setResultCode("0000");
        return rspBO;
    }

    /**
     * isBlank rejects null, empty and whitespace-only values; for example, a supplierId of " "
     * fails with 191000.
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
     * The pattern matches real tab, carriage-return and newline characters, not escaped ones, and
     * removes them. A null input yields an empty string.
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
