/*
 * Indexes one settlement order header as a single document in the order index, using fscOrderId as
 * the document id so a later sync of the same order replaces it. The request itself is serialized
 * as the document after its nested order BO is cleared. The response is "0000" when addData
 * returns an id and 190000 otherwise.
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

/**
 * 同步主单列表
 */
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

        // Keeps the nested order BO and its item list out of the serialized document; item rows
        // are indexed separately by the item sync.
        fscComOrderListEsSyncReqBO.setFscComOrderListBO(null);
        Boolean addResult = addOrderList(fscComOrderListEsSyncReqBO);
        if(!addResult){
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("同步主单列表数据失败!");
        }
        return rspBO;
    }

    /**
     * Returns true only when addData returns a non-empty id; an empty or null id counts as
     * failure.
     */
    private Boolean addOrderList(FscComOrderListEsSyncReqBO reqBO){
        boolean addResult = false;
        String jsonStr = JSONObject.toJSONString(reqBO);
        JSONObject jsonObject = JSONObject.parseObject(jsonStr);
        //调用ES接口新增数据
        String id = fscElasticsearchUtil.addData(fscEsConfig.getOrderIndexName(),fscEsConfig.getOrderIndexType(),
                String.valueOf(reqBO.getFscOrderId()),jsonObject);
        //判断接口数据插入状态
        if(!StringUtils.isEmpty(id)){
            addResult = true;
        }
        return addResult;
    }


}
