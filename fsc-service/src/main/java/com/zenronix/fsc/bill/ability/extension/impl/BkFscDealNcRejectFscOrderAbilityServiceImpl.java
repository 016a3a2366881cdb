/*
 * Handles a rejection of a settlement order from the business-finance side through an HTTP POST
 * endpoint, with a cost-log record kept around the call. dealNcRejectFscOrder first writes the raw
 * request to the cost log, then validates the order ID, runs the busi reject service and syncs the
 * order to the search index through sendMq before returning the busi response unchanged. Any
 * exception from validation, the busi call or the sync is written into the same log record and
 * rethrown as code 190000.
 */
package com.zenronix.fsc.bill.ability.extension.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.extension.api.BkFscDealNcRejectFscOrderAbilityService;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscDealNcRejectFscOrderReqBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscDealNcRejectFscOrderRspBo;
import com.zenronix.fsc.bill.busi.extension.api.BkFscDealNcRejectFscOrderBusiService;
import com.zenronix.fsc.busibase.atom.api.FscCostLogAtomService;
import com.zenronix.fsc.common.ability.extension.api.BkFscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.extension.bo.BkFscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 业财驳回结算单(结算)
 *
 * 类 名：BkFscDealNcRejectFscOrderAbilityServiceImpl.java
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.BkFscDealNcRejectFscOrderAbilityService")
public class BkFscDealNcRejectFscOrderAbilityServiceImpl implements BkFscDealNcRejectFscOrderAbilityService {

    private static final Logger log = LoggerFactory.getLogger(BkFscDealNcRejectFscOrderAbilityServiceImpl.class);
    @Autowired
    private BkFscDealNcRejectFscOrderBusiService bkFscDealNcRejectFscOrderBusiService;
    @Autowired
    private BkFscComOrderSyncAbilityService bkFscComOrderSyncAbilityService;
    @Autowired
    private FscCostLogAtomService fscCostLogAtomService;

    /**
     * 业财驳回结算单(结算)
     * @param bkFscDealNcRejectFscOrderReqBo
     * @return
     */
    @PostMapping("dealNcRejectFscOrder")
    public BkFscDealNcRejectFscOrderRspBo dealNcRejectFscOrder(@RequestBody BkFscDealNcRejectFscOrderReqBo bkFscDealNcRejectFscOrderReqBo) {

        // Stays null when the log insert fails, which makes the error path skip logUpdate.
        Long logId=null;
        //入参日志
        try {
            // Logged before check runs, so even a request without an order ID is recorded, with
            // the description reading "结算单ID：null".
            logId= logAdd(JSONObject.toJSONString(bkFscDealNcRejectFscOrderReqBo)+"","结算单ID："+bkFscDealNcRejectFscOrderReqBo.getFscOrderId());
        }catch (Exception e) {
            // A logging failure is swallowed so it never blocks the reject itself.
            log.debug("业财驳回结算单(结算)日志记录失败");
            e.printStackTrace();
        }

        // check, the busi call and sendMq share one try block, so an index sync failure after a
        // successful busi call also ends in the 190000 error.
        try {
            check(bkFscDealNcRejectFscOrderReqBo);
            BkFscDealNcRejectFscOrderRspBo bkFscDealNcRejectFscOrderRspBo = bkFscDealNcRejectFscOrderBusiService.dealNcRejectFscOrder(bkFscDealNcRejectFscOrderReqBo);
            sendMq(bkFscDealNcRejectFscOrderReqBo);

            return bkFscDealNcRejectFscOrderRspBo;
        }catch (Exception e){
            //出参日志
            try{
                if(logId!=null){
                    logUpdate(logId,e.getMessage());
                }
            }catch (Exception es) {
                log.debug("业财驳回结算单(结算)日志记录更新失败");
                es.printStackTrace();
            }
            // Every failure, including check's 8888, reaches the caller as 190000 with only the
            // original message kept.
            throw new FscBusinessException("190000", e.getMessage());
        }
    }

    private void check(BkFscDealNcRejectFscOrderReqBo bkFscDealNcRejectFscOrderReqBo) {
        if (bkFscDealNcRejectFscOrderReqBo.getFscOrderId() == null) {
            throw new FscBusinessException("8888", "业财驳回结算单入参结算单ID不能为空！");
        }
    }

    /**
     * 推送结算单MQ
     * @param bkFscDealNcRejectFscOrderReqBo
     */
    private void sendMq(BkFscDealNcRejectFscOrderReqBo bkFscDealNcRejectFscOrderReqBo) {
        // 组装成功MQ入参
        BkFscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBo = new BkFscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBo.setFscOrderId(bkFscDealNcRejectFscOrderReqBo.getFscOrderId());
        bkFscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBo);
    }

    /**
     * The purchaseOrderId parameter receives the readable description built in
     * dealNcRejectFscOrder; the record is created with error flag YES, type NC_REJECT_FSC_ORDER
     * and this class's name.
     */
    private Long logAdd(String reqStr,String purchaseOrderId) {
        return fscCostLogAtomService.logInsert(purchaseOrderId,reqStr,null, FscConstants.CostIsError.YES, FscConstants.CostObjType.NC_REJECT_FSC_ORDER,this.getClass().toString());
    }

    /**
     * Called only from the error path, storing the exception message with error flag NO.
     */
    private void logUpdate(Long id,String rspStr) {
        fscCostLogAtomService.logUpdate(id,rspStr, FscConstants.CostIsError.NO);
    }
}
