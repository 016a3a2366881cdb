/*
 * Asks an e-commerce channel, through the ESB gateway, to cancel an invoice, and returns the
 * outcome in one response shape for every supplier. cancelInvoice checks the request with val,
 * serializes it, wraps it in the ESB envelope with the supplier's hsn and posts it to the
 * configured URL. Replies for the suppliers whose ids are configured under JD_SUP_ID or
 * JD_SUP_ID_VOP are mapped whole and do not throw for a failed cancel. Replies from other
 * suppliers are read field by field, and the method throws when such a reply reports failure or
 * has no result.
 */
package com.zenronix.fsc.busibase.external.impl.esb;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.busibase.external.api.bo.FscCancelInvoiceRspBo;
import com.zenronix.fsc.busibase.external.api.bo.FscEcomInvoiceCancelExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEcomInvoiceCancelExternalRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscEcomInvoiceCancelExternalService;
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
 * esb：取消电商侧发票信息
 */
@Service
public class FscEcomInvoiceCancelExternalServiceImpl implements FscEcomInvoiceCancelExternalService {
    private static final Logger log = LoggerFactory.getLogger(FscEcomInvoiceCancelExternalServiceImpl.class);
    @Autowired
    private Environment environment;
    /**
     * Falls back to a path under the ESB_ACCESS_IP property when esb.cancel.invoice.url is not
     * set.
     */
    @Value("${esb.cancel.invoice.url:${ESB_ACCESS_IP}/OSN/api/cancelInvoice/v1}")
    private String ESB_CANCEL_INVOICE_INFO_URL;
    /**
     * These constants are property keys; the supplier ids themselves are read from the environment
     * at call time.
     */
    private static final String JD_SUP_ID = "JD_SUP_ID"; // 京东供应商id
    private static final String JD_SUP_ID_VOP = "JD_SUP_ID_VOP"; // 京东VOP供应商id
    @Override
    public FscEcomInvoiceCancelExternalRspBO cancelInvoice(FscEcomInvoiceCancelExternalReqBO reqBO) {
        val(reqBO);
        // 获取合同主体
        String hsn = environment.getProperty("SUPPLIER_ID_" + reqBO.getSupplierId());
        // 构造请求参数
        String reqStr = JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue);
        JSONObject jsonObject = JSON.parseObject(reqStr);
        reqStr = JSON.toJSONString(jsonObject);
        // 构造报文
        String reqEsbStr = EsbParamUtil.getEsbReqStr(reqStr, hsn, "BUSINESS_PAY");
        log.debug("取消电商侧发票请求地址：{}", ESB_CANCEL_INVOICE_INFO_URL);
        log.debug("取消电商侧发票请求报文：{}", reqEsbStr);
        // 请求电商通道
        String rspJson = SSLClient.doPost(ESB_CANCEL_INVOICE_INFO_URL, reqEsbStr);
        log.debug("取消电商侧发票响应报文：{}", rspJson);
        if (StringUtils.isBlank(rspJson)) {
            throw new FscBusinessException("194318", "请求ESB取消电商发票数据接口返回空");
        }
        // supplierId is non-blank after val, so equals is never called on null; an unset property
        // yields null and simply does not match.
        if (reqBO.getSupplierId().equals(environment.getProperty(JD_SUP_ID)) || reqBO.getSupplierId().equals(environment.getProperty(JD_SUP_ID_VOP))) {
            FscEcomInvoiceCancelExternalRspBO rspBO = JSON.parseObject(rspJson, FscEcomInvoiceCancelExternalRspBO.class);
            FscCancelInvoiceRspBo fscCancelInvoiceRspBo =new FscCancelInvoiceRspBo();
            // The cancel result defaults to success. It is switched to failure, carrying the
            // channel's resultMessage and code 191125, only when success is missing or false.
            fscCancelInvoiceRspBo.setCancelResult(1);
            fscCancelInvoiceRspBo.setResultDesc("成功");
            if(null == rspBO.getSuccess() || !rspBO.getSuccess()){
                fscCancelInvoiceRspBo.setCancelResult(0);
                fscCancelInvoiceRspBo.setResultDesc(rspBO.getResultMessage());
                rspBO.setRespCode("191125");
                rspBO.setRespDesc(fscCancelInvoiceRspBo.getResultDesc());
            }
            rspBO.setResult(fscCancelInvoiceRspBo);
            return rspBO;
        }
        // 逐项解析其他电商接口返回
        JSONObject jdRspJsonObject = JSON.parseObject(rspJson);
        FscEcomInvoiceCancelExternalRspBO rspBO = new FscEcomInvoiceCancelExternalRspBO();
        rspBO.setSuccess(jdRspJsonObject.getBoolean("success"));
        rspBO.setResultCode(jdRspJsonObject.getString("resultCode"));
        rspBO.setResultMessage(jdRspJsonObject.getString("resultMessage"));
        String result = jdRspJsonObject.getString("result");
        // The nested result is read as a string and parsed separately into the cancel result type.
        rspBO.setResult(JSON.parseObject(result, FscCancelInvoiceRspBo.class));
        // 校验状态
        if(null == rspBO.getSuccess() || !rspBO.getSuccess() || null == rspBO.getResult()){
            throw new FscBusinessException("194318", "请求ESB取消电商发票电商返回错误描述："+rspBO.getResultMessage());
        }
        // 成功结果为1 失败结果为0
        if(rspBO.getResult().getCancelResult() == 1){
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        }else{
            rspBO.setRespCode("191125");
            rspBO.setRespDesc(rspBO.getResult().getResultDesc());
        }
        return rspBO;
    }

    /**
     * Logs the request at debug level and requires a non-blank markId and supplierId, each failing
     * with code 191000.
     */
    private void val(FscEcomInvoiceCancelExternalReqBO reqBO) {
        if (log.isDebugEnabled()) {
            log.debug("取消电商发票信息入参：{}", JSON.toJSONString(reqBO));
        }
        if(StringUtils.isBlank(reqBO.getMarkId())){
            throw new FscBusinessException("191000", "入参[markId]为空");
        }
        if(StringUtils.isBlank(reqBO.getSupplierId())){
            throw new FscBusinessException("191000", "入参[supplierId]为空");
        }
    }
}
