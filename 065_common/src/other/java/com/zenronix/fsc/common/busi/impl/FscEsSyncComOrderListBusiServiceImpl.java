/*
 * Writes one settlement order document into the order index named in FscEsConfig.
 * esSyncComOrderList presets success code 0000, delegates to addOrderList, and switches to 8888
 * with a failure message when the write returns no id.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.config.FscEsConfig;
import com.zenronix.fsc.common.busi.api.FscEsSyncComOrderListBusiService;
import com.zenronix.fsc.common.busi.bo.FscComOrderListEsSyncReqBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderListEsSyncRspBO;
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
        if(!addResult){
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("同步主单列表数据失败!");
        }
        return rspBO;
    }

    /**
     * 新增主单
     */
    private Boolean addOrderList(FscComOrderListEsSyncReqBO reqBO) {
        boolean addResult = false;
        // Serializing and reparsing gives a JSONObject of the request's properties, the form
        // addData takes as the document body.
        String jsonStr = JSONObject.toJSONString(reqBO);
        JSONObject jsonObject = JSONObject.parseObject(jsonStr);
        // The document id is the request's fscOrderId as a string, so syncing the same order again
        // targets the same document id.
        String id = fscElasticsearchUtil.addData(fscEsConfig.getOrderIndexName(), fscEsConfig.getOrderIndexType(),String.valueOf(reqBO.getFscOrderId()), jsonObject);
        // Success only when the returned id is neither null nor empty.
        if (!org.apache.commons.lang3.StringUtils.isEmpty(id)) {
            addResult = true;
        }
        return addResult;
    }
}
