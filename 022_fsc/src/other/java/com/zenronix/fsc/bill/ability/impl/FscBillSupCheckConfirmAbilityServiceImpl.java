/*
 * Handles a supplier's confirmation of a statement over HTTP POST. It checks that orderId and
 * result are present, copies the order id, result and user fields into a business request, and
 * hands the confirmation to the business service. Any response code other than "0000" becomes an
 * FscBusinessException with code 191023 carrying the business description, so the later steps run
 * only on success. After success the order id is passed to the common order sync service. The
 * reply carries the make type, receive type and order source read from the order the business
 * layer returned.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.zenronix.fsc.bill.ability.api.FscBillSupCheckConfirmAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillSupCheckConfirmAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSupCheckConfirmAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillSupCheckConfirmBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillSupCheckConfirmBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSupCheckConfirmBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description 对账单审核能力服务实现
 */
@RestController
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillSupCheckConfirmAbilityService")
public class FscBillSupCheckConfirmAbilityServiceImpl implements FscBillSupCheckConfirmAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscBillSupCheckConfirmAbilityServiceImpl.class);
    @Autowired
    private FscBillSupCheckConfirmBusiService fscBillSupCheckConfirmBusiService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    /**
     * Resolved from the property of the same name; when that property is unset, the literal name
     * itself becomes the value.
     */
    @Value("${FSC_FEED_BACK_DOWN_TOPIC:FSC_FEED_BACK_DOWN_TOPIC}")
    private String FSC_FEED_BACK_DOWN_TOPIC;
    /**
     * Defaults to "*" when the property is absent.
     */
    @Value("${FSC_FEED_BACK_DOWN_TAG:*}")
    private String FSC_FEED_BACK_DOWN_TAG;
    /**
     * 对账单审核
     *
     * @param reqBO
     */
    @Override
    @FscDuplicateCommitLimit
    @PostMapping("dealSupCheckConfirm")
    public FscBillSupCheckConfirmAbilityRspBO dealSupCheckConfirm(@RequestBody FscBillSupCheckConfirmAbilityReqBO reqBO) {
        FscBillSupCheckConfirmAbilityRspBO rspBO = new FscBillSupCheckConfirmAbilityRspBO();
        // 1.入参校验
        verify(reqBO);
        FscBillSupCheckConfirmBusiReqBO busiReqBO = new FscBillSupCheckConfirmBusiReqBO();
        busiReqBO.setOrderId(reqBO.getOrderId());
        busiReqBO.setResult(reqBO.getResult());
        busiReqBO.setUserId(reqBO.getUserId());
        busiReqBO.setUserName(reqBO.getUserName());
        // The business service performs the confirmation; this method only maps fields in and
        // interprets the response code coming back.
        FscBillSupCheckConfirmBusiRspBO busiRspBO  = fscBillSupCheckConfirmBusiService.dealSupCheckConfirm(busiReqBO);
        if(!"0000".equals(busiRspBO.getRespCode())){
            throw new FscBusinessException("191023",busiRspBO.getRespDesc());
        }
        // Reached only when the business call returned "0000"; if the sync throws, that error
        // reaches the caller in place of the response.
        sendMq(reqBO);
        // getFscOrderPO() must be non-null on success, since all three reply fields are read from
        // it.
        rspBO.setMakeType(busiRspBO.getFscOrderPO().getMakeType());
        rspBO.setReceiveType(busiRspBO.getFscOrderPO().getReceiveType());
        rspBO.setOrderSource(busiRspBO.getFscOrderPO().getOrderSource());
        return rspBO;
    }

    /**
     * 参数校验
     * @param reqBO
     */
    private void verify(FscBillSupCheckConfirmAbilityReqBO reqBO){
        // Only orderId and result are required here; userId and userName are copied through even
        // when null.
        if(null ==reqBO.getOrderId()){
            throw new FscBusinessException("191000","入参[orderId]为空");
        }
        if(null ==reqBO.getResult()){
            throw new FscBusinessException("191000","入参[result]为空");
        }
    }

    /**
     * Builds the sync request from the order id, the current time and this class's name as sender,
     * then calls dealComOrderSyncEs.
     */
    private void sendMq(FscBillSupCheckConfirmAbilityReqBO reqBO){
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComOrderListSyncAbilityReqBO.setCreateTime(new Date());
        fscComOrderListSyncAbilityReqBO.setSendService(this.getClass().getName());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }

}
