/*
 * Retries failed service-fee settlement order creations that were recorded in the order failure
 * log. dealRetrans builds a log query from the request and loads the waiting records of that
 * failure type. For each record it marks it in progress, replays the stored request through the
 * bill-creation service, and then writes a final or waiting status. All status writes go through
 * updateStatus, which sends the record id, status, description and tenant to the failure-log
 * update service. Exceptions thrown by the replay are caught, so one failing record does not stop
 * the loop over the rest.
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
 * 订单中心执行API：结算订单单据失败，重试
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayOrderSyncRetransAbilityService")
public class FscPayOrderSyncRetransAbilityServiceImpl implements FscPayOrderSyncRetransAbilityService {

    @Autowired
    private FscOrderFailLogMapper fscOrderFailLogMapper;

    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    @Autowired
    private FscPayServiceBillCreateAbilityService fscPayServiceBillCreateAbilityService;

    @PostMapping("dealRetrans")
    public FscPayOrderSyncRetransAbilityRspBO dealRetrans(@RequestBody FscPayOrderSyncRetransAbilityReqBO reqBO){
        // The JSON round trip copies every request field whose name matches a log PO property into
        // the query criteria. The two setters that follow then override dealStatus and busiTypes,
        // whatever the caller sent for them.
        FscOrderFailLogPO fscOrderFailLogPO = JSON.parseObject(JSON.toJSONString(reqBO), FscOrderFailLogPO.class);
        // 查询状态为未处理的数据，本地处理
        fscOrderFailLogPO.setDealStatus(FscConstants.FscOrderFailRetransDealStatus.WAIT_DEAL);
        List<Integer> busiTypes = new ArrayList<>();
        busiTypes.add(FscConstants.FscOrderFailRetansBusiType.FSC_PL_SERVICE_FEE_ORDER_CREATE_FAIL);
        fscOrderFailLogPO.setBusiTypes(busiTypes);
        // All matching rows are loaded in one call with no paging, so a large backlog is processed
        // in a single request.
        List<FscOrderFailLogPO> fscOrderFailLogPOS = fscOrderFailLogMapper.getList(fscOrderFailLogPO);
        if(!CollectionUtils.isEmpty(fscOrderFailLogPOS)){
            for(FscOrderFailLogPO fscOrderFailLog:fscOrderFailLogPOS){
                // 修改状态为处理中
                updateStatus(FscConstants.FscOrderFailRetransDealStatus.DEALLING,fscOrderFailLog.getId(),null,reqBO.getSysTenantId());
                FscRspBaseBO fscRspBaseBO = null;
                try {
                    // The result stays null, and the record is reset to waiting, when the record's
                    // busiType has no handler here.
                    if(FscConstants.FscOrderFailRetansBusiType.FSC_PL_SERVICE_FEE_ORDER_CREATE_FAIL.equals(fscOrderFailLog.getBusiType())){
                        fscRspBaseBO = dealFailPayServiceOrderCreate(fscOrderFailLog);
                    }
                } catch (Exception e) {
                    fscRspBaseBO = null;
                }
                // A null result means no handler ran or the handler threw, so the record goes back
                // to waiting and the next run retries it.
                if(null != fscRspBaseBO){
                    // 根据处理结果更新状态
                    updateStatus(getDealStatus(fscRspBaseBO),fscOrderFailLog.getId(),fscRspBaseBO.getRespDesc(),reqBO.getSysTenantId());
                }else{
                    // 失败更改状态为待处理
                    updateStatus(FscConstants.FscOrderFailRetransDealStatus.WAIT_DEAL,fscOrderFailLog.getId(),null,reqBO.getSysTenantId());
                }
            }
        }
        // The response is always an empty object, so each record's outcome can only be seen in the
        // failure log table.
        return new FscPayOrderSyncRetransAbilityRspBO();
    }

    /**
     * 创建结算单
     */
    private FscRspBaseBO dealFailPayServiceOrderCreate(FscOrderFailLogPO fscOrderFailLog) {
        // The stored busiFailReq JSON is turned back into a bill-create request, so it must match
        // that BO's shape. A parse error or a service exception goes to the caller's catch, and
        // the record is set back to waiting.
        return fscPayServiceBillCreateAbilityService.dealPayServiceOrdCreate(JSON.parseObject(fscOrderFailLog.getBusiFailReq(), FscPayServiceBillCreateAbilityReqBO.class));
    }

    /**
     * 编辑重试任务的处理状态信息
     */
    private void updateStatus(Integer status, Long id, String desc,Long sysTenantId) {
        // Callers pass a null desc for the in-progress and waiting writes. Only the final write
        // carries the service's response description.
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setId(id);
        fscOrderFailLogUpdateBusiReqBO.setDealStatus(status);
        fscOrderFailLogUpdateBusiReqBO.setDealResultDesc(desc);
        fscOrderFailLogUpdateBusiReqBO.setSysTenantId(sysTenantId);
        fscOrderFailLogUpdateBusiService.dealUpdate(fscOrderFailLogUpdateBusiReqBO);
    }

    private Integer getDealStatus(FscRspBaseBO fscRspBaseBO) {
        // A response code of "0000" maps to SUCCESS. Any other code, including null, maps to FAIL,
        // because the comparison is made on the literal.
        if("0000".equals(fscRspBaseBO.getRespCode())) return FscConstants.FscOrderFailRetransDealStatus.SUCCESS;
        return FscConstants.FscOrderFailRetransDealStatus.FAIL;
    }
}
