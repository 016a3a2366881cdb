/*
 * Confirms payment for a set of settlement orders and then refreshes their search-index copies.
 * The check first counts the requested orders that are in the pay flow and in the to-pay state,
 * and rejects the call unless that count equals the number of ids sent. The request is then copied
 * into the business request and passed to the pay-confirm business service; a non-"0000" result is
 * rethrown as a business exception before any sync happens. Each order id returned by that service
 * is then sent to the order sync service one at a time, and the business response is copied into
 * the ability response type.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.busi.api.FscPayConfirmDealBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscPayConfirmDealBusiReqBo;
import com.zenronix.fsc.busibase.busi.bo.FscPayConfirmDealBusiRspBo;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscPayConfirmDealAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayConfirmDealAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscPayConfirmDealAbilityRspBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.Date;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPayConfirmDealAbilityService")
public class FscPayConfirmDealAbilityServiceImpl implements FscPayConfirmDealAbilityService {

    @Autowired
    private FscPayConfirmDealBusiService fscPayConfirmDealBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscOrderMapper fscOrderMapper;

    @PostMapping("payConfirm")
    @Override
    public FscPayConfirmDealAbilityRspBo payConfirm(@RequestBody FscPayConfirmDealAbilityReqBo reqBo) {
        check(reqBo);
        // Copied by a JSON round trip, so only fields with matching names reach the business
        // service.
        FscPayConfirmDealBusiReqBo fscPayConfirmDealBusiReqBo = JSON.parseObject(JSON.toJSONString(reqBo), FscPayConfirmDealBusiReqBo.class);
        FscPayConfirmDealBusiRspBo fscPayConfirmDealBusiRspBo = fscPayConfirmDealBusiService.payConfirm(fscPayConfirmDealBusiReqBo);
        if (!"0000".equals(fscPayConfirmDealBusiRspBo.getRespCode())) {
            // Throwing here stops the method before the index sync, so no order is resynced after
            // a failed confirmation.
            throw new FscBusinessException(fscPayConfirmDealBusiRspBo.getRespCode(), fscPayConfirmDealBusiRspBo.getRespDesc());
        }
        // Syncs the ids the business service returned, not the ids in the request; an empty or
        // null list skips syncing.
        if (!CollectionUtils.isEmpty(fscPayConfirmDealBusiRspBo.getFscOrderIds())) {
            fscPayConfirmDealBusiRspBo.getFscOrderIds().forEach(fscOrderId -> {
                FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
                // Each sync request is stamped with the current time and tagged with this class's
                // name as the sending service.
                fscComOrderListSyncAbilityReqBO.setCreateTime(new Date());
                fscComOrderListSyncAbilityReqBO.setSendService(this.getClass().getName());
                fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            });
        }

        return JSON.parseObject(JSON.toJSONString(fscPayConfirmDealBusiRspBo), FscPayConfirmDealAbilityRspBo.class);
    }


    /**
     * 校验入参：所有结算单均须处于付款流程的待付款状态
     */
    private void check(FscPayConfirmDealAbilityReqBo reqBo) {
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderIds(reqBo.getFscOrderIds());
        fscOrderPO.setOrderFlow(FscConstants.OrderFlow.PAY);
        fscOrderPO.setOrderState(FscConstants.FscPayOrderState.TO_PAY);
        int checkBy = fscOrderMapper.getCheckBy(fscOrderPO);
        // The ids must all qualify: for example three ids with only two in the to-pay state give a
        // count of 2 against a size of 3, and the call is rejected with 198888.
        if (reqBo.getFscOrderIds().size() != checkBy) {
            throw new FscBusinessException("198888", "付款状态不正确");
        }
    }
}
