/*
 * Pushes an order's settlement detail to an external finance service and records the outcome.
 * dealPushSettle loads the order's finance record and refuses a second push once that record is
 * marked successful. It then sends the detail as JSON with the caller's token, writes a push log,
 * and updates the record's status and remark. updateFailLog marks the record failed with a
 * caller-supplied remark and makes no external call. Both methods cut remarks to 500 characters
 * before storing them.
 */
package com.zenronix.fsc.pay.busi.impl.finance;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscBillAddPushLogAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillDealPushLogAbilityReqBO;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinancePushSettleReqBO;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinancePushSettleRspBO;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinancePushSettleService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.busi.api.finance.FscFinancePushSettleBusiService;
import com.zenronix.fsc.pay.busi.bo.finance.FscFinancePushSettleBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.finance.FscFinancePushSettleBusiRspBO;
import com.zenronix.fsc.po.FscOrderFinancePO;

import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 *  业务服务实现
 * 推送清算信息
 */
@Service
public class FscFinancePushSettleBusiServiceImpl implements FscFinancePushSettleBusiService {
    
    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;
    @Autowired
    private FscBillAddPushLogAbilityService fscBillAddPushLogAbilityService;
    /**
     * Client for the external settlement endpoint; its response code, description and raw string
     * drive the status, remark and log.
     */
    @Autowired
    private FscFinancePushSettleService fscFinancePushSettleService;


    @Override
    public FscFinancePushSettleBusiRspBO dealPushSettle(FscFinancePushSettleBusiReqBO reqBO) {
        FscOrderFinancePO financePO = new FscOrderFinancePO();
        financePO.setFscOrderId(reqBO.getFscOrderId());
        // The query object is replaced by the stored record found for this order ID.
        financePO = fscOrderFinanceMapper.getModelBy(financePO);
        // Duplicate guard: a record already marked SUCCESS is rejected with code 198888 before any
        // external call.
        if (FscConstants.FscPushStatus.SUCCESS.equals(financePO.getPushFinanceStatus())) {
            throw new FscBusinessException("198888", "当前单据已推送成功,请勿重复推送！");
        }
        FscFinancePushSettleReqBO settleReqBO = new FscFinancePushSettleReqBO();
        // The same JSON is stored later as the log's push data, so the log shows what was sent.
        settleReqBO.setReqData(JSON.toJSONString(reqBO.getFscFinancePushSettleDetailBO()));
        settleReqBO.setToken(reqBO.getToken());
        FscFinancePushSettleRspBO fscFinancePushSettleRspBO = fscFinancePushSettleService.dealPushSettle(settleReqBO);

        FscFinancePushSettleBusiRspBO rspBO = new FscFinancePushSettleBusiRspBO();
        FscOrderFinancePO updatePo = new FscOrderFinancePO();
        updatePo.setFscOrderId(reqBO.getFscOrderId());
        // Only code 0000 counts as success; any other code marks the record FAIL and returns the
        // external description under code 190000.
        if ("0000".equals(fscFinancePushSettleRspBO.getRespCode())) {
            updatePo.setPushFinanceStatus(FscConstants.FscPushStatus.SUCCESS);
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        } else {
            updatePo.setPushFinanceStatus(FscConstants.FscPushStatus.FAIL);
            updatePo.setPushFinanceRemark(fscFinancePushSettleRspBO.getRespDesc());
            // A 620-character description keeps characters 0 to 499; empty or null descriptions
            // pass through unchanged.
            if (!StringUtils.isEmpty(updatePo.getPushFinanceRemark()) && updatePo.getPushFinanceRemark().length() > 500) {
                updatePo.setPushFinanceRemark(updatePo.getPushFinanceRemark().substring(0, 500));
            }
            rspBO.setRespCode("190000");
            rspBO.setRespDesc(fscFinancePushSettleRspBO.getRespDesc());
        }
        //pushlog
        FscBillDealPushLogAbilityReqBO abilityReqBO = new FscBillDealPushLogAbilityReqBO();
        abilityReqBO.setCreateTime(new Date());
        abilityReqBO.setType(FscConstants.FscPurchasePushType.SETTLE);
        abilityReqBO.setObjectId(reqBO.getFscOrderId());
        abilityReqBO.setObjectNo(reqBO.getOrderNo());
        abilityReqBO.setPushData(JSON.toJSONString(reqBO.getFscFinancePushSettleDetailBO()));
        // The log status mirrors the status just chosen, and the raw response string is kept
        // alongside it.
        abilityReqBO.setPushStatus(updatePo.getPushFinanceStatus());
        abilityReqBO.setRespData(fscFinancePushSettleRspBO.getRespStr());
        fscBillAddPushLogAbilityService.savePurchasePushLog(abilityReqBO);
        //更新状态
        fscOrderFinanceMapper.updateById(updatePo);
        return rspBO;
    }

    @Override
    public FscFinancePushSettleBusiRspBO updateFailLog(FscFinancePushSettleBusiReqBO reqBO) {
        // Applies the same 500-character cut as dealPushSettle, changing the caller's request
        // object in place.
        if (!StringUtils.isEmpty(reqBO.getFailRemark()) && reqBO.getFailRemark().length() > 500) {
            reqBO.setFailRemark(reqBO.getFailRemark().substring(0,500));
        }
        FscOrderFinancePO financePO = new FscOrderFinancePO();
        financePO.setFscOrderId(reqBO.getFscOrderId());
        financePO.setPushFinanceStatus(FscConstants.FscPushStatus.FAIL);
        financePO.setUpdateTime(new Date());
        financePO.setPushFinanceRemark(reqBO.getFailRemark());
        fscOrderFinanceMapper.updateById(financePO);
        FscFinancePushSettleBusiRspBO rspBO = new FscFinancePushSettleBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
