/*
 * Pushes a refund invoice to finance and records the outcome for one refund, looked up by refund
 * id. dealPushRefundInvoice loads the refund finance row and rejects a second push once that row
 * is marked successful. It then sends the caller's payload and token to the external push service
 * and maps the response code to a SUCCESS or FAIL status. Unless the flow node is "START", that
 * status is saved on the row and a success also adds a print log; every run that gets past the
 * lookup and the external call ends with a SETTLE push log. updatePushFail separately marks a
 * refund as failed with a trimmed remark, without calling finance.
 */
package com.zenronix.fsc.common.busi.impl.finance;

import com.zenronix.fsc.bill.ability.api.FscBillAddPushLogAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillDealPushLogAbilityReqBO;
import com.zenronix.fsc.busibase.atom.api.finance.FscFinanceAddPrintLogAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceAddPrintLogAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceAddPrintLogAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinancePushRefundInvoiceReqBO;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinancePushRefundInvoiceRspBO;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinancePushRefundInvoiceService;
import com.zenronix.fsc.common.busi.api.finance.FscFinancePushRefundInvoiceBusiService;
import com.zenronix.fsc.common.busi.bo.finance.FscFinancePushRefundInvoiceBusiReqBO;
import com.zenronix.fsc.common.busi.bo.finance.FscFinancePushRefundInvoiceBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscRefundFinanceMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscRefundFinancePO;

import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Pushes a refund invoice to finance, records the outcome on the refund finance row and always
 * writes a push log, whatever the finance response.
 */
@Service
public class FscFinancePushRefundInvoiceBusiServiceImpl implements FscFinancePushRefundInvoiceBusiService {

    /**
     * Holds the refund finance rows, read for the duplicate check and updated by refund id in both
     * public methods.
     */
    @Autowired
    private FscRefundFinanceMapper fscRefundFinanceMapper;
    @Autowired
    private FscBillAddPushLogAbilityService fscBillAddPushLogAbilityService;
    @Autowired
    private FscFinancePushRefundInvoiceService fscFinancePushRefundInvoiceService;
    @Autowired
    private FscFinanceAddPrintLogAtomService fscFinanceAddPrintLogAtomService;

    @Override
    public FscFinancePushRefundInvoiceBusiRspBO dealPushRefundInvoice(FscFinancePushRefundInvoiceBusiReqBO reqBO) {
        // A probe holding only the refund id serves as the lookup criteria, and the row found
        // replaces it.
        FscRefundFinancePO refundFinancePO = new FscRefundFinancePO();
        refundFinancePO.setRefundId(reqBO.getRefundId());
        refundFinancePO = fscRefundFinanceMapper.getModelBy(refundFinancePO);
        // The check runs before the external call, so a refund already marked successful is never
        // sent again; the exception carries code 190000.
        if (FscConstants.FscPushStatus.SUCCESS.equals(refundFinancePO.getPushFinanceStatus())) {
            throw new FscBusinessException("190000","当前单据已推送成功,请勿重复推送！");
        }
    	FscFinancePushRefundInvoiceReqBO invoiceReqBO = new FscFinancePushRefundInvoiceReqBO();
        invoiceReqBO.setObject(reqBO.getObject());
        invoiceReqBO.setToken(reqBO.getToken());
        FscFinancePushRefundInvoiceRspBO invoiceRspBO = fscFinancePushRefundInvoiceService.dealPushRefundInvoice(invoiceReqBO);
        // Built before the branch so both outcomes fill the same object; its status is reused
        // later for the push log.
        FscRefundFinancePO updatePo = new FscRefundFinancePO();
        updatePo.setRefundId(reqBO.getRefundId());
        updatePo.setUpdateTime(new Date());
        FscFinancePushRefundInvoiceBusiRspBO busiRspBO = new FscFinancePushRefundInvoiceBusiRspBO();
        // Only the exact code "0000" counts as success; any other code, including null, takes the
        // failure branch.
        if ("0000".equals(invoiceRspBO.getRespCode())) {
            updatePo.setPushFinanceStatus(FscConstants.FscPushStatus.SUCCESS);
            busiRspBO.setFscFinanceCmVoucherInfoBO(invoiceRspBO.getFscFinanceCmVoucherInfoBO());
            busiRspBO.setRespCode("0000");
            busiRspBO.setRespDesc("成功");
            //视为推送单据成功,针对可开关的推送
            if(!"START".equals(reqBO.getFlowNode())){
            	FscFinanceAddPrintLogAtomRspBO atomRspBO = savePrintLog(reqBO);
            	busiRspBO.setLogId(atomRspBO.getLogId());
            	busiRspBO.setBillType(atomRspBO.getBillType());
            }
            
        } else {
            updatePo.setPushFinanceStatus(FscConstants.FscPushStatus.FAIL);
            updatePo.setPushFinanceRemark(invoiceRspBO.getRespDesc());
            //存表的数据长度不超过数据库的配置
            if(!StringUtils.isEmpty(updatePo.getPushFinanceRemark()) && updatePo.getPushFinanceRemark().length()>500){
            	updatePo.setPushFinanceRemark(updatePo.getPushFinanceRemark().substring(0, 500));
            }
            busiRspBO.setRespCode("190000");
            busiRspBO.setRespDesc(invoiceRspBO.getRespDesc());
        }
        //流程控制
        if(!"START".equals(reqBO.getFlowNode())){
        	fscRefundFinanceMapper.updateById(updatePo);
        }
        
        // Written after the row update at every flow node, but never reached if an earlier step
        // throws.
        FscBillDealPushLogAbilityReqBO abilityReqBO = new FscBillDealPushLogAbilityReqBO();
        abilityReqBO.setCreateTime(new Date());
        abilityReqBO.setType(FscConstants.FscPurchasePushType.SETTLE);
        abilityReqBO.setObjectId(reqBO.getRefundId());
        abilityReqBO.setObjectNo(reqBO.getRefundNo());
        // The log always stores the request payload and the raw response, with the status decided
        // above, for both success and failure.
        abilityReqBO.setPushData(reqBO.getObject().toJSONString());
        // Either SUCCESS or FAIL, as chosen by the response code above.
        abilityReqBO.setPushStatus(updatePo.getPushFinanceStatus());
        abilityReqBO.setRespData(invoiceRspBO.getRespStr());
        fscBillAddPushLogAbilityService.savePurchasePushLog(abilityReqBO);
        return busiRspBO;
    }

    /**
     * Sets FAIL on the row by refund id without reading its current status, then always answers
     * "0000".
     */
    @Override
    public FscFinancePushRefundInvoiceBusiRspBO updatePushFail(FscFinancePushRefundInvoiceBusiReqBO reqBO) {
        //存表的数据长度不超过数据库的配置
        if(!StringUtils.isEmpty(reqBO.getFailRemark()) && reqBO.getFailRemark().length()>500){
        	reqBO.setFailRemark(reqBO.getFailRemark().substring(0, 500));
        }
        FscRefundFinancePO financePO = new FscRefundFinancePO();
        financePO.setRefundId(reqBO.getRefundId());
        financePO.setPushFinanceStatus(FscConstants.FscPushStatus.FAIL);
        financePO.setUpdateTime(new Date());
        financePO.setPushFinanceRemark(reqBO.getFailRemark());
        fscRefundFinanceMapper.updateById(financePO);
        FscFinancePushRefundInvoiceBusiRspBO rspBO = new FscFinancePushRefundInvoiceBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
    
    /**
     * Called only on a successful push outside the "START" node; its response supplies the log id
     * and bill type copied into the business response.
     */
    private FscFinanceAddPrintLogAtomRspBO savePrintLog(FscFinancePushRefundInvoiceBusiReqBO reqBO){
    	FscFinanceAddPrintLogAtomReqBO atomReqBO = new FscFinanceAddPrintLogAtomReqBO();
    	atomReqBO.setBillId(reqBO.getRefundId());
    	atomReqBO.setBillNo(reqBO.getRefundNo());
    	// Refund invoice print logs use bill type 6; the pay service uses 7 and 8.
    	atomReqBO.setBillType(6);
    	FscFinanceAddPrintLogAtomRspBO atomRspBO =  fscFinanceAddPrintLogAtomService.addPrintLog(atomReqBO);
    	return atomRspBO;
    }
}
