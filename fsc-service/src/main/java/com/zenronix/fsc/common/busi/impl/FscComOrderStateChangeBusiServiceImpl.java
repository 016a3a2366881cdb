/*
 * Changes the state of settlement orders by copying the request into an order record and running
 * one batch state update. A zero updated-row count turns the default success reply into code
 * 198888.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.busi.api.FscComOrderStateChangeBusiService;
import com.zenronix.fsc.common.busi.bo.FscComOrderStateChangeBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderStateChangeBusiRspBO;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscOrderPO;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Slf4j
public class FscComOrderStateChangeBusiServiceImpl implements FscComOrderStateChangeBusiService {
    
    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Override
    public FscComOrderStateChangeBusiRspBO dealOrderStateChange(FscComOrderStateChangeBusiReqBO reqBO) {
        FscComOrderStateChangeBusiRspBO busiRspBO = new FscComOrderStateChangeBusiRspBO();

        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc("成功");

        // A fastjson round trip copies request fields into the order record by matching property
        // names; unmatched fields are dropped.
        FscOrderPO fscOrderPO = JSON.parseObject(JSONObject.toJSONString(reqBO), FscOrderPO.class);
        int result = fscOrderMapper.batchUpdateOrderState(fscOrderPO);
        // Zero rows means no order changed state; any positive count keeps the success reply.
        if(result == 0) {
            busiRspBO.setRespCode("198888");
            busiRspBO.setRespDesc("无结算单状态修改");
        }

        return busiRspBO;
    }
}
