/*
 * Indexes one order-statistics document for settlement into the statistics index, keyed by
 * orderId. The nested statistical list BO is cleared so only the request's own fields are stored.
 * Then the request is serialized and added. The response is "0000" when the index returns an id,
 * otherwise 190000 with a failure message.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.config.FscEsConfig;
import com.zenronix.fsc.common.busi.api.FscEsSyncFscForOrderStatisticalBusiService;
import com.zenronix.fsc.common.busi.bo.FscEsSyncFscForOrderStatisticalReqBO;
import com.zenronix.fsc.common.busi.bo.FscEsSyncFscForOrderStatisticalRspBO;
import com.zenronix.fsc.utils.FscElasticsearchUtil;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 同步列表:结算_订单统计
 *
 */
@Service
public class FscEsSyncFscForOrderStatisticalBusiServiceImpl implements FscEsSyncFscForOrderStatisticalBusiService {
    @Autowired
    private FscEsConfig fscEsConfig;
    @Autowired
    private FscElasticsearchUtil fscElasticsearchUtil;

    @Override
    public FscEsSyncFscForOrderStatisticalRspBO esSyncFscForOrderStatistical(FscEsSyncFscForOrderStatisticalReqBO fscEsSyncFscForOrderStatisticalReqBO) {
        FscEsSyncFscForOrderStatisticalRspBO fscEsSyncFscForOrderStatisticalRspBO = new FscEsSyncFscForOrderStatisticalRspBO();
        fscEsSyncFscForOrderStatisticalRspBO.setRespCode("0000");
        fscEsSyncFscForOrderStatisticalRspBO.setRespDesc("同步结算-订单统计列表成功!");
        // Clearing this before serialization keeps the nested list out of the indexed document.
        fscEsSyncFscForOrderStatisticalReqBO.setStatisticalListBO(null);
        Boolean addResult = addOrderList(fscEsSyncFscForOrderStatisticalReqBO);
        if(!addResult){
            fscEsSyncFscForOrderStatisticalRspBO.setRespCode("190000");
            fscEsSyncFscForOrderStatisticalRspBO.setRespDesc("同步结算-订单统计列表数据失败!");
        }
        return fscEsSyncFscForOrderStatisticalRspBO;
    }

    /**
     * Converts the request to a JSONObject and adds it under its orderId. Returns true only for a
     * non-empty returned id.
     */
    private Boolean addOrderList(FscEsSyncFscForOrderStatisticalReqBO fscEsSyncFscForOrderStatisticalReqBO){
        boolean addResult = false;
        String jsonStr = JSONObject.toJSONString(fscEsSyncFscForOrderStatisticalReqBO);
        JSONObject jsonObject = JSONObject.parseObject(jsonStr);
        //调用ES接口新增数据
        String id = fscElasticsearchUtil.addData(fscEsConfig.getFscStatisticalIndexName(),fscEsConfig.getFscStatisticalIndexType(),
                String.valueOf(fscEsSyncFscForOrderStatisticalReqBO.getOrderId()),jsonObject);
        //判断接口数据插入状态
        if(!StringUtils.isEmpty(id)){
            addResult = true;
        }
        return addResult;
    }
}
