/*
 * Confirms payment for operations-platform orders in three stages. First it loads the orders by id
 * and rewrites each one's credit confirmation due date from the current time and that order's
 * configured day count. Next it moves all requested ids through the status flow from the
 * to-process state with an audit-pass flag. Finally, for each id, it syncs the order to the search
 * index and calls the service-end step. The status-flow response, converted by JSON, becomes this
 * service's response.
 */
package com.zenronix.fsc.pay.ability.impl;

import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderStatusFlowBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderStatusFlowBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscOrderStatusFlowBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayServicePayConfirmForYunyingAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayServicePayConfirmForYunyingAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayServicePayConfirmForYunyingAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscServiceFeeOrderUpdateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscServiceFeeOrderUpdateBusiReqBO;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 运营平台前端——确认付款
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayServicePayConfirmForYunyingAbilityService")
public class FscPayServicePayConfirmForYunyingAbilityServiceImpl implements FscPayServicePayConfirmForYunyingAbilityService {

    @Autowired
    private FscOrderStatusFlowBusiService fscOrderStatusFlowBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscServiceFeeOrderUpdateBusiService fscServiceFeeOrderUpdateBusiService;
    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Lazy
    @Autowired
    private FscPayServicePayConfirmForYunyingAbilityService fscPayServicePayConfirmForYunyingAbilityService;


    @PostMapping("dealPayServicePayConfirmForYunying")
    @Override
    public FscPayServicePayConfirmForYunyingAbilityRspBO dealPayServicePayConfirmForYunying(@RequestBody FscPayServicePayConfirmForYunyingAbilityReqBO abilityReqBO) {
        // A null or empty id list is rejected with code 191000 before any database work.
        if (CollectionUtils.isEmpty(abilityReqBO.getFscOrderIds())) {
            throw new FscBusinessException("191000", "入参为空！");
        }
        FscOrderPO fscPO=new FscOrderPO();
        fscPO.setFscOrderIds(abilityReqBO.getFscOrderIds());
        // Loads the orders whose ids are listed; an id with no matching row gets no due-date
        // update, but it still goes through the status flow and sync below.
        List<FscOrderPO> fscOrderPOS = fscOrderMapper.getList(fscPO);

        /**
         * 修改信用确认到期时间
         */
        for (FscOrderPO fscOrderPO:fscOrderPOS){
            // A fresh object carrying only the id and the new due date, so the update is given
            // just those two values.
            FscOrderPO fscOrder=new FscOrderPO();
            fscOrder.setFscOrderId(fscOrderPO.getFscOrderId());
            /**
             * 运营代付订单审核通过的信用确认到期时间= 审核日期+信用确认天数
             */
            fscOrder.setCreditConfirmDueDate(DateUtils.getDate(new Date(),Convert.toInt(fscOrderPO.getCreditConfirmDueDay())));
            FscServiceFeeOrderUpdateBusiReqBO updateBusiReqBO=new FscServiceFeeOrderUpdateBusiReqBO();
            updateBusiReqBO.setFscOrderPO(fscOrder);
            fscServiceFeeOrderUpdateBusiService.dealUpdate(updateBusiReqBO);
        }
        // Copies same-named request fields into the status-flow request; the order ids and the
        // starting state are then set explicitly.
        FscOrderStatusFlowBusiReqBO fscOrderStatusFlowBusiReqBO = JSON.parseObject(JSON.toJSONString(abilityReqBO), FscOrderStatusFlowBusiReqBO.class);
        fscOrderStatusFlowBusiReqBO.setOrderIds(abilityReqBO.getFscOrderIds());
        //待处理,
        fscOrderStatusFlowBusiReqBO.setCurStatus(FscConstants.FscServiceOrderState.TO_PROCESS);
        // The parameter map for the status flow carries only the audit-pass flag.
        Map<String,Object> paramMap = new HashMap<>(4);
        paramMap.put("auditFlag",FscConstants.AuditStatus.AUDIT_PASS);
        fscOrderStatusFlowBusiReqBO.setParamMap(paramMap);
        // Runs once for the whole batch of ids; its response becomes this method's result no
        // matter what the per-id steps below do.
        FscOrderStatusFlowBusiRspBO busiRspBO = fscOrderStatusFlowBusiService.dealStatusFlow(fscOrderStatusFlowBusiReqBO);
        // Runs after the status flow call; an exception thrown here propagates with the earlier
        // ids already synced and confirmed.
        abilityReqBO.getFscOrderIds().forEach(fscOrderId -> {
                //同步es
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            JSONObject jsonObject=new JSONObject();
            jsonObject.put("fscOrderId",fscOrderId);
            jsonObject.put("userId",abilityReqBO.getUserId());
            //服务执行结束
            fscPayServicePayConfirmForYunyingAbilityService.dealServiceConf(jsonObject);

        });
        return JSON.parseObject(JSON.toJSONString(busiRspBO), FscPayServicePayConfirmForYunyingAbilityRspBO.class);
    }

    /**
     * 服务执行结束
     */
    @PostMapping("dealServiceConf")
    @Override
    public  FscRspBaseBO dealServiceConf(@RequestBody JSONObject abilityReqBO){
        FscRspBaseBO fscRspBaseBO = new FscRspBaseBO();
        fscRspBaseBO.setRespCode("0000");
        return fscRspBaseBO;
    }

}
