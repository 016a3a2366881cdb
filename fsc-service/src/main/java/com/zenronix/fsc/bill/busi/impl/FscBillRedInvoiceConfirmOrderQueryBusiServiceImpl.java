/*
 * Looks up the confirmation status of a red-invoice confirmation form from an external tax-control
 * service over HTTPS POST. redInvoiceConfirmOrderQuery builds the JSON body through initParams,
 * posts it to the configured endpoint and parses the reply. It then copies confirmStatus from the
 * first element of the reply's datas array into the response. A parse failure, an empty datas or
 * an operateCode other than "S" throws ZTBusinessException instead of returning a failure code.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.bill.busi.api.FscBillRedInvoiceConfirmOrderQueryBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceConfirmOrderQueryReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceConfirmOrderQueryRspBO;
import com.zenronix.fsc.utils.SSLClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

@Service
public class FscBillRedInvoiceConfirmOrderQueryBusiServiceImpl implements FscBillRedInvoiceConfirmOrderQueryBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillRedInvoiceConfirmOrderQueryBusiServiceImpl.class);

    /**
     * Endpoint read from property fsc.redConfirmPage; it is both logged and posted to.
     */
    @Value("${fsc.redConfirmPage}")
    private String url;

    @Override
    public FscBillRedInvoiceConfirmOrderQueryRspBO redInvoiceConfirmOrderQuery(FscBillRedInvoiceConfirmOrderQueryReqBO reqBO) {
        FscBillRedInvoiceConfirmOrderQueryRspBO rspBO = new FscBillRedInvoiceConfirmOrderQueryRspBO();
        // The success code is set up front, which is safe because every failure path below throws
        // rather than returning.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // 初始化请求参数
        String sendParams = initParams(reqBO);
        // 日志
        log.info("航信税控红字发票确认查询请求地址:{}", url);
        log.info("航信税控红字发票确认查询请求参数:{}", sendParams);
        // 调用接口
        String returnString = SSLClient.doPost(url, sendParams);
        // 日志
        log.info("航信税控红字发票确认查询请求响应:{}", returnString);
        JSONObject rspJsonObject = null;
        try {
            rspJsonObject = JSONObject.parseObject(returnString);
        } catch (Exception e) {
            throw new ZTBusinessException("航信税控红字发票确认查询返回报文转换错误");
        }
        // datas is checked before operateCode, so a failed reply that also carries no datas is
        // reported as empty, not as a failed request.
        if (ObjectUtils.isEmpty(rspJsonObject.get("datas"))) {
            throw new ZTBusinessException("航信税控红字发票确认查询返回报文为空");
        }
        if (!"S".equals(rspJsonObject.get("operateCode").toString())) {
            throw new ZTBusinessException("航信税控红字发票确认查询请求失败");
        }
        JSONArray dataList = JSON.parseArray(rspJsonObject.get("datas").toString());
        // Only the first entry is read and any others are ignored; an empty array cannot reach
        // here because ObjectUtils.isEmpty counts an empty collection as empty.
        JSONObject info = JSON.parseObject(dataList.get(0).toString());
        String confirmStatus = info.get("confirmStatus").toString();
        rspBO.setConfirmStatus(confirmStatus);
        return rspBO;
    }

    private String initParams(FscBillRedInvoiceConfirmOrderQueryReqBO reqBO) {
        JSONObject reqJson = new JSONObject();
        reqJson.put("redConfirmApplyNum", reqBO.getRedConfirmApplyNum());
        // oiIdentity and applyStatus are fixed values, while the other fields pass through from
        // the request unchanged.
        reqJson.put("oiIdentity", "1");
        reqJson.put("confirmStatus",reqBO.getConfirmStatus());
        reqJson.put("applyStatus", 0);
        reqJson.put("redConfirmNum",reqBO.getRedConfirmNum());
        reqJson.put("redConfirmUUID",reqBO.getRedConfirmUUID());
        reqJson.put("returnContentType",reqBO.getReturnContentType());
        return reqJson.toJSONString();
    }
}
