/*
 * Records invoices reported against settlement orders and moves those orders forward.
 * dealAutoInvoice first runs val over the whole request, then handles each invoice entry in order.
 * For each entry it loads the settlement order, writes a push log, checks the order state and
 * builds one invoice from three sources: the stored buyer record, the request values and the
 * order's item rows. It hands that invoice to the invoice insert service. When the insert succeeds
 * and the order was still submitting, it advances the order's status and may trigger a stage
 * split. For member-fee orders it also advances each related order and notifies that order's
 * creator.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscBillAddPushLogAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillDealPushLogAbilityReqBO;
import com.zenronix.fsc.bill.busi.api.FscBillAutoInvoiceYCBusiService;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceInsertBusiService;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceStageSplitBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillAutoInvoiceYCBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillAutoInvoiceYCBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceInsertBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceInsertBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceStageSplitBusiReqBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscInvoiceInfoBO;
import com.zenronix.fsc.bo.InvoiceItemBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomReqBO;
import com.zenronix.fsc.common.ability.api.FscBillMailSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncPushErpInvoiceAbilityService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscBillAutoInvoiceYCBusiServiceImpl implements FscBillAutoInvoiceYCBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillAutoInvoiceYCBusiServiceImpl.class);

    /**
     * Persists the assembled invoice. Its respCode decides whether any status flow below runs for
     * the entry.
     */
    @Autowired
    private FscBillInvoiceInsertBusiService fscBillInvoiceInsertBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscBillMailSyncAbilityService fscBillMailSyncAbilityService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;
    /**
     * Moves orders between states. It is called once for a submitting settlement order and once
     * for each order related to a member-fee settlement order.
     */
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;
    @Autowired
    private FscBillAddPushLogAbilityService fscBillAddPushLogAbilityService;
    @Autowired
    private FscSyncPushErpInvoiceAbilityService fscSyncPushErpInvoiceAbilityService;
    @Autowired
    private FscBillInvoiceStageSplitBusiService fscBillInvoiceStageSplitBusiService;
    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;
    @Value("${BUY_NO_DA_TUN:101202121}")
    private String buyNoDaTun;

    @Override
    public FscBillAutoInvoiceYCBusiRspBO dealAutoInvoice(FscBillAutoInvoiceYCBusiReqBO param) {
        // 参数校验
        val(param);
        // 遍历发票信息进行处理
        param.getFscInvoiceInfo().forEach(e -> {
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderId(e.getFscOrderId());
            // The lookup is by settlement order id alone. A missing order stops the whole request
            // at this entry.
            fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
            if (null == fscOrderPO) {
                throw new FscBusinessException("193127", "无效的结算单ID");
            }
            // 接口入参记录日志
            FscBillDealPushLogAbilityReqBO reqBO = new FscBillDealPushLogAbilityReqBO();
            reqBO.setObjectId(fscOrderPO.getFscOrderId());
            reqBO.setObjectNo(fscOrderPO.getOrderNo());
            reqBO.setType(FscConstants.FscPushType.INVOICE);
            reqBO.setCreateTime(new Date());
            // The logged payload is the full request, not just this entry, so a request with three
            // entries writes the same JSON three times.
            reqBO.setObjData(JSONObject.toJSONString(param));
            // The log is saved before the state check, so entries rejected for a wrong state still
            // leave a log record.
            fscBillAddPushLogAbilityService.savePushLog(reqBO);
            // Only submitting and billed orders accept an invoice. A billed order gets its invoice
            // inserted or updated, but the flow and member-fee steps below are gated on
            // submitting, so none of them run.
            if (!(FscConstants.FscInvoiceOrderState.SUBMITTING.equals(fscOrderPO.getOrderState()) ||
                    FscConstants.FscInvoiceOrderState.BILLED.equals(fscOrderPO.getOrderState()))) {
                throw new FscBusinessException("193127", "结算单状态错误");
            }
            // 获取结算单关联发票信息
            FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
            fscOrderInvoicePO.setFscOrderId(e.getFscOrderId());
            fscOrderInvoicePO = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePO);
            // A missing stored invoice record becomes an empty object, so the buyer fields copied
            // below end up null instead of failing the lookup.
            if (null == fscOrderInvoicePO) {
                fscOrderInvoicePO = new FscOrderInvoicePO();
            }
            FscBillInvoiceInsertBusiReqBO fscBillInvoiceInsertBusiReqBO = new FscBillInvoiceInsertBusiReqBO();
            fscBillInvoiceInsertBusiReqBO.setFscOrderId(e.getFscOrderId());
            // Passes the state read at the start of the entry. The insert service receives the
            // pre-flow state, because the flow runs only after it returns.
            fscBillInvoiceInsertBusiReqBO.setCurStatus(fscOrderPO.getOrderState());
            fscBillInvoiceInsertBusiReqBO.setOrderNo(fscOrderPO.getOrderNo());
            List<FscInvoiceInfoBO> fscInvoiceInfoBOS = new ArrayList<>();
            FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
            fscOrderItemPO.setFscOrderId(e.getFscOrderId());
            // Item rows are required because they supply both the contract id and every invoice
            // line built below.
            List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getList(fscOrderItemPO);
            if (CollectionUtils.isEmpty(fscOrderItemPOList)) {
                throw new FscBusinessException("193127", "未查询到结算单对应的结算明细：" + e.getFscOrderId());
            }
            FscInvoiceInfoBO fscInvoiceInfoBO = new FscInvoiceInfoBO();
            // 将结算单中的购货方信息设置到发票中
            fscInvoiceInfoBO.setBuyName(fscOrderInvoicePO.getBuyName());
            // The tax number comes from the request, or from the stored order invoice record when
            // the request leaves it out; the other buyer fields come from the stored record.
            fscInvoiceInfoBO.setTaxNo(StringUtils.isNotBlank(e.getTaxNo()) ? e.getTaxNo() : fscOrderInvoicePO.getTaxNo());
            fscInvoiceInfoBO.setBank(fscOrderInvoicePO.getBank());
            fscInvoiceInfoBO.setAccount(fscOrderInvoicePO.getAccount());
            fscInvoiceInfoBO.setPhone(fscOrderInvoicePO.getPhone());
            fscInvoiceInfoBO.setAddress(fscOrderInvoicePO.getAddress());
            // 将接口信息设置到发票中
            fscInvoiceInfoBO.setFscOrderId(e.getFscOrderId());
            fscInvoiceInfoBO.setInvoiceNo(e.getInvoiceNo());
            fscInvoiceInfoBO.setInvoiceCode(e.getInvoiceCode());
            fscInvoiceInfoBO.setBillDate(e.getBillDate());
            fscInvoiceInfoBO.setUntaxAmt(e.getUntaxAmt());
            fscInvoiceInfoBO.setTaxAmt(e.getTaxAmt());
            fscInvoiceInfoBO.setAmt(e.getAmt());
            fscInvoiceInfoBO.setInvoiceType(e.getInvoiceType());
            fscInvoiceInfoBO.setInvoiceCategory(e.getInvoiceCategory());
            fscInvoiceInfoBO.setStatus(e.getStatus());
            // Takes the contract id from the first item row only. An order whose rows carry
            // different contracts is invoiced under whichever row the mapper returns first.
            fscInvoiceInfoBO.setContractId(fscOrderItemPOList.get(0).getContractId());
            // 判断结算单类型是否为发票类型
            if (FscConstants.OrderFlow.INVOICE.equals(fscOrderPO.getOrderFlow())
                    || FscConstants.OrderFlow.MEMBER_FEE_INVOICE.equals(fscOrderPO.getOrderFlow())) {
                // Each settlement item row becomes one invoice line with the same quantities,
                // prices, amounts and tax data, so an order with five rows produces five lines.
                List<InvoiceItemBO> invoiceItemBOS = new ArrayList<>();
                fscOrderItemPOList.forEach(item -> {
                    InvoiceItemBO invoiceItemBO = new InvoiceItemBO();
                    invoiceItemBO.setOrderId(item.getOrderId());
                    invoiceItemBO.setSkuId(item.getSkuId());
                    invoiceItemBO.setAcceptOrderId(item.getAcceptOrderId());
                    invoiceItemBO.setSkuName(item.getSkuName());
                    invoiceItemBO.setSpec(item.getSpec());
                    invoiceItemBO.setModel(item.getModel());
                    invoiceItemBO.setUnit(item.getUnit());
                    invoiceItemBO.setNum(item.getNum());
                    invoiceItemBO.setPrice(item.getPrice());
                    invoiceItemBO.setOrderItemId(item.getOrderItemId());
                    invoiceItemBO.setAmt(item.getAmt());
                    invoiceItemBO.setUntaxAmt(item.getUntaxAmt());
                    invoiceItemBO.setTaxAmt(item.getTaxAmt());
                    invoiceItemBO.setTaxRate(item.getTaxRate());
                    invoiceItemBO.setTaxCode(item.getTaxCode());
                    invoiceItemBOS.add(invoiceItemBO);
                });
                fscInvoiceInfoBO.setInvoiceItemBOS(invoiceItemBOS);
            } else {
                // Rejection happens before the insert call, so an order of another flow type
                // leaves only the push log behind.
                throw new FscBusinessException("191026", "当前结算单不属于可自动开票类型");
            }
            // A blank URL adds no attachment. A present one becomes a single attachment with a
            // fixed name.
            if (StringUtils.isNotBlank(e.getInvoiceUrl())) {
                AttachmentBO attachmentBO = new AttachmentBO();
                attachmentBO.setAttachmentUrl(e.getInvoiceUrl());
                attachmentBO.setAttachmentName("电子发票");
                List<AttachmentBO> attachmentList = new ArrayList<>(1);
                attachmentList.add(attachmentBO);
                fscInvoiceInfoBO.setAttachmentList(attachmentList);
            }
            fscInvoiceInfoBOS.add(fscInvoiceInfoBO);
            // The list always holds exactly one invoice per request entry. Several invoices for
            // one order need several entries.
            fscBillInvoiceInsertBusiReqBO.setFscInvoiceInfoBOS(fscInvoiceInfoBOS);
            // 调用添加/修改发票信息服务
            FscBillInvoiceInsertBusiRspBO fscBillInvoiceInsertBusiRspBO = fscBillInvoiceInsertBusiService.dealInvoiceInsert(fscBillInvoiceInsertBusiReqBO);
            // A non-success code is turned into an exception that carries the insert service's
            // description.
            if (fscBillInvoiceInsertBusiRspBO.getRespCode().equals("0000")) {
                // 这里如果是提交发票时进行流转
                if (FscConstants.FscInvoiceOrderState.SUBMITTING.equals(fscOrderPO.getOrderState())) {
                    // 流转状态
                    FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
                    // The flow request uses the state read at the start, which the guard above has
                    // just confirmed is submitting.
                    fscOrderStatusFlowAtomReqBO.setOrderId(e.getFscOrderId());
                    fscOrderStatusFlowAtomReqBO.setCurStatus(fscOrderPO.getOrderState());
                    Map<String, Object> paramMap = new HashMap<>(4);
                    // skigFlag set to BILL_TAX_RETURN selects the transition taken from the
                    // submitting state. The related-order flows further down send no such map.
                    paramMap.put("skigFlag", FscConstants.BillOrderSkigFlag.BILL_TAX_RETURN);
                    fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
                    FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
                    if (!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())) {
                        // A failed transition stops the request after the invoice insert has
                        // already succeeded for this entry.
                        throw new FscBusinessException("193007", fscOrderStatusFlowAtomRspBO.getRespDesc());
                    }

                    // The stage split runs only after a successful transition. It runs when the
                    // pay type is stage or the settle type is order, and each field is
                    // null-checked first so a missing value just skips the split.
                    if ((fscOrderPO.getPayType()!=null && fscOrderPO.getPayType().equals(FscConstants.FscPayType.FSC_PAY_TYPE_STAGE))
                            || (fscOrderPO.getSettleType()!=null && fscOrderPO.getSettleType().equals(FscConstants.SettleType.ORDER))  ){
                        FscBillInvoiceStageSplitBusiReqBO FscBillInvoiceStageSplitBusiReqBO = new FscBillInvoiceStageSplitBusiReqBO();
                        FscBillInvoiceStageSplitBusiReqBO.setFscOrderId(fscOrderPO.getFscOrderId());
                        fscBillInvoiceStageSplitBusiService.dealInvoiceStageSplit(FscBillInvoiceStageSplitBusiReqBO);
                    }
                }

                // fscOrderPO still holds the state read before the flow, so this test sees
                // submitting even though the order has just been moved on.
                if (FscConstants.OrderFlow.MEMBER_FEE_INVOICE.equals(fscOrderPO.getOrderFlow())
                        && FscConstants.FscInvoiceOrderState.SUBMITTING.equals(fscOrderPO.getOrderState())) {
                    FscOrderRelationPO relationPO = new FscOrderRelationPO();
                    relationPO.setFscOrderId(e.getFscOrderId());
                    // With no relation rows the loop does nothing, so the settlement order
                    // advances while no member-fee order is touched and no notification is sent.
                    List<FscOrderRelationPO> list = fscOrderRelationMapper.getList(relationPO);
                    for (FscOrderRelationPO fscOrderRelationPO : list) {
                        FscOrderPO orderPO = new FscOrderPO();
                        orderPO.setFscOrderId(fscOrderRelationPO.getOrderId());
                        // Each relation row's order id is looked up as a settlement order id, and
                        // a missing one stops the request with its own error code.
                        orderPO = fscOrderMapper.getModelBy(orderPO);
                        if (orderPO == null) {
                            throw new FscBusinessException("198888", "未查询到开票相关会员费信息!");
                        }
                        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
                        fscOrderStatusFlowAtomReqBO.setOrderId(orderPO.getFscOrderId());
                        fscOrderStatusFlowAtomReqBO.setCurStatus(orderPO.getOrderState());
                        // The related order is flowed from its own current state without a param
                        // map. A failure rethrows that service's code and description unchanged.
                        FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
                        if (!fscOrderStatusFlowAtomRspBO.getRespCode().equals("0000")) {
                            throw new FscBusinessException(fscOrderStatusFlowAtomRspBO.getRespCode(), fscOrderStatusFlowAtomRspBO.getRespDesc());
                        }
                        FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
                        // The title joins the relation's order number with the settlement order's
                        // supplier name. The message text repeats the relation's order number.
                        fscSendNotificationExtAtomReqBO.setTitel(fscOrderRelationPO.getOrderNo() + "会员费发票_" + fscOrderPO.getSupplierName() + "已完成开票");
                        fscSendNotificationExtAtomReqBO.setText("【示例平台】您的会员费" + fscOrderRelationPO.getOrderNo() + "已开票完成，请注意查收。");
                        fscSendNotificationExtAtomReqBO.setUserId(1L);
                        // The single recipient is the creator of the related order, not the
                        // creator of the settlement order.
                        fscSendNotificationExtAtomReqBO.setReceiveIds(Collections.singletonList(orderPO.getCreateOperId()));
                        fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
                    }
                }
            } else {
                throw new FscBusinessException("191026", fscBillInvoiceInsertBusiRspBO.getRespDesc());
            }
        });
        // This is reached only when no entry threw, and an empty entry list also reaches it
        // without doing any work.
        FscBillAutoInvoiceYCBusiRspBO rspBO = new FscBillAutoInvoiceYCBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 入参校验
     */
    private void val(FscBillAutoInvoiceYCBusiReqBO reqBO) {
        // Only a null list is rejected. An empty list passes and makes dealAutoInvoice return
        // success at once.
        if (Objects.isNull(reqBO.getFscInvoiceInfo())) {
            throw new FscBusinessException("191000", "入参[fscInvoiceInfo]为空");
        }
        reqBO.getFscInvoiceInfo().forEach(e -> {
            // Every entry is checked before any is processed, so one bad entry rejects the request
            // before any lookup, log or insert happens.
            if (null == e.getFscOrderId()) {
                throw new FscBusinessException("191000", "入参[fscInvoiceInfo]中的[fscOrderId]为空");
            }
            if (null == e.getBillDate()) {
                throw new FscBusinessException("191000", "入参[fscInvoiceInfo]中的[billDate]为空");
            }
            if (null == e.getTaxAmt()) {
                throw new FscBusinessException("191000", "入参[fscInvoiceInfo]中的[taxAmt]为空");
            }
            if (null == e.getAmt()) {
                throw new FscBusinessException("191000", "入参[fscInvoiceInfo]中的[amt]为空");
            }
            if (null == e.getUntaxAmt()) {
                throw new FscBusinessException("191000", "入参[fscInvoiceInfo]中的[untaxAmt]为空");
            }
            // Only null is rejected for code and number. Blank strings pass and go into the
            // invoice as given.
            if (null == e.getInvoiceCode()) {
                throw new FscBusinessException("191000", "入参[fscInvoiceInfo]中的[invoiceCode]为空");
            }
            if (null == e.getInvoiceNo()) {
                throw new FscBusinessException("191000", "入参[fscInvoiceInfo]中的[invoiceNo]为空");
            }
            if (null == e.getInvoiceType()) {
                throw new FscBusinessException("191000", "入参[fscInvoiceInfo]中的[invoiceType]为空");
            }
            // invoiceUrl and taxNo are not checked here: a blank URL just skips the attachment,
            // and a blank tax number falls back to the stored record.
            if (null == e.getInvoiceCategory()) {
                throw new FscBusinessException("191000", "入参[fscInvoiceInfo]中的[invoiceCategory]为空");
            }
        });
    }
}
