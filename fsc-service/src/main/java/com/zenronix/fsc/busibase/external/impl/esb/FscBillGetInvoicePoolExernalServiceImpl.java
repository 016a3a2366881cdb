/*
 * Fetches input-invoice pool records from a tax service for the caller's token.
 * getInvoicePoolExernal serializes the request to JSON and posts it with an Authorization header
 * holding the token and a stamp header from EncryptUtil. It then copies the response's "value"
 * array into item objects. An empty body, or a body whose code is "200", is reported as "0000".
 * Any other code is reported as "190000".
 */
package com.zenronix.fsc.busibase.external.impl.esb;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.FscBillGetInvoicePoolExernalItemBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillGetInvoicePoolExernalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillGetInvoicePoolExernalRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscBillGetInvoicePoolExernalService;
import com.zenronix.fsc.utils.EncryptUtil;
import com.zenronix.fsc.utils.SSLClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class FscBillGetInvoicePoolExernalServiceImpl implements FscBillGetInvoicePoolExernalService {
    private static final Logger log = LoggerFactory.getLogger(FscBillGetInvoicePoolExernalServiceImpl.class);
    /**
     * This is read once when the bean is created, so later changes to the log level do not affect
     * the guarded debug line.
     */
    private final boolean isDebugEnabled = log.isDebugEnabled();

    @Value("${Bill_TAX_YC_SYS_POOL_URL:http://tax-service.example:30000/api/invoice-pool/list}")
    private String Bill_TAX_YC_SYS_POOL_URL;

    @Autowired
    private Environment prop;

    @Override
    public FscBillGetInvoicePoolExernalRspBO getInvoicePoolExernal(FscBillGetInvoicePoolExernalReqBO reqBO) {

        if (isDebugEnabled) log.debug("获取进项票池入参："+reqBO.toString());

        this.initParam(reqBO);

        final String reqStr = JSON.toJSONString(reqBO);
        final Map<String, String> map = new HashMap<>();
        map.put("p_type", "data_api");
        map.put("p_switch", "DATA_API");
        map.put("sqlIds", "10363");
        map.put("jsonMap", reqStr);
        log.debug("获取进项票池请求报文：{}, 请求地址：{}", reqStr, Bill_TAX_YC_SYS_POOL_URL);
        Map<String, String> headerMap = new HashMap<>();
        // The caller's token is forwarded unchanged as the Authorization header.
        headerMap.put("Authorization", reqBO.getToken());
        headerMap.put("stamp", EncryptUtil.getStamp());
        // Only reqStr and the headers are sent. The parameter map built above does not take part
        // in the request.
        String returnString = SSLClient.doPostWithHeadMap(Bill_TAX_YC_SYS_POOL_URL, reqStr, headerMap);
        log.debug("获取进项票池响应报文：{}", returnString);

        FscBillGetInvoicePoolExernalRspBO rspBO = new FscBillGetInvoicePoolExernalRspBO();
        // Presetting "0000" makes an empty response a success with no items, not an error.
        rspBO.setRespCode("0000");
        if (StringUtils.isEmpty(returnString)) {
            return rspBO;
        } else {
            JSONObject object = JSONObject.parseObject(returnString);
            // The code is compared as text, so a numeric 200 and the string "200" both count as
            // success.
            if (object.get("code").toString().equals("200")) { // 成功
                JSONArray value = object.getJSONArray("value");
                // An empty array leaves the item list unset rather than assigning an empty list.
                if (value.size() > 0) {
                    // The array is written back to a string and parsed again so that each element
                    // becomes an item object.
                    List<FscBillGetInvoicePoolExernalItemBO> itemList = JSONObject.parseArray(JSONObject.toJSONString(value), FscBillGetInvoicePoolExernalItemBO.class);
                    rspBO.setInvoicePoolItems(itemList);
                }
                rspBO.setRespCode("0000");
            }else {
                rspBO.setRespCode("190000");
            }
        }
        return rspBO;
    }

    private void initParam(FscBillGetInvoicePoolExernalReqBO reqBo) {

    }

}
