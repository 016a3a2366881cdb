/*
 * Asks an external e-commerce endpoint to cancel an invoice and maps the reply onto respCode and
 * respDesc. dealCancelInvoice validates with val and serialises the request with its null fields
 * kept. It overrides orgId with proOrgId when one is set, wraps the result with EsbParamUtil using
 * the supplier's configured value, and posts it to ESB_CANCEL_INVOICE_INFO_URL. Escaped line
 * breaks are stripped from the reply before parsing. Success or failure then depends on whether
 * result is present, on cancelResult, and on resultCode.
 */
package com.zenronix.fsc.busibase.external.impl.esb;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.busibase.external.api.bo.FscCancelInvoiceExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCancelInvoiceExternalRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscCancelInvoiceExternalService;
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

/**
 * 电商发票取消外部接口
 */
@Service
public class FscCancelInvoiceExternalServiceImpl implements FscCancelInvoiceExternalService {
    private static final Logger log = LoggerFactory.getLogger(FscCancelInvoiceExternalServiceImpl.class);
    @Autowired
    private Environment environment;

    /**
     * The empty default leaves the URL blank when the property is absent.
     */
    @Value("${ESB_CANCEL_INVOICE_INFO_URL:}")
    private String ESB_CANCEL_INVOICE_INFO_URL;

    @Override
    public FscCancelInvoiceExternalRspBO dealCancelInvoice(FscCancelInvoiceExternalReqBO reqBo) {
        val(reqBo);
        String hsn = environment.getProperty("SUPPLIER_ID_" + reqBo.getSupplierId());
        // WriteMapNullValue writes null-valued properties as explicit nulls, so every key reaches
        // the remote side.
        String reqStr = JSON.toJSONString(reqBo, SerializerFeature.WriteMapNullValue);
        JSONObject jsonObject = JSON.parseObject(reqStr);
        // When proOrgId is set, its value replaces or adds the orgId key. Otherwise orgId stays as
        // the bean serialised it, if it was serialised at all.
        if (null!=reqBo.getProOrgId()){
            jsonObject.put("orgId", reqBo.getProOrgId());

        }
        reqStr = JSON.toJSONString(jsonObject);
        String reqEsbStr = EsbParamUtil.getEsbReqStr(reqStr, hsn, "BUSINESS_PAY");
        log.debug("电商发票取消请求地址：{}", ESB_CANCEL_INVOICE_INFO_URL);
        log.debug("电商发票取消请求报文：{}", reqEsbStr);
        String rspJson = SSLClient.doPost(ESB_CANCEL_INVOICE_INFO_URL,reqEsbStr);
        // defaultString turns a null reply into "" so replaceAll cannot fail. The pattern matches
        // a literal backslash followed by r, which is the escaped text inside the JSON, not a real
        // carriage return. With the next line, the text a\r\nb becomes ab.
        String replaced = StringUtils.defaultString(rspJson).replaceAll("\\\\r", "");
        String replacedd = replaced.replaceAll("\\\\n", "");
        log.debug("电商发票取消响应报文：{}", rspJson);
        log.debug("电商发票取消响应报文：{}", replacedd);
        // The blank check uses the raw reply, so a null or whitespace reply still raises 194318
        // even though parsing would use the cleaned copy.
        if (StringUtils.isBlank(rspJson)){
            throw new FscBusinessException("194318", "请求请求ESB获取电商开票数据接口返回空");
        }
        FscCancelInvoiceExternalRspBO rspBO = JSON.parseObject(replacedd, FscCancelInvoiceExternalRspBO.class);
        // With no result, respCode copies the remote resultCode. A null resultCode also fails
        // here, because "0000".equals(null) is false.
        if (null==rspBO.getResult()){
            if (!"0000".equals(rspBO.getResultCode())){

                rspBO.setRespCode(rspBO.getResultCode());
                rspBO.setRespDesc(rspBO.getResultMessage());
                return rspBO;
            }
        }else if (null==rspBO.getResult().getCancelResult()){
            if (!"0000".equals(rspBO.getResultCode())){
                rspBO.setRespCode("198888");
                rspBO.setRespDesc(rspBO.getResultMessage());
                return rspBO;
            }
        }else{
            // When cancelResult is present, only the value 1 counts as success, whatever
            // resultCode says.
            if (1!=rspBO.getResult().getCancelResult()){
                rspBO.setRespCode("198888");
                rspBO.setRespDesc(rspBO.getResultMessage());
                return rspBO;
            }
        }

        // Every success path ends here. resultCode is forced to "0000" even when cancelResult was
        // 1 alongside a different remote code, so callers see one uniform success.
        rspBO.setResultCode("0000");
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Logs the request, then requires markId and supplierId to be non-blank (whitespace counts as
     * blank), in that order. The first failure raises 191000.
     */
    private void val(FscCancelInvoiceExternalReqBO reqBO){
       if (log.isDebugEnabled()){
        log.debug("电商发票取消入参：{}",JSON.toJSONString(reqBO));

       }
        if (StringUtils.isBlank(reqBO.getMarkId())) {
            throw new FscBusinessException("191000","入参[markId]为空");
        }else if (StringUtils.isBlank(reqBO.getSupplierId())) {
            throw new FscBusinessException("191000","入参[supplierId]为空");
        }
    }

}
