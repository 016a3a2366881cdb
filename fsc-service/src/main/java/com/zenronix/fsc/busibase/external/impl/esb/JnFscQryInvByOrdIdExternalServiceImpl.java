/*
 * Looks up invoices for an order through the ESB and reports the outcome in respCode instead of
 * throwing. After val checks jdOrderId and supplierId, the request is wrapped with a per-supplier
 * app key and posted, and escaped \r and \n sequences are stripped from the reply. A blank reply
 * gives 194318. For the two JD supplier IDs, the success flag, messages and result array are read,
 * and a false flag or an empty list also gives 194318. Any other supplier gets 0000 without its
 * body being read.
 */
package com.zenronix.fsc.busibase.external.impl.esb;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.busibase.external.api.bo.JnFscOfflineInvoiceResultBO;
import com.zenronix.fsc.busibase.external.api.bo.JnFscQryInvoiceByOrderIdReqBO;
import com.zenronix.fsc.busibase.external.api.bo.JnFscQryInvoiceByOrderIdRspBO;
import com.zenronix.fsc.busibase.external.api.esb.JnFscQryInvByOrdIdExternalService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.EsbParamUtil;
import com.zenronix.fsc.utils.SSLClient;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class JnFscQryInvByOrdIdExternalServiceImpl implements JnFscQryInvByOrdIdExternalService {

    private final static Logger log = LoggerFactory.getLogger(JnFscQryInvByOrdIdExternalServiceImpl.class);
    @Autowired
    private Environment environment;
    /**
     * The defaults are 100055 and 100054; only these suppliers have their reply body parsed.
     */
    @Value("${JD_SUP_ID:100055}")
    private String JD_SUP_ID;

    @Value("${JD_SUP_ID_VOP:100054}")
    private String JD_SUP_ID_VOP;

    @Value("${fsc.esb.qryInvByOrderId.url:}")
    private String FSC_ESB_GET_INVOICE_BY_ORDER_URL;

    /**
     * 总接口类（调用ESB）
     *
     * @param reqBO
     * @return
     */
    @Override
    public JnFscQryInvoiceByOrderIdRspBO qryInvoiceByOrderId(JnFscQryInvoiceByOrderIdReqBO reqBO) {

        //参数校验
        val(reqBO);
        //从环境变量中获取 key
        String appKey = environment.getProperty("SUPPLIER_ID_" + reqBO.getSupplierId());
        //body字体转化为字符串
        String reqStr = JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue);
        // The request is round-tripped through a JSONObject, and the re-serialized text is what
        // EsbParamUtil wraps under BUSINESS_PAY.
        JSONObject jsonObject = JSON.parseObject(reqStr);
        reqStr = JSON.toJSONString(jsonObject);
        String reqEsbStr = EsbParamUtil.getEsbReqStr(reqStr, appKey, "BUSINESS_PAY");
        log.debug("根据订单查询开票数据请求地址：{}", FSC_ESB_GET_INVOICE_BY_ORDER_URL);
        log.debug("根据订单查询开票数据请求报文：{}", reqEsbStr);

        //ESB接口请求
        String rspJson = SSLClient.doPost(FSC_ESB_GET_INVOICE_BY_ORDER_URL, reqEsbStr);
        //去除\r
        String rspJsonNoCr = rspJson.replaceAll("\\\\r", "");
        //去除\n
        String rspJsonClean = rspJsonNoCr.replaceAll("\\\\n", "");
        log.debug("根据订单查询开票数据响应报文：{}", rspJson);
        // rspBO is assembled field by field below rather than bound from the reply as a whole.
        JnFscQryInvoiceByOrderIdRspBO rspBO = new JnFscQryInvoiceByOrderIdRspBO();
        // An empty reply is returned as code 194318 rather than thrown, so callers must test
        // respCode.
        if (StringUtils.isBlank(rspJson)) {
            rspBO.setRespCode("194318");
            rspBO.setRespDesc("查询电商返回开票数据为空");
            return rspBO;
        }
        //验证出参
        List<JnFscOfflineInvoiceResultBO> actOfflineInvoiceResultBOS = new ArrayList<>();
        // supplierId is not a String here, so it is compared through toString; e.g. 100055 matches
        // the default JD_SUP_ID.
        if (JD_SUP_ID.equals(reqBO.getSupplierId().toString()) || JD_SUP_ID_VOP.equals(reqBO.getSupplierId().toString())) {
            JSONObject jdRspJsonObject = JSON.parseObject(rspJsonClean);
            rspBO.setSuccess(jdRspJsonObject.getBoolean("success"));
            rspBO.setResultCode(jdRspJsonObject.getString("resultCode"));
            rspBO.setResultMessage(jdRspJsonObject.getString("resultMessage"));
            String result = jdRspJsonObject.getString("result");
            // A missing result yields null and is treated as an empty list; each element
            // must be a JSON object.
            JSONArray resultArray = JSON.parseArray(result);
            for (Object resultItem : resultArray == null ? new JSONArray() : resultArray) {
                JSONObject jsonObject1 = (JSONObject) resultItem;
                // Each element is re-serialized and bound to JnFscOfflineInvoiceResultBO by its
                // field names.
                actOfflineInvoiceResultBOS.add(JSON.parseObject(String.valueOf(jsonObject1), JnFscOfflineInvoiceResultBO.class));
            }
            rspBO.setResult(actOfflineInvoiceResultBOS);

            // A null or false success flag, or an empty invoice list, counts as failure even when
            // resultCode is set.
            if (null == rspBO.getSuccess() || !rspBO.getSuccess() || CollectionUtils.isEmpty(rspBO.getResult())) {
                rspBO.setRespCode("194318");
                rspBO.setRespDesc("电商返回错误描述：" + rspBO.getResultMessage());
                return rspBO;
            }
        }

        // Non-JD suppliers reach here with any non-blank reply, so for them 0000 only means the
        // ESB answered.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;


    }


    /**
     * 参数校验
     *
     * @param reqBO
     */
    private void val(JnFscQryInvoiceByOrderIdReqBO reqBO) {
        if (log.isDebugEnabled()) {
            log.debug("获取电商发票信息入参：{}", JSON.toJSONString(reqBO));
        }

        // Validation errors, unlike reply errors, are thrown with code 191000; jdOrderId is
        // required for every supplier.
        if (StringUtils.isBlank(reqBO.getJdOrderId())) {
            throw new FscBusinessException("191000", "入参[jdOrderId]为空");
        }

        if (reqBO.getSupplierId() == null) {
            throw new FscBusinessException("191000", "入参[supplierId]为空");
        }
    }

}
