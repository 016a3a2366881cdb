/*
 * Turns one bill request into several settlement orders, one for each entry in the split list.
 * Each order and its invoice row start as JSON copies of the whole request. Each split adds its
 * own relations, plus the items of the orders those relations name. All rows are gathered in
 * memory, checked for emptiness, and inserted table by table. Payables are then created if the
 * request's supplier flag and build action allow it. Finally each new order's status flow is
 * started, and the response returns the new order ids.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.FscBillOrderCreateWithOrderBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateWithOrderBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateWithOrderBusiRspBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.bo.RelOrderWithOrderBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.api.FscPayShouldPayCreateAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscInvoiceRuleMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoiceRulePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Builds one settlement order per entry in the request's split list, together with its relations,
 * items, invoice info and invoice rule, then writes everything in batches and starts each order's
 * status flow.
 */
@Service
public class FscBillOrderCreateWithOrderBusiServiceImpl implements FscBillOrderCreateWithOrderBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscBillOrderCreateWithOrderBusiServiceImpl.class);
    @Autowired
    private FscOrderStatusStartAtomService fscOrderStatusStartAtomService;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscInvoiceRuleMapper fscInvoiceRuleMapper;
    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;
    /**
     * Receives the batch of payables built by createShouldPay; any response code other than "0000"
     * becomes exception 193011.
     */
    @Autowired
    private FscPayShouldPayCreateAtomService fscPayShouldPayCreateAtomService;

    /**
     * Nothing is written until every split has been turned into rows. After that, the inserts, the
     * optional payable creation and the status starts run in that order, and the first failure
     * throws FscBusinessException.
     */
    @Override
    public FscBillOrderCreateWithOrderBusiRspBO dealCreateWithOrder(FscBillOrderCreateWithOrderBusiReqBO reqBO) {

        // These lists fill in parallel across all splits. fscOrderIds keeps creation order, so
        // status starts and the returned ids follow split order.
        List<FscOrderPO> fscOrderPOS = new ArrayList<>();
        List<FscOrderRelationPO> fscOrderRelationPOS = new ArrayList<>();
        List<FscOrderInvoicePO> fscOrderInvoicePOS = new ArrayList<>();
        List<FscInvoiceRulePO> fscInvoiceRulePOS = new ArrayList<>();
        List<FscOrderItemPO> fscOrderItemPOS = new ArrayList<>();
        List<Long> fscOrderIds = new ArrayList<>();

        //电子票
        Integer elecFlag = FscConstants.FscInvoiceRuleElecFlag.NO;
        // Decided once for the whole request, so every invoice rule row gets the same flag. Any
        // other category, including null, leaves NO.
        if (FscConstants.FscInvoiceCategory.ELEC.equals(reqBO.getInvoiceCategory())) {
            elecFlag = FscConstants.FscInvoiceRuleElecFlag.YES;
        }
        // num pairs each split with an order number by position, so getOrderNos() needs at least
        // as many entries as getSplitOrderList(); a shorter list throws IndexOutOfBoundsException.
        int num = 0;
        // A null split list throws NullPointerException here. An empty one falls through to the
        // emptiness check below and is rejected there.
        for (SplitOrderBO splitOrderBO : reqBO.getSplitOrderList()) {
            //结算主表
            FscOrderPO fscOrderPo = JSONObject.parseObject(JSON.toJSONString(reqBO), FscOrderPO.class);
            // Any request property whose name matches an FscOrderPO property was carried over by
            // the JSON copy just above. The id, creation and creator fields set next overwrite
            // whatever was copied.
            fscOrderPo.setFscOrderId(Sequence.getInstance().nextId());
            fscOrderPo.setCreateTime(new Date());
            fscOrderPo.setCreateOperId(reqBO.getUserId());
            fscOrderPo.setCreateOperName(reqBO.getName());
            fscOrderPo.setCreateOrgId(reqBO.getOrgId());
            fscOrderPo.setCreateOrgName(reqBO.getOrgName());
            fscOrderPo.setCreateCompanyId(reqBO.getCompanyId());
            fscOrderPo.setCreateCompanyName(reqBO.getCompanyName());
            // Amount is rounded half up to two decimals, e.g. 10.005 becomes 10.01 and 10.004
            // becomes 10.00.
            fscOrderPo.setTotalCharge(splitOrderBO.getAmount().setScale(2, BigDecimal.ROUND_HALF_UP));
            fscOrderPo.setOrderNo(reqBO.getOrderNos().get(num));
            //默认添加的主单来源是前台手动提交
            fscOrderPo.setBuildAction(FscConstants.FscOrderBuildAction.HAND);
            // A non-null build action replaces the HAND default on the stored order. The payable
            // check further down reads reqBO.getBuildAction() directly, so a null there means no
            // payable is created, even though the order was stored as HAND.
            if (null != reqBO.getBuildAction()) {
                fscOrderPo.setBuildAction(reqBO.getBuildAction());
            }
            //到账时间(还款时间)
            fscOrderPo.setRepaymentTime(caculateRepaymentTime(reqBO.getFscAccountSettleBO().getBillDay(), fscOrderPo));
            // The same bill day drives the repayment time computed just above from createTime,
            // which is why createTime is set first. A null getFscAccountSettleBO() throws
            // NullPointerException.
            fscOrderPo.setBillDay(reqBO.getFscAccountSettleBO().getBillDay());
            num++;
            fscOrderPOS.add(fscOrderPo);
            fscOrderIds.add(fscOrderPo.getFscOrderId());

            //结算主子关系&&结算明细表
            Set<Long> orderIdSet = new HashSet<>();
            // Each relation is a JSON copy of its BO with its own sequence id. Relations are not
            // deduplicated, so repeated entries each become a row, while orderIdSet keeps only
            // distinct order ids.
            for (RelOrderWithOrderBO relOrderBO : splitOrderBO.getRelOrderWithOrderList()) {
                FscOrderRelationPO fscOrderRelationPO = JSONObject.parseObject(JSON.toJSONString(relOrderBO), FscOrderRelationPO.class);
                fscOrderRelationPO.setId(Sequence.getInstance().nextId());
                fscOrderRelationPO.setFscOrderId(fscOrderPo.getFscOrderId());
                fscOrderRelationPOS.add(fscOrderRelationPO);
                orderIdSet.add(relOrderBO.getOrderId());
            }
            // A set is used so an order named by several relations adds its items only once per
            // settlement order; an orderId missing from getFscOrderInfoBoMap() gives a null and
            // fails here.
            orderIdSet.forEach(orderId -> {
                FscOrderInfoBO fscOrderInfoBO = reqBO.getFscOrderInfoBoMap().get(orderId);
                // Items are copied through JSON, so when two splits name the same order, each
                // settlement order gets separate item objects pointing at its own fscOrderId.
                List<FscOrderItemPO> orderItemPOS = JSONObject.parseArray(JSON.toJSONString(fscOrderInfoBO.getFscOrderItemBOS()), FscOrderItemPO.class);
                orderItemPOS.forEach(fscOrderItemPO -> fscOrderItemPO.setFscOrderId(fscOrderPo.getFscOrderId()));
                fscOrderItemPOS.addAll(orderItemPOS);
            });
            //结算开票信息表
            FscOrderInvoicePO fscOrderInvoicePo = JSONObject.parseObject(JSON.toJSONString(reqBO), FscOrderInvoicePO.class);
            // Every split gets the same copied invoice data; only fscOrderId differs between the
            // invoice rows.
            fscOrderInvoicePo.setFscOrderId(fscOrderPo.getFscOrderId());
            //开票人（登录人）
            fscOrderInvoicePo.setBillOperId(reqBO.getUserId().toString());
            fscOrderInvoicePo.setBillOperName(reqBO.getName());
            // billTime and billTimeStart come from separate new Date() calls, so they can differ
            // by a millisecond.
            fscOrderInvoicePo.setBillTime(new Date());
            fscOrderInvoicePo.setBillTimeStart(new Date());
            fscOrderInvoicePOS.add(fscOrderInvoicePo);
            //开票规则
            FscInvoiceRulePO fscInvoiceRulePO = new FscInvoiceRulePO();
            // Unlike the order and invoice rows, the rule is built from scratch, so only the
            // fields set here have values.
            fscInvoiceRulePO.setFscOrderId(fscOrderPo.getFscOrderId());
            //数字账单标志
            fscInvoiceRulePO.setDataFlag(FscConstants.FscInvoiceRuleDataFlag.YES);
            //数字账单状态
            fscInvoiceRulePO.setDataStatus(FscConstants.FscInvoiceRuleStatus.NO);
            //电子票标志
            fscInvoiceRulePO.setElecFlag(elecFlag);
            // Both the data status and the electronic status start at NO, whatever the flags are.
            fscInvoiceRulePO.setElecStatus(FscConstants.FscInvoiceRuleStatus.NO);

            fscInvoiceRulePOS.add(fscInvoiceRulePO);
        }
        // Any empty list, such as an empty split list or splits whose orders carry no items,
        // aborts before anything is written.
        if (CollectionUtils.isEmpty(fscOrderPOS)
                || CollectionUtils.isEmpty(fscOrderRelationPOS)
                || CollectionUtils.isEmpty(fscOrderItemPOS)
                || CollectionUtils.isEmpty(fscOrderInvoicePOS)
                || CollectionUtils.isEmpty(fscInvoiceRulePOS)) {
            // Uses the same error code, 193008, that a failed status start uses below.
            throw new FscBusinessException("193008", "开票主单组装参数为空");
        }
        // Item ids are assigned only here, after all splits are collected, because the copied
        // items have none yet.
        fscOrderItemPOS.forEach(fscOrderItemPO -> fscOrderItemPO.setId(Sequence.getInstance().nextId()));
        // Orders are inserted first, then the rows that refer to them by fscOrderId: relations,
        // items, invoice info and invoice rules.
        fscOrderMapper.insertBatch(fscOrderPOS);
        fscOrderRelationMapper.insertBatch(fscOrderRelationPOS);
        fscOrderItemMapper.insertBatch(fscOrderItemPOS);
        fscOrderInvoiceMapper.insertBatch(fscOrderInvoicePOS);
        fscInvoiceRuleMapper.insertBatch(fscInvoiceRulePOS);
        //应付数据,前台手工触发的，才产生应付
        if (FscConstants.BillOrderSupplieFlag.PURCHASE_START_PRE_ORDER.equals(reqBO.getParamMap().get("supplierFlag"))
                && FscConstants.FscOrderBuildAction.HAND.equals(reqBO.getBuildAction())) {
            // Payables are built from the in-memory orders, which already hold ids, order numbers,
            // rounded totals and repayment times. A null getParamMap() makes the condition above
            // throw NullPointerException.
            this.createShouldPay(reqBO, fscOrderPOS);
        }
        // As a JSON copy of the request, this carries the caller's user, org and company fields
        // into every status start.
        FscOrderStatusStartAtomReqBO fscOrderStatusStartAtomReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscOrderStatusStartAtomReqBO.class);
        // The same request object is reused for every order, with only its orderId changed; the
        // first failure throws and stops the loop for the orders still left.
        for (Long fscOrderId : fscOrderIds) {
            fscOrderStatusStartAtomReqBO.setOrderId(fscOrderId);
            FscOrderStatusStartAtomRspBO fscOrderStatusStartAtomRspBO = fscOrderStatusStartAtomService.dealStatusStart(fscOrderStatusStartAtomReqBO);
            // Any code other than "0000", including a null code, counts as failure, and the atom's
            // description becomes the exception message.
            if (!"0000".equals(fscOrderStatusStartAtomRspBO.getRespCode())) {
                throw new FscBusinessException("193008", fscOrderStatusStartAtomRspBO.getRespDesc());
            }
        }
        // Only the order ids and the success code are set; other response fields stay at their
        // defaults.
        FscBillOrderCreateWithOrderBusiRspBO rspBO = new FscBillOrderCreateWithOrderBusiRspBO();
        rspBO.setFscOrderIds(fscOrderIds);
        rspBO.setRespCode("0000");

        return rspBO;
    }

    /**
     * 计算到账时间
     */
    private Date caculateRepaymentTime(Integer day, FscOrderPO fscOrderPo) {
        // Adds day days to the creation time; e.g. created 30 Jan with day 5 gives 4 Feb. Calendar
        // carries the result into the next month or year, and a null day throws on unboxing.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(fscOrderPo.getCreateTime());
        calendar.add(Calendar.DAY_OF_YEAR, day);
        return calendar.getTime();
    }

    /**
     * 组装应付单数据
     */
    private List<FscShouldPayBO> buildShouldPayBOs(List<FscOrderPO> fscOrderPOS) {
        // Builds one payable per settlement order, in list order. Each has type ADVANCE_PAY
        // against object type SIGN_INVOICE_ORDER and periodic pay type. Its amount is the order's
        // rounded totalCharge and its due date is the repayment time, so an order with total 10.01
        // and bill day 5 owes 10.01 five days after creation.
        List<FscShouldPayBO> fscShouldPayBOS = new ArrayList<>();
        for (FscOrderPO fscOrderPO : fscOrderPOS) {
            FscShouldPayBO fscShouldPayBO = new FscShouldPayBO();
            fscShouldPayBO.setShouldPayType(FscConstants.ShouldPayType.ADVANCE_PAY);
            fscShouldPayBO.setObjectType(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER);
            fscShouldPayBO.setObjectId(fscOrderPO.getFscOrderId());
            fscShouldPayBO.setObjectNo(fscOrderPO.getOrderNo());
            fscShouldPayBO.setPayType(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD);
            fscShouldPayBO.setShouldPayAmount(fscOrderPO.getTotalCharge());
            // Payee and payer come from the order, which took them from the request through the
            // JSON copy.
            fscShouldPayBO.setPayeeId(fscOrderPO.getPayeeId());
            fscShouldPayBO.setPayeeName(fscOrderPO.getPayeeName());
            fscShouldPayBO.setPayerId(fscOrderPO.getPayerId());
            fscShouldPayBO.setPayerName(fscOrderPO.getPayerName());
            fscShouldPayBO.setShouldPayDate(fscOrderPO.getRepaymentTime());
            fscShouldPayBOS.add(fscShouldPayBO);
        }
        return fscShouldPayBOS;
    }

    /**
     * Sends every payable in a single atom call, so one failure code rejects the whole batch.
     * Operator and organisation fields come from the request, not from the orders.
     */
    private void createShouldPay(FscBillOrderCreateWithOrderBusiReqBO reqBO, List<FscOrderPO> fscOrderPOS) {
        FscPayShouldPayCreateAtomReqBO fscPayShouldPayCreateAtomReqBO = new FscPayShouldPayCreateAtomReqBO();
        fscPayShouldPayCreateAtomReqBO.setFscShouldPayBOS(buildShouldPayBOs(fscOrderPOS));
        fscPayShouldPayCreateAtomReqBO.setUserId(reqBO.getUserId());
        fscPayShouldPayCreateAtomReqBO.setUserName(reqBO.getUserName());
        fscPayShouldPayCreateAtomReqBO.setName(reqBO.getName());
        fscPayShouldPayCreateAtomReqBO.setCompanyId(reqBO.getCompanyId());
        fscPayShouldPayCreateAtomReqBO.setCompanyName(reqBO.getCompanyName());
        fscPayShouldPayCreateAtomReqBO.setOrgId(reqBO.getOrgId());
        fscPayShouldPayCreateAtomReqBO.setOrgName(reqBO.getOrgName());
        FscPayShouldPayCreateAtomRspBO fscPayShouldPayCreateAtomRspBO = fscPayShouldPayCreateAtomService.dealShouldPayCreate(fscPayShouldPayCreateAtomReqBO);
        // A null or non-"0000" code throws with 193011, distinct from the 193008 used for assembly
        // and status-start failures.
        if (!"0000".equals(fscPayShouldPayCreateAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193011", fscPayShouldPayCreateAtomRspBO.getRespDesc());
        }
    }

}
