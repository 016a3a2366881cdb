/*
 * Requests invoice data for an order from an external e-commerce supplier over the ESB and returns
 * it as a response carrying a list. getInvoiceInfo first runs val, then builds the request JSON
 * with nulls kept and orgId added. It wraps that in an ESB envelope using the supplier's
 * configured header value and posts it. The reply is parsed one of two ways, depending on whether
 * the supplier id equals one of two configured ids. Both paths apply the same success rule and set
 * resultCode 0000 on the way out.
 */
package com.zenronix.fsc.busibase.external.impl.esb;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.busibase.external.api.bo.FscGetInvoiceInfoListRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetInvoiceInfoReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetInvoiceInfoRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscGetInvoiceInfoExternalService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.EsbParamUtil;
import com.zenronix.fsc.utils.SSLClient;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 外部系统获取开票数据
 */
@Service
public class FscGetInvoiceInfoExternalServiceImpl implements FscGetInvoiceInfoExternalService {

    private static final Logger log = LoggerFactory.getLogger(FscGetInvoiceInfoExternalServiceImpl.class);

    @Autowired
    private Environment environment;
    //获取电商发票数据url
    @Value("${esb.getInvoice.url:}")
    private String ESB_GET_INVOICE_INFO_URL;

    /**
     * These are property names, not ids: the supplier id is compared with the values the
     * environment holds under these keys, and a missing key never matches.
     */
    private static final String JD_SUP_ID = "JD_SUP_ID";
    private static final String JD_SUP_ID_VOP = "JD_SUP_ID_VOP";

    @Override
    public FscGetInvoiceInfoRspBO getInvoiceInfo(FscGetInvoiceInfoReqBO reqBO) {
        val(reqBO);
        // 供应商对应的请求头参数从配置中读取
        String hsn = environment.getProperty("SUPPLIER_ID_" + reqBO.getSupplierId());
        //生成esb调用报文
        String reqStr = JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue);
        //转换json
        JSONObject jsonObject = JSON.parseObject(reqStr);
        // Serializing with WriteMapNullValue and re-parsing keeps null fields as explicit JSON
        // nulls; orgId is then added or overwritten with proOrgId only when that is set.
        if (null != reqBO.getProOrgId()) {
            jsonObject.put("orgId", reqBO.getProOrgId());
        }
        reqStr = JSON.toJSONString(jsonObject);
        String reqEsbStr = EsbParamUtil.getEsbReqStr(reqStr, hsn, "BUSINESS_PAY");

        // 调用接口
        log.debug("获取第三方开票数据请求地址：{}", ESB_GET_INVOICE_INFO_URL);
        log.debug("获取第三方开票数据请求报文：{}", reqEsbStr);
        String rspJson = SSLClient.doPost(ESB_GET_INVOICE_INFO_URL, reqEsbStr);
        // Removes the two-character escape sequences \r and \n from the raw reply text, so
        // carriage returns and line feeds inside string values vanish before parsing; both the raw
        // and cleaned replies are logged.
        String replaced = rspJson.replaceAll("\\\\r", "");
        String replacedd = replaced.replaceAll("\\\\n", "");
        log.debug("获取第三方开票数据响应报文：{}", rspJson);
        log.debug("获取第三方开票数据响应报文：{}", replacedd);
        if (StringUtils.isBlank(rspJson)) {
            throw new FscBusinessException("194318", "请求请求ESB获取电商开票数据接口返回空");
        }
        // Matching suppliers send result as a JSON array, which is read into the list by hand,
        // while other suppliers' replies map onto the response type directly.
        if (reqBO.getSupplierId().equals(environment.getProperty(JD_SUP_ID)) || reqBO.getSupplierId().equals(environment.getProperty(JD_SUP_ID_VOP))) {
            // 京东的返回最外层
            JSONObject jdRspJsonObject = JSON.parseObject(replacedd);
            // 新建一个响应的bo
            FscGetInvoiceInfoRspBO rspBO = new FscGetInvoiceInfoRspBO();
            // 设置第一层的返回
            rspBO.setSuccess(jdRspJsonObject.getBoolean("success"));
            rspBO.setResultCode(jdRspJsonObject.getString("resultCode"));
            rspBO.setResultMessage(jdRspJsonObject.getString("resultMessage"));
            // 获取京东下的返回列表
            String result = jdRspJsonObject.getString("result");
            // 京东下的返回列表数据解析
            List<FscGetInvoiceInfoListRspBO> fscGetInvoiceInfoListRspBOS = JSON.parseArray(result, FscGetInvoiceInfoListRspBO.class);
            // 响应赋值
            rspBO.setResult(fscGetInvoiceInfoListRspBOS);
            // Fails with 194318 when success is missing or false, or the result list is null or
            // empty, so a successful reply with no invoices is treated as an error.
            if (null == rspBO.getSuccess() || !rspBO.getSuccess() || CollectionUtils.isEmpty(rspBO.getResult())) {
                throw new FscBusinessException("194318", "电商返回错误描述：" + rspBO.getResultMessage());
            }
            rspBO.setResultCode("0000");
            return rspBO;
        }
        FscGetInvoiceInfoRspBO rspBO = JSON.parseObject(replacedd, FscGetInvoiceInfoRspBO.class);
        if (null == rspBO.getSuccess() || !rspBO.getSuccess() || CollectionUtils.isEmpty(rspBO.getResult())) {
            throw new FscBusinessException("194318", "电商返回错误描述：" + rspBO.getResultMessage());
        }
        rspBO.setResultCode("0000");
        return rspBO;
    }

    /**
     * Rejects a blank markId or supplierId with code 191000; supplierId must be non-blank because
     * getInvoiceInfo later calls equals on it.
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
