/*
 * Indexes one refund document into the refund index, keyed by refundId, so a later sync of the
 * same refund replaces it. The request is serialized as-is with no fields cleared first. The
 * response is "0000" on success and 190000 when addData returns no id.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.config.FscEsConfig;
import com.zenronix.fsc.common.busi.api.FscEsSyncComRefundListBusiService;
import com.zenronix.fsc.common.busi.bo.FscComRefundListEsSyncReqBO;
import com.zenronix.fsc.common.busi.bo.FscComRefundListEsSyncRspBO;
import com.zenronix.fsc.utils.FscElasticsearchUtil;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 同步退货单列表
 */
@Service
public class FscEsSyncComRefundListBusiServiceImpl implements FscEsSyncComRefundListBusiService {

    @Autowired
    private FscEsConfig fscEsConfig;

    @Autowired
    private FscElasticsearchUtil fscElasticsearchUtil;
    @Override
    public FscComRefundListEsSyncRspBO dealSyncRefundEs(FscComRefundListEsSyncReqBO reqBO) {

        FscComRefundListEsSyncRspBO rspBO = new FscComRefundListEsSyncRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        // Only the add result decides the response; nothing is deleted beforehand.
        Boolean addResult = addOrderList(reqBO);
        if(!addResult){
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("同步主单列表数据失败!");
        }
        return rspBO;


    }



    /**
     * The document body is the whole request round-tripped through fastjson into a JSONObject.
     * Success means addData returned a non-empty id.
     */
    private Boolean addOrderList(FscComRefundListEsSyncReqBO reqBO){
        boolean addResult = false;
        String jsonStr = JSONObject.toJSONString(reqBO);
        JSONObject jsonObject = JSONObject.parseObject(jsonStr);
        //调用ES接口新增数据
        String id = fscElasticsearchUtil.addData(fscEsConfig.getRefundIndexName(),fscEsConfig.getRefundIndexType(),
                String.valueOf(reqBO.getRefundId()),jsonObject);
        //判断接口数据插入状态
        if(!StringUtils.isEmpty(id)){
            addResult = true;
        }
        return addResult;
    }
}
