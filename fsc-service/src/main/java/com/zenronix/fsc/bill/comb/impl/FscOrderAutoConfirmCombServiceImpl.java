/*
 * Finds auto-built bill settlement orders that are still in the unconfirmed main-order state and
 * runs the purchaser check-confirm on each one in turn. A failed confirm for one order does not
 * stop the loop. Its response description is stored as a fail-log record for that order id, and
 * the loop moves on to the next order. The returned response carries no result data, so callers
 * learn of failures only through those fail-log records.
 */
package com.zenronix.fsc.bill.comb.impl;

import com.zenronix.fsc.bill.ability.api.FscBillPurCheckConfirmAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillPurCheckConfirmAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillPurCheckConfirmAbilityRspBO;
import com.zenronix.fsc.bill.comb.api.FscOrderAutoConfirmCombService;
import com.zenronix.fsc.bill.comb.bo.FscOrderAutoConfirmCombReqBO;
import com.zenronix.fsc.bill.comb.bo.FscOrderAutoConfirmCombRspBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscOrderAutoConfirmCombServiceImpl implements FscOrderAutoConfirmCombService {
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscBillPurCheckConfirmAbilityService fscBillPurCheckConfirmAbilityService;
    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    @Override
    public FscOrderAutoConfirmCombRspBO dealAutoConfirm(FscOrderAutoConfirmCombReqBO reqBO) {
        FscOrderPO fscOrderPO = new FscOrderPO();
        // A null or empty id list leaves the id filter unset, so the query is not narrowed by id
        // and covers every order that matches the type, build action and state set below.
        if (!CollectionUtils.isEmpty(reqBO.getFscOrderIds())) {
            fscOrderPO.setFscOrderIds(reqBO.getFscOrderIds());
        }
        fscOrderPO.setOrderType(FscConstants.ORDER_TYPE.BILL);
        fscOrderPO.setBuildAction(FscConstants.FscOrderBuildAction.AUTO);
        fscOrderPO.setOrderState(FscBillStatus.MAIN_ORDER_UNCONFIRM.getCode());
        List<FscOrderPO> fscOrderPOS = fscOrderMapper.getUnconfirmList(fscOrderPO);
        if (!CollectionUtils.isEmpty(fscOrderPOS)) {
            for (FscOrderPO fscOrderPo : fscOrderPOS) {
                FscBillPurCheckConfirmAbilityReqBO fscBillPurCheckConfirmAbilityReqBO = new FscBillPurCheckConfirmAbilityReqBO();
                fscBillPurCheckConfirmAbilityReqBO.setOrderId(fscOrderPo.getFscOrderId());
                FscBillPurCheckConfirmAbilityRspBO fscBillPurCheckConfirmAbilityRspBO = fscBillPurCheckConfirmAbilityService.dealPurCheckConfirm(fscBillPurCheckConfirmAbilityReqBO);
                // Any response code other than "0000" counts as a failure, and the order is only
                // logged rather than retried here.
                if (!"0000".equals(fscBillPurCheckConfirmAbilityRspBO.getRespCode())) {
                    writeFailLog(fscOrderPo.getFscOrderId(), fscBillPurCheckConfirmAbilityRspBO.getRespDesc());
                }
            }
        }
        return new FscOrderAutoConfirmCombRspBO();
    }

    /**
     * Records one failed confirm under the auto-confirm fail business type, stamped with the
     * current time, with the settlement order id as its object id.
     */
    private void writeFailLog(Long fscOrderId, String failDesc) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(fscOrderId);
        fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(failDesc);
        fscOrderFailLogUpdateBusiReqBO.setBusiFailTime(new Date());
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_BILL_ORDER_AUTO_CONFIRM_FAIL);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }
}
