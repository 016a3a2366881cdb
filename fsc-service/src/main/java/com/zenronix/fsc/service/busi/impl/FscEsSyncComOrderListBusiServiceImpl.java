/*
 * Writes one order request to the order index as a single document, using the request's fscOrderId
 * as the document id, and turns the result into a response code. esSyncComOrderList sets "0000"
 * first and switches to "8888" when addOrderList gets no id back.
 */
package com.zenronix.fsc.service.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busi.api.FscEsSyncComOrderListBusiService;
import com.zenronix.fsc.busi.api.bo.FscComOrderListEsSyncReqBO;
import com.zenronix.fsc.busi.api.bo.FscComOrderListEsSyncRspBO;
import com.zenronix.fsc.config.FscEsConfig;
import com.zenronix.fsc.utils.FscElasticsearchUtil;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscEsSyncComOrderListBusiServiceImpl implements FscEsSyncComOrderListBusiService {

    @Autowired
    private FscEsConfig fscEsConfig;

    @Autowired
    private FscElasticsearchUtil fscElasticsearchUtil;

    @Override
    public FscComOrderListEsSyncRspBO esSyncComOrderList(FscComOrderListEsSyncReqBO fscComOrderListEsSyncReqBO) {
        FscComOrderListEsSyncRspBO rspBO = new FscComOrderListEsSyncRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("同步主单列表成功!");
        Boolean addResult = addOrderList(fscComOrderListEsSyncReqBO);
        if (!addResult) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("同步主单列表数据失败!");
        }
        return rspBO;
    }

    private Boolean addOrderList(FscComOrderListEsSyncReqBO reqBO) {
        boolean addResult = false;
        // The request is serialised to a JSON string and parsed back, so every property that
        // fastjson serialises is sent as the document body.
        String jsonStr = JSONObject.toJSONString(reqBO);
        JSONObject jsonObject = JSONObject.parseObject(jsonStr);
        // String.valueOf turns a null order id into the text "null" instead of failing, so that
        // text would become the document id.
        String id = fscElasticsearchUtil.addData(fscEsConfig.getOrderIndexName(), fscEsConfig.getOrderIndexType(), String.valueOf(reqBO.getFscOrderId()), jsonObject);
        // The commons-lang3 isEmpty treats both null and "" as failure.
        if (!StringUtils.isEmpty(id)) {
            addResult = true;
        }
        return addResult;
    }
}
