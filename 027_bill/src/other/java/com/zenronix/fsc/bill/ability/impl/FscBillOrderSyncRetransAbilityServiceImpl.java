/*
 * Retries failed-order log records. It loads waiting records of three business types, marks each
 * one in progress, and hands it to the matching ability service: invoice signing, invoice issuing,
 * or order creation. Each record's final status is then written back based on that service's
 * response. The log table is read through the mapper, and every status change goes through
 * updateStatus. The endpoint always returns an empty response; the outcome is recorded only in the
 * log table.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bill.ability.api.FscBillInvoiceImplAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillOrderCreateAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceSignAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillOrderSyncRetransAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceImplAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceSignAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderSyncRetransAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderSyncRetransAbilityRspBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderFailLogMapper;
import com.zenronix.fsc.po.FscOrderFailLogPO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 订单处理失败记录重试服务，包含：
 * 发票签收同步
 * 发票开具
 * 下游充值拆单
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderSyncRetransAbilityService")
public class FscBillOrderSyncRetransAbilityServiceImpl implements FscBillOrderSyncRetransAbilityService {

    /**
     * Reads failure-log records that match the filter built in dealRetrans.
     */
    @Autowired
    private FscOrderFailLogMapper fscOrderFailLogMapper;

    /**
     * Used by updateStatus for every status write, including the in-progress mark.
     */
    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    @Autowired
    private FscBillOrderInvoiceSignAbilityService fscBillOrderInvoiceSignAbilityService;

    @Autowired
    private FscBillInvoiceImplAbilityService fscBillInvoiceImplAbilityService;

    @Autowired
    private FscBillOrderCreateAbilityService fscBillOrderCreateAbilityService;

    @PostMapping("dealRetrans")
    public FscBillOrderSyncRetransAbilityRspBO dealRetrans(@RequestBody FscBillOrderSyncRetransAbilityReqBO reqBO) {
        // 构造查询入参
        FscOrderFailLogPO fscOrderFailLogPO = JSON.parseObject(JSON.toJSONString(reqBO), FscOrderFailLogPO.class);
        // Whatever the request contains, the filter is forced to WAIT_DEAL and to the three
        // retryable types, so records in other statuses or of other types are never picked up.
        fscOrderFailLogPO.setDealStatus(FscConstants.FscOrderFailRetransDealStatus.WAIT_DEAL);
        List<Integer> busiTypes = new ArrayList<>();
        busiTypes.add(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_INVOICE_SIGN_FAIL);
        busiTypes.add(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_INVOICE_BILL_FAIL);
        busiTypes.add(FscConstants.FscOrderFailRetansBusiType.FSC_DOWN_TAKE_UP_FAIL);
        fscOrderFailLogPO.setBusiTypes(busiTypes);
        // 查询
        List<FscOrderFailLogPO> fscOrderFailLogPOS = fscOrderFailLogMapper.getList(fscOrderFailLogPO);
        // 循环处理
        if (!CollectionUtils.isEmpty(fscOrderFailLogPOS)) {
            // Records are handled one at a time. An exception marks the current record FAIL
            // and the rest of the batch is still processed.
            for (FscOrderFailLogPO fscOrderFailLog : fscOrderFailLogPOS) {
              try {
                // 把状态更改为处理中
                updateStatus(FscConstants.FscOrderFailRetransDealStatus.DEALLING, fscOrderFailLog.getId(), null, reqBO.getSysTenantId());
                // This stays null when the busiType matches none of the three branches, and the
                // record is then returned to WAIT_DEAL.
                FscRspBaseBO fscRspBaseBO = null;
                // 订单签收同步
                if (FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_INVOICE_SIGN_FAIL.equals(fscOrderFailLog.getBusiType())) {
                    fscRspBaseBO = dealInvoiceSignSync(fscOrderFailLog);
                }
                // 发票开具
                if (FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_INVOICE_BILL_FAIL.equals(fscOrderFailLog.getBusiType())) {
                    fscRspBaseBO = dealInvoiceSubmitSync(fscOrderFailLog);
                }
                // 下游充值拆单失败
                if (FscConstants.FscOrderFailRetansBusiType.FSC_DOWN_TAKE_UP_FAIL.equals(fscOrderFailLog.getBusiType())) {
                    fscRspBaseBO = dealDownTakeUpCreate(fscOrderFailLog);
                }
                if (null != fscRspBaseBO) {
                    // 更新状态
                    updateStatus(getDealStatus(fscRspBaseBO), fscOrderFailLog.getId(), fscRspBaseBO.getRespDesc(), reqBO.getSysTenantId());
                } else {
                    // 更新状态
                    updateStatus(FscConstants.FscOrderFailRetransDealStatus.WAIT_DEAL, fscOrderFailLog.getId(), null, reqBO.getSysTenantId());
                }
              } catch (Exception e) {
                  // The exception message becomes the result description. Status updates use the
                  // tenant from the request, not the record's own tenant.
                  updateStatus(FscConstants.FscOrderFailRetransDealStatus.FAIL, fscOrderFailLog.getId(), e.getMessage(), reqBO.getSysTenantId());
              }
            }
        }
        // The returned object carries no per-record results; callers must read the log table to
        // see outcomes.
        return new FscBillOrderSyncRetransAbilityRspBO();
    }


    /**
     * 发票签收同步
     */
    private FscRspBaseBO dealInvoiceSignSync(FscOrderFailLogPO fscOrderFailLog) {
        if (null == fscOrderFailLog.getObjId()) {
            // A record without objId gets an empty response rather than null, so it is not put
            // back to WAIT_DEAL; getDealStatus decides its status from that response's default
            // code.
            return new FscRspBaseBO();
        }
        FscBillOrderInvoiceSignAbilityReqBO signAbilityReqBO = new FscBillOrderInvoiceSignAbilityReqBO();
        signAbilityReqBO.setOrderId(fscOrderFailLog.getObjId());
        signAbilityReqBO.setAutoSignFlag("0");
        // Downstream calls use the tenant stored on the failure record itself.
        signAbilityReqBO.setSysTenantId(fscOrderFailLog.getSysTenantId());
        return fscBillOrderInvoiceSignAbilityService.dealOrderInvoiceSign(signAbilityReqBO);
    }

    /**
     * 发票开具
     */
    private FscRspBaseBO dealInvoiceSubmitSync(FscOrderFailLogPO fscOrderFailLog) {
        if (null == fscOrderFailLog.getObjId()) {
            // Same empty-response handling as the signing branch when objId is missing.
            return new FscRspBaseBO();
        }
        FscBillInvoiceImplAbilityReqBO fscBillInvoiceImplAbilityReqBO = new FscBillInvoiceImplAbilityReqBO();
        fscBillInvoiceImplAbilityReqBO.setOrderId(fscOrderFailLog.getObjId());
        fscBillInvoiceImplAbilityReqBO.setSysTenantId(fscOrderFailLog.getSysTenantId());
        return fscBillInvoiceImplAbilityService.dealInvoiceImpl(fscBillInvoiceImplAbilityReqBO);
    }

    /**
     * 注意方法名称与下游接口差异
     * 下游充值拆单
     */
    private FscRspBaseBO dealDownTakeUpCreate(FscOrderFailLogPO fscOrderFailLog) {
        // For this type, busiFailDesc holds the original create request as JSON. It is parsed back
        // and replayed, so a blank value cannot be retried.
        if (StringUtils.isBlank(fscOrderFailLog.getBusiFailDesc())) {
            return new FscRspBaseBO();
        }
        FscBillOrderCreateAbilityReqBO fscBillOrderCreateAbilityReqBO = JSON.parseObject(fscOrderFailLog.getBusiFailDesc(), FscBillOrderCreateAbilityReqBO.class);
        fscBillOrderCreateAbilityReqBO.setSysTenantId(fscOrderFailLog.getSysTenantId());
        return fscBillOrderCreateAbilityService.dealCreate(fscBillOrderCreateAbilityReqBO);
    }

    /**
     * The same shape of update is used for the in-progress, success, failure and requeue
     * transitions.
     */
    private void updateStatus(Integer status, Long id, String desc, Long sysTenantId) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setId(id);
        fscOrderFailLogUpdateBusiReqBO.setDealStatus(status);
        fscOrderFailLogUpdateBusiReqBO.setDealResultDesc(desc);
        fscOrderFailLogUpdateBusiReqBO.setSysTenantId(sysTenantId);
        fscOrderFailLogUpdateBusiService.dealUpdate(fscOrderFailLogUpdateBusiReqBO);
    }

    /**
     * Only "0000" counts as success; any other code, including null, gives FAIL.
     */
    private Integer getDealStatus(FscRspBaseBO fscRspBaseBO) {
        if ("0000".equals(fscRspBaseBO.getRespCode())) {
            return FscConstants.FscOrderFailRetransDealStatus.SUCCESS;
        }
        return FscConstants.FscOrderFailRetransDealStatus.FAIL;
    }
}
