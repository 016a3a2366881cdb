/*
 * Fetches one page of reconciliation data from an external platform for a given query id and tags
 * the result with a type value. getOrderData builds a JSON body holding sqlId and a nested jsonMap
 * of paging and date-range fields, then posts it with the caller's token as Authorization. On code
 * 200 it passes the value object to dealType before serialising it. No exception is caught here,
 * so network or parse errors reach the caller.
 */
package com.zenronix.fsc.busibase.external.impl.esb;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.FscReconciliationDataReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscReconciliationDataRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscReconciliationDataService;
import com.zenronix.fsc.utils.SSLClient;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FscReconciliationDataServiceImpl implements FscReconciliationDataService {
    private static final Logger log = LoggerFactory.getLogger(FscReconciliationDataServiceImpl.class);

    //获取业财对账数据请求地址
    @Value("${CONTRACT_CAPITAL_PLAN_URL:http://172.16.11.136:30000/eip-zcht/apiHandler/getAllMsg}")
    private String url1;

    @Override
    public FscReconciliationDataRspBO getOrderData(FscReconciliationDataReqBO reqBO) {

        JSONObject data = new JSONObject();
        data.put("sqlId", reqBO.getSqlId());
        JSONObject jsonMap = new JSONObject();
        jsonMap.put("pageNum", reqBO.getPageNum());
        jsonMap.put("pageSize", reqBO.getPageSize());
        jsonMap.put("START_DATE", reqBO.getSTART_DATE());
        jsonMap.put("END_DATE", reqBO.getEND_DATE());
        data.put("jsonMap", jsonMap);
        String s = JSONObject.toJSONString(data);
        log.debug("sqlId：{},获取业财对账数据请求报文：{}, 请求地址：{}", reqBO.getSqlId(), s, url1);
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", reqBO.getToken());
        // The request goes out as a raw JSON string in the body, not as form parameters.
        String returnString = SSLClient.doPostWithHeadMap(url1, s, headerMap);
        log.debug("获取业财对账数据响应报文：{}", returnString);
        FscReconciliationDataRspBO fscReconciliationDataRspBO = new FscReconciliationDataRspBO();
        JSONObject object = JSONObject.parseObject(returnString);
        // Any code other than "200" yields respCode 190000, with neither data nor total set.
        if (object.get("code").toString().equals("200")) {
            JSONObject value = object.getJSONObject("value");
            // This must run before value.toString() so that the added type field is included in
            // the data string.
            dealType(value, reqBO.getSqlId());
            fscReconciliationDataRspBO.setData(value.toString());
            // total is taken from the same value object; getInteger gives null if the field is
            // absent.
            fscReconciliationDataRspBO.setTotal(value.getInteger("total"));
            fscReconciliationDataRspBO.setRespCode("0000");
        } else {
            fscReconciliationDataRspBO.setRespCode("190000");
        }
        return fscReconciliationDataRspBO;
    }

    /**
     * 处理type
     */
    private void dealType(JSONObject value, String sqlId) {
        // Adds a type field to value chosen by sqlId: "50017" gives "3" and "50016" gives "5". An
        // unknown sqlId only logs an error and leaves value without a type, and a null sqlId makes
        // the switch throw NullPointerException.
        switch (sqlId) {
            case "50011":
                value.put("type", "1");
                break;
            case "50012":
                value.put("type", "2");
                break;
            case "50017":
                value.put("type", "3");
                break;
            case "50014":
                value.put("type", "4");
                break;
            case "50016":
                value.put("type", "5");
                break;
            case "50015":
                value.put("type", "6");
                break;
            default:
                log.error("type is not exist");
                break;
        }
    }
}
