/*
 * Handles a pay-status callback. It looks up an order whose id equals the request's appyId and
 * whose order flow is 1. If one is found, it writes the callback's pay status into that order's
 * sync state, stamped with the current time. A missing appyId, a missing pay status or no matching
 * order all return the same success response without any update.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.zenronix.fsc.busibase.busi.api.FscOrderStatusFlowBusiService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.pay.busi.api.FscFinancialSharedCallBackBusiService;
import com.zenronix.fsc.pay.busi.bo.FscFinancialSharedCallBackBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscFinancialSharedCallBackBusiRspBO;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.Date;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 共享应付回调 接口
 */
@Service
public class FscFinancialSharedCallBackBusiServiceImpl implements FscFinancialSharedCallBackBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscFinancialSharedCallBackBusiServiceImpl.class);
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderStatusFlowBusiService fscOrderStatusFlowBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Override
    public FscFinancialSharedCallBackBusiRspBO deal(FscFinancialSharedCallBackBusiReqBO reqBO) {
        // The response is preset to code 0000 before any check, so every early return below also
        // reports success to the caller.
        FscFinancialSharedCallBackBusiRspBO rspBO = new FscFinancialSharedCallBackBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        if (null == reqBO.getAppyId() || null == reqBO.getPayStatus()) {
            return rspBO;
        }

        FscOrderPO temp = new FscOrderPO();
        // 应付接口 应收编号
        temp.setFscOrderId(reqBO.getAppyId());
        // 查询结算指令
        temp.setOrderFlow(1);
        // The lookup criteria are the fields set on temp: the order id taken from appyId and order
        // flow 1.
        FscOrderPO modelBy = fscOrderMapper.getModelBy(temp);
        if (modelBy == null) {
            return rspBO;
        }
        Integer targetStatus = 0;
        HashMap<String, Object> paramMap = new HashMap<>();

        // 更新同步状态、同步时间

        FscOrderPO fscOrderPo = new FscOrderPO();
        // A fresh object keyed by the stored order's id carries only the sync state, taken from
        // the callback's pay status, and the current time into the update.
        fscOrderPo.setFscOrderId(modelBy.getFscOrderId());
        fscOrderPo.setSyncState(reqBO.getPayStatus());
        fscOrderPo.setSyncTime(new Date());
        fscOrderMapper.updateById(fscOrderPo);
        return rspBO;
    }

}
