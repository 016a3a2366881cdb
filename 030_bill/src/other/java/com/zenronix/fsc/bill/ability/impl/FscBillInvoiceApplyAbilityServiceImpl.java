/*
 * Handles a batch invoice application for settlements. After checking that the request and its id
 * list are present, it loads each settlement and rejects supplier-made ones and any not in the
 * unbilled state. It then hands the id and current state to the invoice apply business service and
 * pushes the settlement to the order sync service. Ids are handled one at a time in list order, so
 * a failure on one id leaves the earlier ids already applied and synced.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.bill.ability.api.FscBillInvoiceApplyAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceApplyAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceApplyAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceApplyBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceApplyBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceApplyBusiRspBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.fsc.utils.BigDecimalConvert;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 开票申请
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.bill.ability.api.FscBillInvoiceApplyAbilityService")
public class FscBillInvoiceApplyAbilityServiceImpl implements FscBillInvoiceApplyAbilityService {

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscBillInvoiceApplyBusiService fscBillInvoiceApplyBusiService;

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Value("${FSC_INVOICE_APLLY_TOPIC:FSC_INVOICE_APLLY_TOPIC}")
    private String FSC_INVOICE_APLLY_TOPIC;

    @Value("${FSC_INVOICE_APPLY_TAG:*}")
    private String FSC_INVOICE_APPLY_TAG;

    @Resource(name = "fscInvoiceApplyProvider")
    private ProxyMessageProducer fscInvoiceApplyProvider;
    
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    
    @PostMapping("dealInvoiceApply")
    @BigDecimalConvert(2)
    @FscDuplicateCommitLimit
    public FscBillInvoiceApplyAbilityRspBO dealInvoiceApply(@RequestBody FscBillInvoiceApplyAbilityReqBO reqBO) {
        //入参验证
        val(reqBO);
        // An empty id list passes validation and simply returns an empty response.
        for (Long orderId : reqBO.getOrderIds()) {
            FscOrderPO fscOrderPo = new FscOrderPO();
            fscOrderPo.setFscOrderId(orderId);
            // The lookup is by settlement id alone; a null result throws 191008.
            FscOrderPO modelBy = fscOrderMapper.getModelBy(fscOrderPo);
            if (null == modelBy) {
                throw new FscBusinessException("191008", "开票申请单号为空");
            }
            // getMakeType and getOrderState are called without null checks, so a loaded settlement
            // must carry both.
            if (modelBy.getMakeType().equals(FscConstants.FscOrderMakeType.SUPPLIER)) {
                throw new FscBusinessException("191008", "开票方不能为供应商");
            }
            // Only unbilled settlements may apply; the error text names the current state through
            // FscBillStatus.
            if (!modelBy.getOrderState().equals(FscConstants.FscInvoiceOrderState.UNBILLED)) {
                throw new FscBusinessException("191008", "当前状态[" + FscBillStatus.getInstance(modelBy.getOrderState()).getDescr() + "]不能处理开票申请");
            }
            FscBillInvoiceApplyBusiReqBO fscBillInvoiceApplyBusiReqBO = new FscBillInvoiceApplyBusiReqBO();
            fscBillInvoiceApplyBusiReqBO.setOrderId(orderId);
            // The state read above is passed on, so the business service receives the unbilled
            // state checked here.
            fscBillInvoiceApplyBusiReqBO.setOrderState(modelBy.getOrderState());
            FscBillInvoiceApplyBusiRspBO fscBillInvoiceApplyBusiRspBO = fscBillInvoiceApplyBusiService.dealInvoiceApply(fscBillInvoiceApplyBusiReqBO);
            // Any code other than "0000", including null, throws with the business service's
            // description.
            if (!"0000".equals(fscBillInvoiceApplyBusiRspBO.getRespCode()))
                throw new FscBusinessException("191008", fscBillInvoiceApplyBusiRspBO.getRespDesc());
            //同步结算单到ES
            sendMq(orderId);
        }
        return new FscBillInvoiceApplyAbilityRspBO();
    }

    /**
     * Guards only against a null request and a null id list, both with code 191000; the ids
     * themselves are not checked here.
     */
    private void val(FscBillInvoiceApplyAbilityReqBO reqBO) {
        if (null == reqBO)
            throw new FscBusinessException("191000", "入参对象为空");
        if (null == reqBO.getOrderIds())
            throw new FscBusinessException("191000", "入参[orderIds]为空");
    }

    /**
     * Builds a sync request carrying only the settlement id and calls dealComOrderSyncEs; its
     * return value is ignored.
     */
    private void sendMq(Long orderId) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(orderId);
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }
}
