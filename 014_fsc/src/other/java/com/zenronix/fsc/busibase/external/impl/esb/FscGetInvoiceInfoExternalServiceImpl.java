/*
 * Fetches a supplier's invoice data through the ESB. The request is validated, serialized with
 * orgId added, wrapped with the supplier's key and posted. The reply is then cleaned of escape
 * sequences, parsed and checked. Every failure raises FscBusinessException with code 194318.
 */
package com.zenronix.fsc.busibase.external.impl.esb;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.busibase.external.api.bo.FscGetInvoiceInfoReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetInvoiceInfoRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscGetInvoiceInfoExternalService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.EsbParamUtil;
import com.zenronix.fsc.utils.SSLClient;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscGetInvoiceInfoExternalServiceImpl implements FscGetInvoiceInfoExternalService {

    private static final Logger log = LoggerFactory.getLogger(FscGetInvoiceInfoExternalServiceImpl.class);

    @Autowired
    private Environment environment;
    /**
     * The trailing colon gives an empty default, so startup does not fail when esb.getInvoice.url
     * is unset.
     */
    @Value("${esb.getInvoice.url:}")
    private String ESB_GET_INVOICE_INFO_URL;

    @Override
    public FscGetInvoiceInfoRspBO getInvoiceInfo(FscGetInvoiceInfoReqBO reqBO) {
        // 入参校验
        val(reqBO);

        // The key is looked up per supplier under the property SUPPLIER_ID_ plus the supplierId.
        // If no such property exists it is null and is passed on as is.
        String supplierKey = environment.getProperty("SUPPLIER_ID_" + reqBO.getSupplierId());

        // 请求报文中补充orgId
        String reqStr = JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue);
        // Round-tripping through a JSONObject lets orgId be sent as an extra key.
        // WriteMapNullValue keeps null fields as explicit nulls in the payload.
        JSONObject jsonObject = JSON.parseObject(reqStr);
        if (null != reqBO.getProOrgId()) {
            jsonObject.put("orgId", reqBO.getProOrgId());
        }
        reqStr = JSON.toJSONString(jsonObject);

        // 组装报文
        String reqEsbStr = EsbParamUtil.getEsbReqStr(reqStr, supplierKey, "BUSINESS_PAY");
        log.debug("获取第三方开票数据请求地址：{}", ESB_GET_INVOICE_INFO_URL);
        log.debug("获取第三方开票数据请求报文：{}", reqEsbStr);

        // 执行请求
        String rspJson = SSLClient.doPost(ESB_GET_INVOICE_INFO_URL, reqEsbStr);
        // 处理响应结果，将响应结果中包含的\r和\n去掉
        String rspNoCr = rspJson.replaceAll("\\\\r", "");
        // The patterns match a backslash followed by r or n, so they drop those two-character
        // escapes inside JSON strings. For example, the text a\nb becomes ab.
        String unescapedRspJson = rspNoCr.replaceAll("\\\\n", "");
        log.debug("获取第三方开票数据响应报文：{}", rspJson);
        log.debug("获取第三方开票数据响应报文：{}", unescapedRspJson);

        // 处理结果
        if (StringUtils.isBlank(rspJson)) {
            throw new FscBusinessException("194318", "请求请求ESB获取电商开票数据接口返回空");
        }
        FscGetInvoiceInfoRspBO rspBO = JSON.parseObject(unescapedRspJson, FscGetInvoiceInfoRspBO.class);
        // A null success counts as failure, as does an empty or null result list. The supplier's
        // resultMessage becomes the error text.
        if (null == rspBO.getSuccess() || !rspBO.getSuccess() || CollectionUtils.isEmpty(rspBO.getResult())) {
            throw new FscBusinessException("194318", "电商返回错误描述：" + rspBO.getResultMessage());
        }
        // The supplier's own code is replaced so callers see the internal success code.
        rspBO.setResultCode("0000");
        return rspBO;
    }

    /**
     * Each check throws code 191000 naming the first blank field, markId before supplierId.
     */
    private void val(FscGetInvoiceInfoReqBO reqBO) {
        if (log.isDebugEnabled()) {
            log.debug("获取电商发票信息入参：{}", JSON.toJSONString(reqBO));
        }
        if (StringUtils.isBlank(reqBO.getMarkId())) {
            throw new FscBusinessException("191000", "入参[markId]为空");
        }
        if (StringUtils.isBlank(reqBO.getSupplierId())) {
            throw new FscBusinessException("191000", "入参[supplierId]为空");
        }
    }
}
