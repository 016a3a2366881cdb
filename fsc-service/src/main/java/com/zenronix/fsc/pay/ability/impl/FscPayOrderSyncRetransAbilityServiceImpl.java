/*
 * Replays recorded failed pushes from the fail-log table. The request is copied onto a query
 * object, but the status filter is forced to wait-deal and the type filter to service-fee order
 * creation failures. Each matching row's stored original request is fed again to the service bill
 * create ability. The row's status and result description are updated through the fail-log update
 * service before and after each attempt. The response carries no results.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderFailLogMapper;
import com.zenronix.fsc.pay.ability.api.FscPayOrderSyncRetransAbilityService;
import com.zenronix.fsc.pay.ability.api.FscPayServiceBillCreateAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayOrderSyncRetransAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayOrderSyncRetransAbilityRspBO;
import com.zenronix.fsc.pay.ability.bo.FscPayServiceBillCreateAbilityReqBO;
import com.zenronix.fsc.po.FscOrderFailLogPO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 推送数据失败重试
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayOrderSyncRetransAbilityService")
public class FscPayOrderSyncRetransAbilityServiceImpl implements FscPayOrderSyncRetransAbilityService {
    /**
     * Selects the fail-log rows that are waiting to be retried.
     */
    @Autowired
    private FscOrderFailLogMapper fscOrderFailLogMapper;

    /**
     * Writes the deal status and result description for one fail-log row by ID.
     */
    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    /**
     * Target of the replay; it receives the stored original request parsed back into its request
     * type.
     */
    @Autowired
    private FscPayServiceBillCreateAbilityService fscPayServiceBillCreateAbilityService;

    @PostMapping("dealRetrans")
    public FscPayOrderSyncRetransAbilityRspBO dealRetrans(@RequestBody FscPayOrderSyncRetransAbilityReqBO reqBO) {
        // Other request fields are copied into the query filter, but the status and busiTypes set
        // next override whatever the request carried.
        FscOrderFailLogPO fscOrderFailLogPO = JSON.parseObject(JSON.toJSONString(reqBO),
                FscOrderFailLogPO.class);
        fscOrderFailLogPO.setDealStatus(FscConstants.FscOrderFailRetransDealStatus.WAIT_DEAL);
        List<Integer> busiTypes = new ArrayList<>();
        // Only this business type is requested, and the dispatch below handles only this type.
        busiTypes.add(FscConstants.FscOrderFailRetansBusiType.FSC_PL_SERVICE_FEE_ORDER_CREATE_FAIL);
        fscOrderFailLogPO.setBusiTypes(busiTypes);
        //查询需要重试的订单
        List<FscOrderFailLogPO> fscOrderFailLogPOS = fscOrderFailLogMapper.getList(fscOrderFailLogPO);
        if(!CollectionUtils.isEmpty(fscOrderFailLogPOS)){
            // Each row is set to in-progress before its retry and to a final status after it; an
            // exception from the retry marks the row failed and the next row is still retried.
            for (FscOrderFailLogPO fscOrderFailLog:fscOrderFailLogPOS) {
                //修改失败重试表状态为-处理中
                updateStatus(FscConstants.FscOrderFailRetransDealStatus.DEALLING,fscOrderFailLog.getId(),null);
                //处理重试
                FscRspBaseBO fscRspBaseBO = null;
                try {
                // A row of any other type leaves the result null, so it is reset to wait-deal. The
                // stored busiFailReq JSON is parsed back into the original create request for the
                // replay.
                if(FscConstants.FscOrderFailRetansBusiType.FSC_PL_SERVICE_FEE_ORDER_CREATE_FAIL.equals(fscOrderFailLog.getBusiType())){
                    //服务费订单生成失败
                    fscRspBaseBO = dealFailPayServiceOrderCreate(fscOrderFailLog);
                }
                } catch (RuntimeException e) {
                    // The exception message becomes the row's result description, and the loop
                    // moves on to the next row.
                    updateStatus(FscConstants.FscOrderFailRetransDealStatus.FAIL,fscOrderFailLog.getId(),e.getMessage());
                    continue;
                }
                //处理失败重试结果
                if(null != fscRspBaseBO){
                    // The outcome depends only on the response code, and the response description
                    // is stored with it.
                    updateStatus(getDealStatus(fscRspBaseBO),fscOrderFailLog.getId(),fscRspBaseBO.getRespDesc());
                }else{
                    //没有处理结果，恢复为待处理，等待下次重试
                    updateStatus(FscConstants.FscOrderFailRetransDealStatus.WAIT_DEAL,fscOrderFailLog.getId(),null);
                }
            }
        }
        // An empty response is returned whatever the individual retries produced, including when
        // no rows matched.
        return new FscPayOrderSyncRetransAbilityRspBO();
    }

    //处理服务费订单生成失败场景--重新推送
    private FscRspBaseBO dealFailPayServiceOrderCreate(FscOrderFailLogPO fscOrderFailLog){
        //取出原入参并调用推送方法
        return fscPayServiceBillCreateAbilityService.dealPayServiceOrdCreate(JSON.parseObject(fscOrderFailLog.getBusiFailReq(),
                FscPayServiceBillCreateAbilityReqBO.class));
    }

    //更新失败推送任务表
    private void updateStatus(Integer status,Long id,String desc){
        // Builds the update request from the ID, status and description, then sends it to the busi
        // update service.
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new  FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setId(id);
        fscOrderFailLogUpdateBusiReqBO.setDealStatus(status);
        fscOrderFailLogUpdateBusiReqBO.setDealResultDesc(desc);
        fscOrderFailLogUpdateBusiService.dealUpdate(fscOrderFailLogUpdateBusiReqBO);
    }

    private Integer getDealStatus(FscRspBaseBO fscRspBaseBO){
        // Exactly "0000" maps to SUCCESS. Any other code, including null, maps to FAIL.
        if("0000".equals(fscRspBaseBO.getRespCode())){
            return FscConstants.FscOrderFailRetransDealStatus.SUCCESS;
        }
        return FscConstants.FscOrderFailRetransDealStatus.FAIL;
    }

    /**
     * 编辑重试任务的处理状态信息
     */
    private void updateStatus(Integer status, Long id, String desc,Long sysTenantId) {
        // Builds the same update as the three-argument form, but also carries sysTenantId on the
        // request.
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setId(id);
        fscOrderFailLogUpdateBusiReqBO.setDealStatus(status);
        fscOrderFailLogUpdateBusiReqBO.setDealResultDesc(desc);
        fscOrderFailLogUpdateBusiReqBO.setSysTenantId(sysTenantId);
        fscOrderFailLogUpdateBusiService.dealUpdate(fscOrderFailLogUpdateBusiReqBO);
    }
}
