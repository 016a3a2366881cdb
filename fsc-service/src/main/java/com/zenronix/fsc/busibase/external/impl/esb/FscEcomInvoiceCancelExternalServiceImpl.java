/*
 * Asks an external e-commerce supplier over the ESB to cancel an invoice and reports the outcome.
 * cancelInvoice runs val, then builds the request JSON with nulls kept and orgId taken from
 * purchaserId. It wraps that in an ESB envelope with the supplier's configured header value and
 * posts it. For suppliers matching the two configured ids, a failed cancellation is folded into
 * the result object. Other suppliers throw on an unsuccessful reply and otherwise report the
 * outcome through respCode and respDesc.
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
 * 电商侧取消发票信息外部接口
 */
@Service
public class FscEcomInvoiceCancelExternalServiceImpl implements FscEcomInvoiceCancelExternalService {

    private static final Logger log = LoggerFactory.getLogger(FscEcomInvoiceCancelExternalServiceImpl.class);

    @Autowired
    private Environment environment;
    //取消电商发票url
    @Value("${esb.cancel.invoice.url:${ESB_ACCESS_IP}/OSN/api/cancelInvoice/v1}")
    private String ESB_CANCEL_INVOICE_INFO_URL;

    /**
     * Property names whose values are the supplier ids handled by the first branch; an absent
     * property never matches.
     */
    private static final String JD_SUP_ID = "JD_SUP_ID";
    private static final String JD_SUP_ID_VOP = "JD_SUP_ID_VOP";

    @Override
    public FscEcomInvoiceCancelExternalRspBO cancelInvoice(FscEcomInvoiceCancelExternalReqBO reqBO) {
        val(reqBO);
        // 供应商对应的请求头参数从配置中读取
        String hsn = environment.getProperty("SUPPLIER_ID_" + reqBO.getSupplierId());
        //生成esb调用报文
        String reqStr = JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue);
        //转换json
        JSONObject jsonObject = JSON.parseObject(reqStr);
        // orgId is added, or overwrites an existing field, only when purchaserId is set.
        if (null != reqBO.getPurchaserId()) {
            jsonObject.put("orgId", reqBO.getPurchaserId());
        }
        reqStr = JSON.toJSONString(jsonObject);
        String reqEsbStr = EsbParamUtil.getEsbReqStr(reqStr, hsn, "BUSINESS_PAY");

        // 调用接口
        log.debug("取消电商侧发票请求地址：{}", ESB_CANCEL_INVOICE_INFO_URL);
        log.debug("取消电商侧发票请求报文：{}", reqEsbStr);
        String rspJson = SSLClient.doPost(ESB_CANCEL_INVOICE_INFO_URL, reqEsbStr);
        log.debug("取消电商侧发票响应报文：{}", rspJson);
        if (StringUtils.isBlank(rspJson)) {
            throw new FscBusinessException("194318", "请求ESB取消电商发票数据接口返回空");
        }
        if (reqBO.getSupplierId().equals(environment.getProperty(JD_SUP_ID)) || reqBO.getSupplierId().equals(environment.getProperty(JD_SUP_ID_VOP))) {
            // 京东体系解析
            FscEcomInvoiceCancelExternalRspBO rspBO = JSON.parseObject(rspJson, FscEcomInvoiceCancelExternalRspBO.class);
            // 根据京东返回的成功标识构造结果对象
            FscCancelInvoiceRspBo fscCancelInvoiceRspBo = new FscCancelInvoiceRspBo();
            // 让这个结构对象设置为成功
            fscCancelInvoiceRspBo.setCancelResult(1);
            fscCancelInvoiceRspBo.setResultDesc("成功");
            // 如果是失败，把京东给的提示赋值结果描述
            if (null == rspBO.getSuccess() || !rspBO.getSuccess()) {
                fscCancelInvoiceRspBo.setCancelResult(0);
                fscCancelInvoiceRspBo.setResultDesc(rspBO.getResultMessage());
            }
            rspBO.setResult(fscCancelInvoiceRspBo);
            return rspBO;
        } else {
            JSONObject jdRspJsonObject = JSON.parseObject(rspJson);
            // 返回外层
            FscEcomInvoiceCancelExternalRspBO rspBO = new FscEcomInvoiceCancelExternalRspBO();
            rspBO.setSuccess(jdRspJsonObject.getBoolean("success"));
            rspBO.setResultCode(jdRspJsonObject.getString("resultCode"));
            rspBO.setResultMessage(jdRspJsonObject.getString("resultMessage"));
            // 返回里层
            String result = jdRspJsonObject.getString("result");
            // Other suppliers nest the cancellation details in result, which is parsed separately
            // into FscCancelInvoiceRspBo.
            rspBO.setResult(JSON.parseObject(result, FscCancelInvoiceRspBo.class));
            // A missing or false success flag, or a missing result, throws 194318, so the outcome
            // check below runs only on replies that carry a result.
            if (null == rspBO.getSuccess() || !rspBO.getSuccess() || null == rspBO.getResult()) {
                throw new FscBusinessException("194318", "请求ESB取消电商发票电商返回错误描述：" + rspBO.getResultMessage());
            }
            // cancelResult 1 maps to respCode 0000; any other value, such as 0, gives respCode
            // 191125 with the supplier's resultDesc. resultCode is still set to 0000, so callers
            // must read respCode to tell whether the cancellation happened.
            if (rspBO.getResult().getCancelResult() == 1) {
                rspBO.setRespCode("0000");
                rspBO.setRespDesc("成功");
            } else {
                rspBO.setRespCode("191125");
                rspBO.setRespDesc(rspBO.getResult().getResultDesc());
            }
            rspBO.setResultCode("0000");
            return rspBO;
        }
    }

    /**
     * Rejects a blank markId or supplierId with code 191000; the supplierId check matters because
     * the branch test calls equals on it.
     */
    private void val(FscEcomInvoiceCancelExternalReqBO reqBO) {
        if (log.isDebugEnabled()) {
            log.debug("取消电商发票信息入参：{}", JSON.toJSONString(reqBO));
        }
        if (StringUtils.isBlank(reqBO.getMarkId())) {
            throw new FscBusinessException("191000", "入参[markId]为空");
        }
        if (StringUtils.isBlank(reqBO.getSupplierId())) {
            throw new FscBusinessException("191000", "入参[supplierId]为空");
        }
    }
}
