/*
 * Sets stock status 1 on the stock records of an order. It first looks up the order's stock
 * records by order id, collects their ids, and then runs an update filtered by the order id, the
 * tenant and that id list. It always returns code 0000, and it skips the update when the order id
 * is null.
 */
package com.zenronix.fsc.bill.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.busi.api.FscBillStockOrderUpdateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillStockOrderUpdateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillStockOrderUpdateBusiRspBO;
import com.zenronix.fsc.dao.FscStockMapper;
import com.zenronix.fsc.po.FscStockPO;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscBillStockOrderUpdateBusiServiceImpl implements FscBillStockOrderUpdateBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillStockOrderUpdateBusiServiceImpl.class);

    @Autowired
    private FscStockMapper fscStockMapper;

    @Override
    public FscBillStockOrderUpdateBusiRspBO billStockOrderUpdate(FscBillStockOrderUpdateBusiReqBO reqBO) {
        FscBillStockOrderUpdateBusiRspBO rspBO = new FscBillStockOrderUpdateBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        FscStockPO select = new FscStockPO();
        select.setFscOrderId(reqBO.getFscOrderId());
        // The lookup filters by order id only, while the update below also filters by tenant.
        List<FscStockPO> stockPOList = fscStockMapper.getList(select);
        log.info("查询出来参数:{}", JSON.toJSONString(stockPOList));
        // When no records are found, ids is an empty list rather than null. For example, records
        // with ids 11 and 12 give [11, 12].
        List<Long> ids = ObjectUtil.isEmpty(stockPOList) ? new ArrayList<>() : stockPOList.stream().map(FscStockPO::getId).collect(Collectors.toList());
        FscStockPO setPO = new FscStockPO();
        setPO.setStockStatus(1);
        FscStockPO wherePO = new FscStockPO();
        wherePO.setFscOrderId(reqBO.getFscOrderId());
        wherePO.setSysTenantId(reqBO.getSysTenantId());
        wherePO.setIds(ids);
        log.info("更新出入库单状态入参:{},{}", JSON.toJSONString(setPO), JSON.toJSONString(wherePO));
        // ObjectUtil.isEmpty is true for a null Long, so a null order id skips the update,
        // although the lookup above has already run with that null id.
        if (!ObjectUtil.isEmpty(reqBO.getFscOrderId())) {
            fscStockMapper.updateBy(setPO, wherePO);
        }
        return rspBO;
    }

}
