/*
 * Signs in the invoices of a batch of settlement orders and reports one outcome per order.
 * fscOrderInvoiceSignIn handles each order in turn: it loads the order, counts its invoices, runs
 * the invoice check service and compares amounts. It then calls the sign service and, on success,
 * pushes the purchase settlement order onward. Each failure adds an unsuccessful entry with a
 * message and moves on to the next order. Every recorded outcome, success or failure, first goes
 * through syncEs. syncEs stores a failure reason on the order row and then triggers the order
 * search-index sync, so the index reflects the reason just written.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.bill.ability.api.FscBillInvoiceSignInAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceCheckAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceSignAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceSignBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceSignInAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceSignInAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceCheckAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceCheckAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceSignAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceSignAbilityRspBO;
import com.zenronix.fsc.bill.atom.api.FscSendPurchasesOrderAtomService;
import com.zenronix.fsc.bill.atom.bo.FscSendPurchasesOrderAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscSendPurchasesOrderAtomRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 *
 * 发票签收服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillInvoiceSignInAbilityService")
public class FscBillInvoiceSignInAbilityServiceImpl implements FscBillInvoiceSignInAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBillInvoiceSignInAbilityServiceImpl.class);


    /**
     * Verifies the invoices against the order and returns the comparison that later becomes the
     * body of the sign request.
     */
    @Autowired
    private FscBillOrderInvoiceCheckAbilityService fscBillOrderInvoiceCheckAbilityService;
    @Autowired
    private FscBillOrderInvoiceSignAbilityService fscBillOrderInvoiceSignAbilityService;

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    /**
     * Pushes a signed purchase settlement order onward; its result never changes the per-order
     * outcome.
     */
    @Autowired
    private FscSendPurchasesOrderAtomService fscSendPurchasesOrderAtomService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    /**
     * 功能描述 发票签收
     */
    @PostMapping("fscOrderInvoiceSignIn")
    public FscBillInvoiceSignInAbilityRspBO fscOrderInvoiceSignIn(@RequestBody FscBillInvoiceSignInAbilityReqBO reqBO) {
        FscBillInvoiceSignInAbilityRspBO fscBillInvoiceSignInAbilityRspBO = new FscBillInvoiceSignInAbilityRspBO( );
        List<FscBillInvoiceSignBO> fscBillInvoiceSignBOList = new ArrayList<>();
        // An empty or missing ID list fails the whole call before any order is touched.
        if (ObjectUtils.isEmpty(reqBO.getFscOrderIds())) {
            throw new ZTBusinessException("结算单id不能为空");
        }
        // Orders are processed one by one, and a failure in one order does not stop the loop,
        // except for the exception thrown just below.
        for (Long fscOrderId : reqBO.getFscOrderIds()) {
            FscBillInvoiceSignBO fscBillInvoiceSignBO = new FscBillInvoiceSignBO();
            FscOrderPO fscOrderPO=new FscOrderPO();
            fscOrderPO.setFscOrderId(fscOrderId);
            fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
            //查询结算单号
            fscOrderPO=fscOrderMapper.getModelBy(fscOrderPO);
            // A missing order or an order without a number throws instead of adding a failure
            // entry, so the whole batch ends and entries for earlier orders are not returned.
            if(fscOrderPO == null || ObjectUtils.isEmpty(fscOrderPO.getOrderNo())){
                throw new ZTBusinessException("结算主单不存在");
            }
            // Orders already in the signed-invoice state are skipped with no entry in the result
            // list and no index sync, so the list can be shorter than the input.
            if(fscOrderPO.getOrderState().equals(FscConstants.FscServiceOrderState.SIGNED_INVOICE)){
                continue;
            }
            fscBillInvoiceSignBO.setOrderNo(fscOrderPO.getOrderNo());
            //校验结算单是否有发票信息
            FscInvoicePO fscInvoicePO=new FscInvoicePO();
            fscInvoicePO.setFscOrderId(fscOrderId);
            fscInvoicePO.setSysTenantId(reqBO.getSysTenantId());
            // Only a count is used here: zero or less means the order has no invoice rows for this
            // tenant.
            int checkResult=fscInvoiceMapper.getCheckBy(fscInvoicePO);
            if(checkResult<=0){
                fscBillInvoiceSignBO.setSignMsg("结算单" + fscOrderPO.getOrderNo() + "没有发票信息");
                fscBillInvoiceSignBO.setSignIsSuccess(false);
                fscBillInvoiceSignBOList.add(fscBillInvoiceSignBO);
                //同步es数据
                syncEs(fscOrderId,"没有发票信息",reqBO);
                continue;
            }
            //1.调用发票核对服务
            FscBillOrderInvoiceCheckAbilityReqBO fscBillOrderInvoiceCheckAbilityReqBO = new FscBillOrderInvoiceCheckAbilityReqBO();
            fscBillOrderInvoiceCheckAbilityReqBO.setOrderId(fscOrderId);
            fscBillOrderInvoiceCheckAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
            log.info("发票核对入参:{}",fscBillOrderInvoiceCheckAbilityReqBO);
            FscBillOrderInvoiceCheckAbilityRspBO fscBillOrderInvoiceCheckAbilityRspBO = fscBillOrderInvoiceCheckAbilityService.dealOrderInvoiceCheck(fscBillOrderInvoiceCheckAbilityReqBO);
            log.info("发票核对出参:{}",fscBillOrderInvoiceCheckAbilityRspBO);
            // For a non-"0000" check, the message shown to the caller uses the service's
            // description, but the stored sync reason is always the fixed amount-mismatch text.
            if (!"0000".equals(fscBillOrderInvoiceCheckAbilityRspBO.getRespCode())) {
                fscBillInvoiceSignBO.setSignIsSuccess(false);
                fscBillInvoiceSignBO.setSignMsg("结算单" + fscOrderPO.getOrderNo() + fscBillOrderInvoiceCheckAbilityRspBO.getRespDesc());
                fscBillInvoiceSignBOList.add(fscBillInvoiceSignBO);
                //同步es数据
                syncEs(fscOrderId,"发票金额与申请金额不一致",reqBO);
                continue;
            }
            //校验发票总金额与结算总金额的差额
            if(fscBillOrderInvoiceCheckAbilityRspBO.getInvoiceCmpResult().getAmountMargin().compareTo(BigDecimal.ZERO)!=0){
                // Any nonzero margin fails the order, whatever its sign; for example, a margin of
                // 0.50 produces a message ending in "差额为0.50元".
                fscBillInvoiceSignBO.setSignMsg("结算单" + fscOrderPO.getOrderNo() + "发票总金额（元）（含税）核对不一致,差额为"+fscBillOrderInvoiceCheckAbilityRspBO.getInvoiceCmpResult().getAmountMargin()+"元");
                fscBillInvoiceSignBO.setSignIsSuccess(false);
                fscBillInvoiceSignBOList.add(fscBillInvoiceSignBO);
                //同步es数据
                syncEs(fscOrderId,"发票金额与申请金额不一致",reqBO);
                continue;
            }
            //复制基本信息
            //2.调用发票签收服务
            FscBillOrderInvoiceSignAbilityReqBO fscBillOrderInvoiceSignAbilityReqBO = JSON.parseObject(JSON.toJSONString(fscBillOrderInvoiceCheckAbilityRspBO), FscBillOrderInvoiceSignAbilityReqBO.class);
            // The sign request is a JSON copy of the check response, so the checked amounts travel
            // into signing; the order ID, organization IDs and tenant are then set explicitly.
            fscBillOrderInvoiceSignAbilityReqBO.setOrderId(fscOrderId);
            log.info("发票签收入参:{}",fscBillOrderInvoiceSignAbilityReqBO);
            fscBillOrderInvoiceSignAbilityReqBO.setOrgIds(reqBO.getOrgId());
            fscBillOrderInvoiceSignAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
            FscBillOrderInvoiceSignAbilityRspBO fscBillOrderInvoiceSignAbilityRspBO = null;
            // An exception from signing is turned into a failure entry holding the exception
            // message, so one bad order does not abort the batch.
            try {
                fscBillOrderInvoiceSignAbilityRspBO = fscBillOrderInvoiceSignAbilityService.dealOrderInvoiceSign(fscBillOrderInvoiceSignAbilityReqBO);
            } catch (Exception e){
                fscBillInvoiceSignBO.setSignIsSuccess(false);
                fscBillInvoiceSignBO.setSignMsg("结算单" + fscOrderPO.getOrderNo() + e.getMessage());
                fscBillInvoiceSignBOList.add(fscBillInvoiceSignBO);
                //同步es数据
                syncEs(fscOrderId,"不含税金额超出允差,税额超出允差",reqBO);
                continue;
            }
            log.info("发票签收出参:{}",fscBillOrderInvoiceSignAbilityRspBO);
            // Only code "191035" counts as a sign failure here; any other code falls through and
            // is recorded as a success.
            if ("191035".equals(fscBillOrderInvoiceSignAbilityRspBO.getRespCode())) {
                fscBillInvoiceSignBO.setSignMsg("结算单" + fscOrderPO.getOrderNo() + fscBillOrderInvoiceSignAbilityRspBO.getRespDesc());
                fscBillInvoiceSignBO.setSignIsSuccess(false);
                fscBillInvoiceSignBOList.add(fscBillInvoiceSignBO);
                //同步es数据
                syncEs(fscOrderId,"不含税金额超出允差,税额超出允差",reqBO);
                continue;
            }
            // Success is recorded and synced with an empty reason before the onward push, so a
            // failed push leaves the order marked successful.
            fscBillInvoiceSignBO.setSignIsSuccess(true);
            fscBillInvoiceSignBOList.add(fscBillInvoiceSignBO);
            //同步es数据
            syncEs(fscOrderId,"",reqBO);
            //推送采购结算单到财务共享
            FscSendPurchasesOrderAtomReqBO fscSendPurchasesOrderAtomReqBO = JSON.parseObject(JSON.toJSONString(reqBO),FscSendPurchasesOrderAtomReqBO.class);
            fscSendPurchasesOrderAtomReqBO.setFscOrderId(fscOrderId);
            // The push request is a JSON copy of the batch request with this order's ID set, so
            // all orders share the caller's other fields.
            FscSendPurchasesOrderAtomRspBO fscSendPurchasesOrderAtomRspBO = fscSendPurchasesOrderAtomService.sendPurchasesOrder(fscSendPurchasesOrderAtomReqBO);
            // A failed push is only logged; nothing is retried and the result entry is unchanged.
            if(!"0000".equals(fscSendPurchasesOrderAtomRspBO.getRespCode())){
                log.info("同步财务共享采购结算单推送失败:结算单id:{}",fscOrderId);
            }
        }
        fscBillInvoiceSignInAbilityRspBO.setFscBillInvoiceSignBOList(fscBillInvoiceSignBOList);
        return fscBillInvoiceSignInAbilityRspBO;
    }
    /**
     * Writes the reason to the order row, matched by order ID and tenant, before triggering the
     * index sync, so the sync reads the updated row; success passes an empty reason.
     */
    private void syncEs(Long fscOrderId,String msg,FscBillInvoiceSignInAbilityReqBO reqBO){
        FscOrderPO fscOrderPO1 = new FscOrderPO();
        fscOrderPO1.setFscOrderId(fscOrderId);
        fscOrderPO1.setSyncFailReason(msg);
        fscOrderPO1.setSysTenantId(reqBO.getSysTenantId());
        fscOrderMapper.updateByFscOrderId(fscOrderPO1);
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComOrderListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscComOrderListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }
}
