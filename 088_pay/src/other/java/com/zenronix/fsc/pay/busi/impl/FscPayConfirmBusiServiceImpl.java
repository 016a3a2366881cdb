/*
 * Confirms payment for one or more payment orders in a single call. dealPayConfirm stamps the
 * confirming operator and time on every listed order. It then has invokeFscOrderStatusFlow move
 * each order from the PAIED_TO_COMFIR state, and that method returns the process parameters it
 * used. When the request's pay flag is set, those same parameters go to the pay-success atom
 * service so the orders are settled at once. A failure from either service throws
 * FscBusinessException with code 193205.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscDealPaySuccessAtomService;
import com.zenronix.fsc.pay.atom.bo.FscDealPaySuccessAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscDealPaySuccessAtomRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayConfirmBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayConfirmBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayConfirmBusiRspBO;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 付款确认 Service
 */
@Service
public class FscPayConfirmBusiServiceImpl implements FscPayConfirmBusiService {

    @Autowired
    private FscDealPaySuccessAtomService fscDealPaySuccessAtomService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Override
    public FscPayConfirmBusiRspBO dealPayConfirm(FscPayConfirmBusiReqBO busiReqBO) {
        // 返回出参
        List<Long> resultFscOrderIds = new ArrayList<>();
        // 设置付款确认信息
        FscOrderPO set = new FscOrderPO();
        // One update stamps every listed order with the same operator and confirmation time, and
        // its row count is not used.
        set.setPayConfirmId(busiReqBO.getUserName());
        set.setPayConfirmName(busiReqBO.getName());
        set.setPayConfirmTime(new Date());
        // 更新条件
        FscOrderPO where = new FscOrderPO();
        where.setFscOrderIds(busiReqBO.getFscOrderIds());
        // 更新付款单
        fscOrderMapper.updateBy(set, where);
        // 流程参数
        Map<String, Object> paramMap = this.invokeFscOrderStatusFlow(busiReqBO);
        // 如果直接完成付款
        if (busiReqBO.getPayFlag()) {
            // Runs only after every order's status flow has succeeded, and passes the paramMap
            // built there so the pay-success handling sees the same payFlag.
            FscDealPaySuccessAtomReqBO fscDealPaySuccessAtomReqBO = new FscDealPaySuccessAtomReqBO();
            fscDealPaySuccessAtomReqBO.setPayFscOrderId(busiReqBO.getFscOrderIds());
            fscDealPaySuccessAtomReqBO.setParamMap(paramMap);
            FscDealPaySuccessAtomRspBO atomRspBO = fscDealPaySuccessAtomService.dealPaySuccess(fscDealPaySuccessAtomReqBO);
            if (!"0000".equals(atomRspBO.getRespCode())) {
                throw new FscBusinessException("193205", atomRspBO.getRespDesc());
            }
            // 加入付款成功处理返回的付款单ID
            if (!CollectionUtils.isEmpty(atomRspBO.getResultFscOrderIds())) {
                resultFscOrderIds.addAll(atomRspBO.getResultFscOrderIds());
            }
        }
        // Ids returned by the success handling come first, then all requested ids, with duplicates
        // kept: a request of [1,2] with success ids [1] gives [1,1,2].
        resultFscOrderIds.addAll(busiReqBO.getFscOrderIds());
        FscPayConfirmBusiRspBO busiRspBO = new FscPayConfirmBusiRspBO();
        busiRspBO.setResultFscOrderIds(resultFscOrderIds);
        return busiRspBO;
    }

    /**
     * 调整付款单状态
     *
     * @param busiReqBO
     * @return 流程参数
     */
    private Map<String, Object> invokeFscOrderStatusFlow(FscPayConfirmBusiReqBO busiReqBO) {
        // 入参转换
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderStatusFlowAtomReqBO.class);
        // 设置流程参数
        Map<String, Object> paramMap = new HashMap<>();
        // 根据是否付款设置付款标识
        if (busiReqBO.getPayFlag()) {
            // getPayFlag is unboxed here and again in dealPayConfirm, so a null flag throws
            // NullPointerException.
            paramMap.put("payFlag", FscConstants.ProcessParam.payFlag1);
        } else {
            paramMap.put("payFlag", FscConstants.ProcessParam.payFlag0);
        }
        // 会传递多个值--》多次处理
        busiReqBO.getFscOrderIds().forEach(fscOrderId -> {
            // 调用共性服务处理单据,判断单据状态
            fscOrderStatusFlowAtomReqBO.setCurStatus(FscConstants.FscPayOrderState.PAIED_TO_COMFIR);
            // One request object and one paramMap are reused for every id, with only orderId
            // changing between calls. The first failing id throws, and the ids before it have
            // already been processed.
            fscOrderStatusFlowAtomReqBO.setOrderId(fscOrderId);
            fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
            FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
            if (!"0000".equals(atomRspBO.getRespCode())) {
                throw new FscBusinessException("193205", atomRspBO.getRespDesc());
            }
        });
        return paramMap;
    }
}
