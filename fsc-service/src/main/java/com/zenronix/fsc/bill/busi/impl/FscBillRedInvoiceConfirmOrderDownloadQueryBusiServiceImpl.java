/*
 * Fetches one page of the results of an earlier red-letter confirmation download, identified by
 * its taskNum, from the endpoint set by fsc.redConfirmDownloadQuery. The request is validated and
 * given paging defaults, posted with SSLClient.doPost, and the reply is parsed. An unparseable or
 * null reply throws. A non-"S" operateCode returns 198888 with the server message. Success returns
 * the parsed entries, or an empty list, plus the tenant fields from the request.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.bill.busi.api.FscBillRedInvoiceConfirmOrderDownloadQueryBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceConfirmOrderDownloadQueryBO;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceConfirmOrderDownloadQueryReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceConfirmOrderDownloadQueryRspBO;
import com.zenronix.fsc.utils.SSLClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

import java.util.ArrayList;

/**
 * 航信税控红字确认单下载结果查询：按下载任务序列号(taskNum)分页取回红字确认单明细
 */
@Service
public class FscBillRedInvoiceConfirmOrderDownloadQueryBusiServiceImpl implements FscBillRedInvoiceConfirmOrderDownloadQueryBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillRedInvoiceConfirmOrderDownloadQueryBusiServiceImpl.class);

    @Value("${fsc.redConfirmDownloadQuery}")
    private String url;

    @Override
    public FscBillRedInvoiceConfirmOrderDownloadQueryRspBO redInvoiceConfirmOrderDownloadQuery(FscBillRedInvoiceConfirmOrderDownloadQueryReqBO reqBO) {
        FscBillRedInvoiceConfirmOrderDownloadQueryRspBO rspBO = new FscBillRedInvoiceConfirmOrderDownloadQueryRspBO();
        // A missing taskNum is rejected before any HTTP call is made.
        if (ObjectUtils.isEmpty(reqBO.getTaskNum())) {
            throw new ZTBusinessException("下载序列号不能为空");
        }
        JSONObject reqJson = new JSONObject();
        reqJson.put("taskNum", reqBO.getTaskNum());
        // Paging defaults: a request with neither value set sends pageIndex 1 and pageSize 50. A
        // caller's own values, including 0, are passed through unchanged.
        reqJson.put("pageIndex", reqBO.getPageIndex() == null ? 1 : reqBO.getPageIndex());
        reqJson.put("pageSize", reqBO.getPageSize() == null ? 50 : reqBO.getPageSize());
        String sendParams = reqJson.toJSONString();
        log.info("航信税控红字确认单下载查询请求地址:{}", url);
        log.info("航信税控红字确认单下载查询请求参数:{}", sendParams);
        String returnString = SSLClient.doPost(url, sendParams);
        log.info("航信税控红字确认单下载查询请求响应:{}", returnString);
        JSONObject rspJsonObject;
        try {
            rspJsonObject = JSONObject.parseObject(returnString);
        } catch (Exception e) {
            throw new ZTBusinessException("航信税控红字确认单下载查询返回报文转换错误");
        }
        if (rspJsonObject == null) {
            throw new ZTBusinessException("航信税控红字确认单下载查询返回报文为空");
        }
        // On failure rspBO carries no datas and no tenant fields, only respCode 198888 and a
        // description.
        if (!"S".equals(rspJsonObject.getString("operateCode"))) {
            rspBO.setRespCode("198888");
            String message = rspJsonObject.getString("message");
            rspBO.setRespDesc(ObjectUtils.isEmpty(message) ? "航信税控红字确认单下载查询请求失败" : message);
            return rspBO;
        }
        // An empty or missing datas still counts as success and yields an empty list, so callers
        // can page past the last result without an error.
        if (ObjectUtils.isEmpty(rspJsonObject.get("datas"))) {
            rspBO.setDatas(new ArrayList<>());
        } else {
            rspBO.setDatas(JSON.parseArray(rspJsonObject.get("datas").toString(), FscBillRedInvoiceConfirmOrderDownloadQueryBO.class));
        }
        // The tenant id and name are copied from the request, not read from the reply.
        rspBO.setSysTenantId(reqBO.getSysTenantId());
        rspBO.setSysTenantName(reqBO.getSysTenantName());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
