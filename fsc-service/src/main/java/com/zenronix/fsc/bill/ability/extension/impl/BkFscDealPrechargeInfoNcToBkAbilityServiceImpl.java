/*
 * Handles the pre-charge application callback through an HTTP POST endpoint, wrapping the busi
 * call with a cost-log record. dealPrechargeInfoNcToBk writes the raw request to the cost log,
 * validates four required fields, and returns the busi service's response unchanged. On any
 * exception the log record is updated with the message and the failure is rethrown as code 190000.
 */
package com.zenronix.fsc.bill.ability.extension.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.extension.api.BkFscDealPrechargeInfoNcToBkAbilityService;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscDealPrechargeInfoNcToBkReqBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscDealPrechargeInfoNcToBkRspBo;
import com.zenronix.fsc.bill.busi.extension.api.BkFscDealPrechargeInfoNcToBkBusiService;
import com.zenronix.fsc.busibase.atom.api.FscCostLogAtomService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 预付充值申请回调(结算)
 *
 * 类 名：BkFscDealPrechargeInfoNcToBkAbilityServiceImpl.java
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.BkFscDealPrechargeInfoNcToBkAbilityService")
public class BkFscDealPrechargeInfoNcToBkAbilityServiceImpl implements BkFscDealPrechargeInfoNcToBkAbilityService {

    private static final Logger log = LoggerFactory.getLogger(BkFscDealPrechargeInfoNcToBkAbilityServiceImpl.class);
    @Autowired
    private BkFscDealPrechargeInfoNcToBkBusiService bkFscDealPrechargeInfoNcToBkBusiService;
    @Autowired
    private FscCostLogAtomService fscCostLogAtomService;


    /**
     * 预付充值申请回调
     * @param bkFscDealPrechargeInfoNcToBkReqBo
     * @return
     */
    @PostMapping("dealPrechargeInfoNcToBk")
    public BkFscDealPrechargeInfoNcToBkRspBo dealPrechargeInfoNcToBk(@RequestBody BkFscDealPrechargeInfoNcToBkReqBo bkFscDealPrechargeInfoNcToBkReqBo) {

        // Stays null if the log insert fails, and then the error path does not try to update a log
        // record.
        Long logId=null;
        //入参日志
        try {
            // The description joins the payment deal number and the pre-charge ID label with no
            // separator; it is built before check, so missing values appear as "null".
            logId= logAdd(JSONObject.toJSONString(bkFscDealPrechargeInfoNcToBkReqBo)+"","付款申请单号："+bkFscDealPrechargeInfoNcToBkReqBo.getPayDealNo() + "预充值处理单ID：" + bkFscDealPrechargeInfoNcToBkReqBo.getFscPrechargeId());
        }catch (Exception e) {
            log.debug("预付充值申请回调(结算)日志记录失败");
            e.printStackTrace();
        }

        // Any exception from check or the busi service, including check's own 8888, is caught
        // here.
        try{
            //入参校验
            check(bkFscDealPrechargeInfoNcToBkReqBo);
            return bkFscDealPrechargeInfoNcToBkBusiService.dealPrechargeInfoNcToBk(bkFscDealPrechargeInfoNcToBkReqBo);
        }catch (Exception e){
            //出参日志
            try{
                if(logId!=null){
                    logUpdate(logId,e.getMessage());
                }
            }catch (Exception es) {
                log.debug("预付充值申请回调(结算)日志记录更新失败");
                es.printStackTrace();
            }
            // Rethrown as 190000 with only the message kept, so callers cannot tell a validation
            // failure from a busi failure by code.
            throw new FscBusinessException("190000", e.getMessage());
        }
    }

    /**
     * 入参校验
     * @param bkFscDealPrechargeInfoNcToBkReqBo
     */
    private void check(BkFscDealPrechargeInfoNcToBkReqBo bkFscDealPrechargeInfoNcToBkReqBo) {
        // Checks run in order and only the first missing value is reported, each with code 8888.
        if (bkFscDealPrechargeInfoNcToBkReqBo.getFscPrechargeId() == null) {
            throw new FscBusinessException("8888", "预付充值申请回调入参预充值ID不能为空！");
        }
        if (StringUtils.isEmpty(bkFscDealPrechargeInfoNcToBkReqBo.getPayApplyNo())) {
            throw new FscBusinessException("8888", "预付充值申请回调入参付款申请单据号（金蝶）不能为空！");
        }
        if (StringUtils.isEmpty(bkFscDealPrechargeInfoNcToBkReqBo.getPayDealNo())) {
            throw new FscBusinessException("8888", "预付充值申请回调入参付款处理单号（金蝶）不能为空！");
        }
        // Only presence is checked; zero or negative amounts pass through to the busi service.
        if (bkFscDealPrechargeInfoNcToBkReqBo.getPrechargeAmount() == null) {
            throw new FscBusinessException("8888", "预付充值申请回调入参预充值金额不能为空！");
        }
    }

    /**
     * purchaseOrderId carries the description text; the record is created with type
     * PRECHARGE_INFO_NC_TO_BK, error flag YES and this class's name.
     */
    private Long logAdd(String reqStr,String purchaseOrderId) {
        return fscCostLogAtomService.logInsert(purchaseOrderId,reqStr,null, FscConstants.CostIsError.YES, FscConstants.CostObjType.PRECHARGE_INFO_NC_TO_BK,this.getClass().toString());
    }

    /**
     * Called only on failure, storing the exception message with error flag NO.
     */
    private void logUpdate(Long id,String rspStr) {
        fscCostLogAtomService.logUpdate(id,rspStr, FscConstants.CostIsError.NO);
    }
}
