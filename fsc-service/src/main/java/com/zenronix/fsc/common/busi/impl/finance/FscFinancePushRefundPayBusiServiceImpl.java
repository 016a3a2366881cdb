/*
 * Pushes a refund payment bill to an external finance service and records the outcome, and
 * separately marks a refund's finance push as failed. dealPushRefundPay first reads the refund's
 * finance record so it can refuse a second push after a success. It then builds the outbound
 * request from the caller's method, data and token, and maps the response code to a push status.
 * Unless the flow node is START, it saves a print log on success and writes the status back to the
 * record. It writes the push log in every case. updateFailLog writes a FAIL status with a
 * truncated remark straight to the same record.
 */
package com.zenronix.fsc.common.busi.impl.finance;

import com.zenronix.fsc.bill.ability.api.FscBillAddPushLogAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillDealPushLogAbilityReqBO;
import com.zenronix.fsc.busibase.atom.api.finance.FscFinanceAddPrintLogAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceAddPrintLogAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceAddPrintLogAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinancePushRefundPayBillReqBO;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinancePushRefundPayBillRspBO;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinancePushRefundPayBillService;
import com.zenronix.fsc.common.busi.api.finance.FscFinancePushRefundPayBusiService;
import com.zenronix.fsc.common.busi.bo.finance.FscFinancePushRefundPayBusiReqBO;
import com.zenronix.fsc.common.busi.bo.finance.FscFinancePushRefundPayBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscRefundFinanceMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscRefundFinancePO;

import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscFinancePushRefundPayBusiServiceImpl implements FscFinancePushRefundPayBusiService {

    @Autowired
    private FscRefundFinanceMapper fscRefundFinanceMapper;
    @Autowired
    private FscFinancePushRefundPayBillService fscFinancePushRefundPayBillService;
    @Autowired
    private FscBillAddPushLogAbilityService fscBillAddPushLogAbilityService;
    @Autowired
    private FscFinanceAddPrintLogAtomService fscFinanceAddPrintLogAtomService;

    @Override
    public FscFinancePushRefundPayBusiRspBO dealPushRefundPay(FscFinancePushRefundPayBusiReqBO reqBO) {
        FscRefundFinancePO refundFinancePO = new FscRefundFinancePO();
        refundFinancePO.setRefundId(reqBO.getRefundId());
        refundFinancePO = fscRefundFinanceMapper.getModelBy(refundFinancePO);
        // Only a stored SUCCESS status blocks the push; FAIL or any other status lets it be
        // retried.
        if (FscConstants.FscPushStatus.SUCCESS.equals(refundFinancePO.getPushFinanceStatus())) {
            throw new FscBusinessException("198888","当前单据已推送成功,请勿重复推送！");
        }
        FscFinancePushRefundPayBusiRspBO rspBO = new FscFinancePushRefundPayBusiRspBO();
        // The refund id is not sent outward; it is only used here to find and update the local
        // record and to key the logs.
        FscFinancePushRefundPayBillReqBO payBillReqBO = new FscFinancePushRefundPayBillReqBO();
        payBillReqBO.setRefundMethod(reqBO.getRefundMethod());
        payBillReqBO.setReqData(reqBO.getReqData());
        payBillReqBO.setToken(reqBO.getToken());
        FscFinancePushRefundPayBillRspBO payBillRspBO = fscFinancePushRefundPayBillService.pushRefundPayBill(payBillReqBO);
        FscRefundFinancePO updatePo = new FscRefundFinancePO();
        updatePo.setRefundId(reqBO.getRefundId());
        if ("0000".equals(payBillRspBO.getRespCode())) {
            updatePo.setPushFinanceStatus(FscConstants.FscPushStatus.SUCCESS);
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            // With flow node START, a successful push returns no log id or bill type, because no
            // print log is created.
            if(!"START".equals(reqBO.getFlowNode())){
            	FscFinanceAddPrintLogAtomRspBO atomRspBO = savePrintLog(reqBO);
            	rspBO.setLogId(atomRspBO.getLogId());
            	rspBO.setBillType(atomRspBO.getBillType());
            }
        } else {
            updatePo.setPushFinanceStatus(FscConstants.FscPushStatus.FAIL);
            updatePo.setPushFinanceRemark(payBillRspBO.getRespDesc());
            rspBO.setRespCode("190000");
            rspBO.setRespDesc(payBillRspBO.getRespDesc());
        }
        //流程控制
        if(!"START".equals(reqBO.getFlowNode())){
        	fscRefundFinanceMapper.updateById(updatePo);
        }
        
        FscBillDealPushLogAbilityReqBO abilityReqBO = new FscBillDealPushLogAbilityReqBO();
        abilityReqBO.setCreateTime(new Date());
        // Pre-pay refunds, matched against the PRE_PAY constant's string form, get the pre-pay log
        // type; any other method, including null, gets the other type.
        if(FscConstants.PaymentMethod.PRE_PAY.toString().equals(reqBO.getRefundMethod())){
        	abilityReqBO.setType(FscConstants.FscPurchasePushType.REFUND_PRE_PAY);
        }else{
        	abilityReqBO.setType(FscConstants.FscPurchasePushType.REFUND_BEL_PAY);
        }
        abilityReqBO.setObjectId(reqBO.getRefundId());
        abilityReqBO.setObjectNo(reqBO.getRefundNo());
        abilityReqBO.setPushData(reqBO.getReqData().toJSONString());
        // Reuses the status chosen above, so the push log shows what was written to the record, or
        // what would have been under START.
        abilityReqBO.setPushStatus(updatePo.getPushFinanceStatus());
        abilityReqBO.setRespData(payBillRspBO.getRespData());
        fscBillAddPushLogAbilityService.savePurchasePushLog(abilityReqBO);

        rspBO.setFscFinanceCmVoucherInfoBO(payBillRspBO.getFscFinanceCmVoucherInfoBO());

        return rspBO;
    }

    /**
     * Creates a print log entry for the refund and returns the atom service's response, whose log
     * id and bill type the caller copies into its own response. Bill type is 7 for PRE_PAY and 8
     * for any other refund method.
     */
    private FscFinanceAddPrintLogAtomRspBO savePrintLog(FscFinancePushRefundPayBusiReqBO reqBO){
    	FscFinanceAddPrintLogAtomReqBO atomReqBO = new FscFinanceAddPrintLogAtomReqBO();
    	atomReqBO.setBillId(reqBO.getRefundId());
    	atomReqBO.setBillNo(reqBO.getRefundNo());
    	if(FscConstants.PaymentMethod.PRE_PAY.toString().equals(reqBO.getRefundMethod())){
    		atomReqBO.setBillType(7);
    	}else{
    		atomReqBO.setBillType(8);
    	}
    	FscFinanceAddPrintLogAtomRspBO atomRspBO =  fscFinanceAddPrintLogAtomService.addPrintLog(atomReqBO);
    	return atomRspBO;
    }
    
    @Override
    public FscFinancePushRefundPayBusiRspBO updateFailLog(FscFinancePushRefundPayBusiReqBO reqBO) {
        //存表的数据长度不超过数据库的配置
        if(!StringUtils.isEmpty(reqBO.getFailRemark()) && reqBO.getFailRemark().length()>500){
        	// Example: a 620-character remark is cut to its first 500 characters; null or empty
        	// remarks pass through unchanged.
        	reqBO.setFailRemark(reqBO.getFailRemark().substring(0, 500));
        }
        FscRefundFinancePO financePO = new FscRefundFinancePO();
        financePO.setRefundId(reqBO.getRefundId());
        financePO.setPushFinanceStatus(FscConstants.FscPushStatus.FAIL);
        financePO.setUpdateTime(new Date());
        financePO.setPushFinanceRemark(reqBO.getFailRemark());
        fscRefundFinanceMapper.updateById(financePO);
        FscFinancePushRefundPayBusiRspBO rspBO = new FscFinancePushRefundPayBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
