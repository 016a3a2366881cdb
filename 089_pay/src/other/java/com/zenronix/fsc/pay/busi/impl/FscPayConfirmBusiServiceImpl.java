/*
 * Records a pay confirmation for a set of service-fee payment orders and then moves each of them
 * through the status flow. All orders in the request get the confirmer and time in one update.
 * Each order is then advanced from paid-awaiting-confirmation, with the request's pay flag passed
 * as a process parameter. Only when the pay flag is true is the pay-success step run, and the
 * order ids it returns are placed ahead of the request's own ids in the response.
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
        // Atom-returned ids go in first and the request ids last. Nothing is de-duplicated, so an
        // id in both lists appears twice.
        List<Long> resultFscOrderIds = new ArrayList<>();
        /**更新服务费付款主单的付款确认信息*/
        FscOrderPO set = new FscOrderPO();
        // The confirmer id is filled from the request's user name, not from a numeric user id.
        set.setPayConfirmId(busiReqBO.getUserName());
        set.setPayConfirmName(busiReqBO.getName());
        set.setPayConfirmTime(new Date());
        FscOrderPO where = new FscOrderPO();
        where.setFscOrderIds(busiReqBO.getFscOrderIds());
        // One update with an id-list condition stamps every requested order at once. It runs
        // before any status change, so a later failure is thrown after this write.
        fscOrderMapper.updateBy(set,where);
        /**服务费付款主单状态流转*/
        invokeFscOrderStatusFlow(busiReqBO);
        /**支付成功后----处理服务费关联的主单*/
        if (busiReqBO.getPayFlag()) {
            // The pay-success atom receives the whole id list, not one order at a time.
            FscDealPaySuccessAtomReqBO fscDealPaySuccessAtomReqBO = new FscDealPaySuccessAtomReqBO();
            fscDealPaySuccessAtomReqBO.setPayFscOrderId(busiReqBO.getFscOrderIds());
            FscDealPaySuccessAtomRspBO atomRspBO = fscDealPaySuccessAtomService.dealPaySuccess(fscDealPaySuccessAtomReqBO);
            // Any response code other than "0000" aborts the confirmation with the atom's
            // description.
            if (!"0000".equals(atomRspBO.getRespCode())){
                throw new FscBusinessException("193205", atomRspBO.getRespDesc());
            }
            // A null or empty result list from the atom adds nothing.
            if (!CollectionUtils.isEmpty(atomRspBO.getResultFscOrderIds())){
                resultFscOrderIds.addAll(atomRspBO.getResultFscOrderIds());
            }
        }
        /**返回值*/
        resultFscOrderIds.addAll(busiReqBO.getFscOrderIds());
        FscPayConfirmBusiRspBO busiRspBO = new FscPayConfirmBusiRspBO();
        busiRspBO.setResultFscOrderIds(resultFscOrderIds);
        return busiRspBO;
    }

    /**服务费付款主单状态流转 -- 已支付待确认*/
    private void invokeFscOrderStatusFlow(FscPayConfirmBusiReqBO busiReqBO) {
        // Shared fields are copied from the request through a JSON round trip. This one request
        // object is then reused and overwritten for each order in the loop.
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderStatusFlowAtomReqBO.class);
        /**入参paramMap*/
        Map<String,Object> paramMap = new HashMap<>();
        // Both flows advance the same status, and only this parameter tells the process which
        // branch to take.
        if (busiReqBO.getPayFlag()){
            paramMap.put("payFlag",FscConstants.ProcessParam.payFlag1);
        }else {
            paramMap.put("payFlag",FscConstants.ProcessParam.payFlag0);
        }
        // Orders are advanced in list order. The first non-"0000" response throws, so any later
        // ids are not advanced.
        busiReqBO.getFscOrderIds().forEach(fscOrderId ->{
            fscOrderStatusFlowAtomReqBO.setCurStatus(FscConstants.FscPayOrderState.PAIED_TO_COMFIR);
            fscOrderStatusFlowAtomReqBO.setOrderId(fscOrderId);
            fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
            FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
            if (!"0000".equals(atomRspBO.getRespCode())){
                throw new FscBusinessException("193205", atomRspBO.getRespDesc());
            }
        });
    }

}
