/*
 * Looks up one order by fscOrderId through getMemFscOrderDetail and returns it as the response
 * object. The order is converted by serializing it to a fastjson string and parsing that string
 * into the response class.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.busi.api.FscMemGetOrderDetailBusiService;
import com.zenronix.fsc.bill.busi.bo.FscMemGetOrderDetailBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscMemGetOrderDetailBusiRspBo;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscOrderPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 主单查询服务
 */
@Service
public class FscMemGetOrderDetailBusiServiceImpl implements FscMemGetOrderDetailBusiService {

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Override
    public FscMemGetOrderDetailBusiRspBo getFscOrderDetail(FscMemGetOrderDetailBusiReqBo reqBo) {
        FscOrderPO po = new FscOrderPO();
        po.setFscOrderId(reqBo.getFscOrderId());
        FscOrderPO memFscOrderDetail = fscOrderMapper.getMemFscOrderDetail(po);
        // Because of the JSON round trip, only properties whose names match between FscOrderPO and
        // the response class are carried over. Other fields are dropped.
        return JSON.parseObject(JSON.toJSONString(memFscOrderDetail),FscMemGetOrderDetailBusiRspBo.class);
    }
}
