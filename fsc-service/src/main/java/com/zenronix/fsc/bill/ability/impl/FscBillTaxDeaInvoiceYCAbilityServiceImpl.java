/*
 * Records that invoices for a settlement order have been issued, as an HTTP POST endpoint. The
 * request is validated first. The order is then loaded and a push log is saved. Each incoming
 * invoice becomes a FscInvoiceInfoBO, with line items for invoice-type flows, and all of them go
 * to the insert service in one call. Orders in SUBMITTING or BILLFAIL state then take the
 * completion path: finance pay reduction, status flow, notification, stage split and the match
 * message. After that, every accepted call, BILLED re-submissions included, updates the relation
 * state, calls the order, mail and invoice sync services, pushes to ERP for configured buyers, and
 * advances each related order for member fee flows.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.bill.ability.api.FscBillAddPushLogAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillTaxDeaInvoiceYCAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillDealPushLogAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderItemRhMatchAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillTaxDealInvoiceItemYCBO;
import com.zenronix.fsc.bill.ability.bo.FscBillTaxDealInvoiceYCAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillTaxDealInvoiceYCAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscBillTaxDealInvoiceYCItemBO;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceInsertBusiService;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceStageSplitBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceInsertBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceInsertBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceStageSplitBusiReqBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscInvoiceInfoBO;
import com.zenronix.fsc.bo.InvoiceItemBO;
import com.zenronix.fsc.busibase.atom.api.FscFinanceSettlePayReduceListAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceSettlePayReduceListAtomReqBo;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscBillMailSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncPushErpInvoiceAbilityService;
import com.zenronix.fsc.common.ability.bo.FscBillMailListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncPushErpInvoiceAbilityReqBO;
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
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 开票完成操作
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillTaxDeaInvoiceYCAbilityService")
public class FscBillTaxDeaInvoiceYCAbilityServiceImpl implements FscBillTaxDeaInvoiceYCAbilityService {


    /**
     * Persists all invoices built from the request in a single call; a non-0000 response aborts
     * the request.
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
     * Used twice: for this order's own completion transition and for each related order in the
     * member fee loop.
     */
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;

    @Autowired
    private FscBillAddPushLogAbilityService fscBillAddPushLogAbilityService;

    /**
     * Called from sendMq only when the buyer number appears in buyNoDaTun.
     */
    @Autowired
    private FscSyncPushErpInvoiceAbilityService fscSyncPushErpInvoiceAbilityService;

    /**
     * Invoked after billing when the pay type is the stage type or the settle type is ORDER.
     */
    @Autowired
    private FscBillInvoiceStageSplitBusiService fscBillInvoiceStageSplitBusiService;

    /**
     * Called only for orders whose settlement platform equals FINANCE, before their status flow
     * runs.
     */
    @Autowired
    private FscFinanceSettlePayReduceListAtomService fscFinanceSettlePayReduceListAtomService;

    /**
     * Comma-separated buyer numbers that get the extra invoice push in sendMq, read from the
     * BUY_NO_DA_TUN property with a built-in default.
     */
    @Value("${BUY_NO_DA_TUN:101202121}")
    private String buyNoDaTun;


    /**
     * Message producer bean, used only for the order item match message sent after completion.
     */
    @Resource(name = "fscOrderItemRhMqServiceProvider")
    private ProxyMessageProducer fscOrderItemRhMqServiceProvider;

    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;


    /**
     * Topic and tag of that match message; each is configurable and defaults to its own property
     * name.
     */
    @Value("${es.FSC_ORDER_ITEM_RH_MATCH_TOPIC:FSC_ORDER_ITEM_RH_MATCH_TOPIC}")
    private String topic;
    @Value("${es.FSC_ORDER_ITEM_RH_MATCH_TAG:FSC_ORDER_ITEM_RH_MATCH_TAG}")
    private String tag;

    /**
     * Supplies the order type display names used in notification titles.
     */
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    /**
     * Returns an empty response on success and reports every failure by throwing
     * FscBusinessException, so a step that throws stops all later steps in this method.
     */
    @FscDuplicateCommitLimit
    @PostMapping("dealBillTaxReturnInvoice")
    @Override
    public FscBillTaxDealInvoiceYCAbilityRspBO dealBillTaxReturnInvoice(@RequestBody FscBillTaxDealInvoiceYCAbilityReqBO reqBO) {
        // Validation runs before any database read, so a malformed request never writes a push
        // log.
        val(reqBO);
        Long fscOrderId = reqBO.getFscOrderId();

        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(fscOrderId);
        // getModelBy takes a partly filled PO as a query template and returns a matching row or
        // null; the same pattern is used below for the invoice header, order items and related
        // orders.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);

        if (null == fscOrderPO) {
            throw new FscBusinessException("193127", "无效的结算单ID");
        }
        //记录日志
        FscBillDealPushLogAbilityReqBO abilityReqBO = new FscBillDealPushLogAbilityReqBO();
        abilityReqBO.setObjectId(fscOrderPO.getFscOrderId()); // 单据ID
        abilityReqBO.setObjectNo(fscOrderPO.getOrderNo());// 单据编码
        abilityReqBO.setType(FscConstants.FscPushType.INVOICE); // 推送类型
        abilityReqBO.setCreateTime(new Date());
        // The whole request is stored as JSON. The log is written before the state check, so
        // requests rejected for a wrong state are still recorded.
        abilityReqBO.setObjData(JSONObject.toJSONString(reqBO));
        fscBillAddPushLogAbilityService.savePushLog(abilityReqBO);

        //可以开票的订单状态为 待提交开票申请 (SUBMITTING)  已开票(BILLED)  开票失败 (BILLFAIL)
        if (!FscConstants.FscInvoiceOrderState.SUBMITTING.equals(fscOrderPO.getOrderState())
                && !FscConstants.FscInvoiceOrderState.BILLED.equals(fscOrderPO.getOrderState())
                && !FscConstants.FscInvoiceOrderState.BILLFAIL.equals(fscOrderPO.getOrderState())) {
            // Any other state is rejected here. BILLED is accepted so invoices can be added again,
            // but the completion block further down is then skipped.
            throw new FscBusinessException("193127", "结算单状态错误");
        }

        FscOrderInvoicePO fscOrderInvoicePo = new FscOrderInvoicePO();
        fscOrderInvoicePo.setFscOrderId(fscOrderId);
        // Buyer name, bank, account, phone and address are copied from this header onto every
        // invoice. When no header exists, a new empty PO stands in so the loop can read it without
        // a null check.
        fscOrderInvoicePo = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePo);

        if (null == fscOrderInvoicePo) {
            fscOrderInvoicePo = new FscOrderInvoicePO();
        }

        FscOrderRelationPO relationPO = new FscOrderRelationPO();
        relationPO.setFscOrderId(reqBO.getFscOrderId());
        // Only the first relation row supplies the contract id. The full list is reused at the end
        // to walk related orders for member fee flows. With no rows, relationPO stays the query
        // template.
        List<FscOrderRelationPO> list = fscOrderRelationMapper.getList(relationPO);
        if (!CollectionUtils.isEmpty(list)) {
            relationPO = list.get(0);
        }
        //开票完成
        FscBillInvoiceInsertBusiReqBO fscBillInvoiceInsertBusiReqBO = new FscBillInvoiceInsertBusiReqBO();

        fscBillInvoiceInsertBusiReqBO.setFscOrderId(fscOrderId);
        // The state read at load time is sent along, not a fresh read, so the insert service sees
        // the same state the checks above used.
        fscBillInvoiceInsertBusiReqBO.setCurStatus(fscOrderPO.getOrderState());
        fscBillInvoiceInsertBusiReqBO.setOrderNo(fscOrderPO.getOrderNo());
        List<FscInvoiceInfoBO> fscInvoiceInfoBOS = new ArrayList<>();
        // 一个订单下生成的发票 FscInvoice
        for (FscBillTaxDealInvoiceYCItemBO fscOrderItemBO : reqBO.getFscOrderItem()) {
            FscInvoiceInfoBO fscInvoiceInfoBO = new FscInvoiceInfoBO();
            fscInvoiceInfoBO.setBuyName(fscOrderInvoicePo.getBuyName());
            fscInvoiceInfoBO.setTaxNo(fscOrderItemBO.getTaxNo());
            fscInvoiceInfoBO.setBank(fscOrderInvoicePo.getBank());
            fscInvoiceInfoBO.setAccount(fscOrderInvoicePo.getAccount());
            fscInvoiceInfoBO.setPhone(fscOrderInvoicePo.getPhone());
            fscInvoiceInfoBO.setAddress(fscOrderInvoicePo.getAddress());
            fscInvoiceInfoBO.setFscOrderId(fscOrderId);

            // 全电发票：发票号末8位为发票号码，其余部分为发票代码
            if (fscOrderItemBO.getInvoiceCategory() != null
                    && FscConstants.InvoiceCategory.FULL_ELECTRON.equals(fscOrderItemBO.getInvoiceCategory())) {
                // 全电发票全号
                fscInvoiceInfoBO.setFullElecNo(fscOrderItemBO.getInvoiceNo());
                // Needs at least 8 characters. Example: a 20-character number splits at index 12,
                // giving a 12-character invoice code and the last 8 characters as the invoice
                // number. The full string is kept in fullElecNo, and the invoiceCode sent in the
                // request is not used on this path.
                int splitIndex = fscOrderItemBO.getInvoiceNo().length() - 8;
                // 发票代码
                fscInvoiceInfoBO.setInvoiceCode(fscOrderItemBO.getInvoiceNo().substring(0, splitIndex));
                // 发票号码
                fscInvoiceInfoBO.setInvoiceNo(fscOrderItemBO.getInvoiceNo().substring(splitIndex));
            } else { // 其他发票
                // Other categories keep the number and code exactly as sent; validation has
                // already required both to be non-null.
                fscInvoiceInfoBO.setInvoiceNo(fscOrderItemBO.getInvoiceNo());
                fscInvoiceInfoBO.setInvoiceCode(fscOrderItemBO.getInvoiceCode());
            }
            fscInvoiceInfoBO.setBillDate(fscOrderItemBO.getBillDate());
            fscInvoiceInfoBO.setUntaxAmt(fscOrderItemBO.getUntaxAmt());
            fscInvoiceInfoBO.setTaxAmt(fscOrderItemBO.getTaxAmt());
            fscInvoiceInfoBO.setAmt(fscOrderItemBO.getAmt());
            fscInvoiceInfoBO.setInvoiceType(fscOrderItemBO.getInvoiceType());
            fscInvoiceInfoBO.setInvoiceCategory(fscOrderItemBO.getInvoiceCategory());
            fscInvoiceInfoBO.setStatus(fscOrderItemBO.getStatus());
            // Every invoice of this request gets the same contract id, from the first relation
            // row.
            fscInvoiceInfoBO.setContractId(relationPO.getContractId());
            // Line items are attached only for these three order flows. For other flows the
            // invoiceDetails are validated as non-empty but not read here.
            if (FscConstants.OrderFlow.INVOICE.equals(fscOrderPO.getOrderFlow()) || FscConstants.OrderFlow.MEMBER_FEE_INVOICE.equals(fscOrderPO.getOrderFlow())
                    || FscConstants.OrderFlow.TRACFFIC_FEE.equals(fscOrderPO.getOrderFlow())) {
                List<InvoiceItemBO> invoiceItemBOS = new ArrayList<>();

                for (FscBillTaxDealInvoiceItemYCBO fscBillTaxDealInvoiceItemYCBO : fscOrderItemBO.getInvoiceDetails()) {
                    //增加关联订单明细查询
                    FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
                    fscOrderItemPO.setFscOrderId(fscOrderId);
                    fscOrderItemPO.setOrderId(fscBillTaxDealInvoiceItemYCBO.getOrderId());
                    fscOrderItemPO.setAcceptOrderId(fscBillTaxDealInvoiceItemYCBO.getAcceptOrderId());
                    fscOrderItemPO.setSkuId(fscBillTaxDealInvoiceItemYCBO.getSkuId());
                    fscOrderItemPO.setId(fscBillTaxDealInvoiceItemYCBO.getItemId());
                    // Matches on settlement order, order, accept order, sku and item id together,
                    // so a detail pointing at an item of another settlement order finds nothing
                    // and is rejected.
                    fscOrderItemPO = fscOrderItemMapper.getModelBy(fscOrderItemPO);
                    if (null == fscOrderItemPO) {
                        throw new FscBusinessException("193127", "无效的订单ID");
                    }

                    InvoiceItemBO invoiceItemBO = new InvoiceItemBO();
                    // Order id, sku, order item id and tax rate come from the stored item. Names,
                    // spec, model, unit, quantity, price, amounts, tax code and item number come
                    // from the request detail.
                    invoiceItemBO.setOrderId(fscOrderItemPO.getOrderId());
                    invoiceItemBO.setSkuId(fscOrderItemPO.getSkuId());
                    invoiceItemBO.setAcceptOrderId(fscBillTaxDealInvoiceItemYCBO.getAcceptOrderId());
                    invoiceItemBO.setSkuName(fscBillTaxDealInvoiceItemYCBO.getSkuName());
                    invoiceItemBO.setSpec(fscBillTaxDealInvoiceItemYCBO.getSpec());
                    invoiceItemBO.setModel(fscBillTaxDealInvoiceItemYCBO.getModel());
                    invoiceItemBO.setUnit(fscBillTaxDealInvoiceItemYCBO.getUnit());
                    invoiceItemBO.setNum(fscBillTaxDealInvoiceItemYCBO.getNum());
                    invoiceItemBO.setPrice(fscBillTaxDealInvoiceItemYCBO.getPrice());
                    invoiceItemBO.setOrderItemId(fscOrderItemPO.getOrderItemId());
                    invoiceItemBO.setAmt(fscBillTaxDealInvoiceItemYCBO.getAmt());
                    invoiceItemBO.setUntaxAmt(fscBillTaxDealInvoiceItemYCBO.getUntaxAmt());
                    invoiceItemBO.setTaxAmt(fscBillTaxDealInvoiceItemYCBO.getTaxAmt());
                    invoiceItemBO.setTaxRate(fscOrderItemPO.getTaxRate());
                    invoiceItemBO.setTaxCode(fscBillTaxDealInvoiceItemYCBO.getTaxCode());
                    invoiceItemBO.setItemNo(fscBillTaxDealInvoiceItemYCBO.getItemNo());
                    invoiceItemBOS.add(invoiceItemBO);
                }

                fscInvoiceInfoBO.setInvoiceItemBOS(invoiceItemBOS);
            }
            // A null or blank URL adds no attachment; otherwise the URL becomes a single-element
            // attachment list.
            if (StringUtils.isNotBlank(fscOrderItemBO.getInvoiceUrl())) {
                AttachmentBO attachmentBO = new AttachmentBO();
                attachmentBO.setAttachmentUrl(fscOrderItemBO.getInvoiceUrl());
                attachmentBO.setAttachmentName("电子发票");

                List<AttachmentBO> attachmentList = new ArrayList<>(1);
                attachmentList.add(attachmentBO);
                fscInvoiceInfoBO.setAttachmentList(attachmentList);
            }

            fscInvoiceInfoBOS.add(fscInvoiceInfoBO);

        }
        fscBillInvoiceInsertBusiReqBO.setFscInvoiceInfoBOS(fscInvoiceInfoBOS);
        // All invoices go to the insert service in one call. Any response code other than 0000
        // stops the request before any state change below.
        FscBillInvoiceInsertBusiRspBO fscBillInvoiceInsertBusiRspBO = fscBillInvoiceInsertBusiService.dealInvoiceInsert(fscBillInvoiceInsertBusiReqBO);
        if (!fscBillInvoiceInsertBusiRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException("191026", fscBillInvoiceInsertBusiRspBO.getRespDesc());
        }

        //开票完成流程
        if (FscConstants.FscInvoiceOrderState.SUBMITTING.equals(fscOrderPO.getOrderState()) || FscConstants.FscInvoiceOrderState.BILLFAIL.equals(fscOrderPO.getOrderState())) {
            //结算平台为 FINANCE 时，调用代付冲减能力
            if (fscOrderPO.getSettlePlatform() != null && FscConstants.SettlePlatform.FINANCE.equals(fscOrderPO.getSettlePlatform())) {
                // Runs before the status flow, so a failure here leaves the settlement order in
                // its current state.
                FscFinanceSettlePayReduceListAtomReqBo fscFinanceSettlePayReduceListAtomReqBo = new FscFinanceSettlePayReduceListAtomReqBo();
                fscFinanceSettlePayReduceListAtomReqBo.setFscOrderId(fscOrderPO.getFscOrderId());
                fscFinanceSettlePayReduceListAtomService.dealFinanceSettlePayReduce(fscFinanceSettlePayReduceListAtomReqBo);
            }
            FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
            fscOrderStatusFlowAtomReqBO.setOrderId(fscOrderId);
            // A BILLFAIL order is sent to the status flow as SUBMITTING, so a retry after failed
            // billing follows the same transition as a first completion, together with the
            // skigFlag parameter.
            fscOrderStatusFlowAtomReqBO.setCurStatus(FscConstants.FscInvoiceOrderState.BILLFAIL.equals(fscOrderPO.getOrderState()) ? FscConstants.FscInvoiceOrderState.SUBMITTING : fscOrderPO.getOrderState());
            Map<String, Object> paramMap = new HashMap<>(4);
            paramMap.put("skigFlag", FscConstants.BillOrderSkigFlag.BILL_TAX_RETURN);
            fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
            FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
            // Constant-first comparison, so a null response code also counts as failure and throws
            // with the flow service's description.
            if (!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())) {
                throw new FscBusinessException("193007", fscOrderStatusFlowAtomRspBO.getRespDesc());
            }

            String orderTypeStr;
            // Maps each order type, as a string key, to the display name used in the notification
            // title.
            Map<String, String> orderTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_TYPE");
            //特定订单类型、交易模式、来源和结算平台组合时，通知中使用固定的类型名称
            if (fscOrderPO.getOrderType() != null && fscOrderPO.getOrderType().intValue() == 2
                    && fscOrderPO.getTradeMode() != null && fscOrderPO.getTradeMode().intValue() == 2
                    && fscOrderPO.getOrderSource() != null && fscOrderPO.getOrderSource().intValue() == 3
                    && fscOrderPO.getSettlePlatform() != null && fscOrderPO.getSettlePlatform().intValue() == 2) {
                // Applies only when all four fields are present and equal 2, 2, 3 and 2
                // respectively; any other combination falls back to the dictionary name.
                orderTypeStr = "自需采购";
            } else {
                // The order type is turned into its string form for the lookup, e.g. type 1 looks
                // up key 1. A type with no dictionary entry puts null into the title.
                orderTypeStr = orderTypeMap.get(fscOrderPO.getOrderType() + "");
            }
            //会员费开票不发送结算单开票通知
            if (!FscConstants.OrderFlow.MEMBER_FEE_INVOICE.equals(fscOrderPO.getOrderFlow())) {
                FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
                // Example title: order number, type name, then the total charge rounded half-up to
                // two decimals, so 1234.565 shows as 1234.57. totalCharge must be non-null here.
                fscSendNotificationExtAtomReqBO.setTitel(fscOrderPO.getOrderNo() + "销售结算_" + orderTypeStr + "_" + fscOrderPO.getTotalCharge().setScale(2, RoundingMode.HALF_UP) + "已开票");
                fscSendNotificationExtAtomReqBO.setText("【示例平台】您的结算单" + fscOrderPO.getOrderNo() + "已开票完成，请注意查收。");
                // userId is fixed at 1, and the only receiver is the user who created the
                // settlement order.
                fscSendNotificationExtAtomReqBO.setUserId(1L);
                fscSendNotificationExtAtomReqBO.setReceiveIds(Collections.singletonList(fscOrderPO.getCreateOperId()));
                fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
            }

            //分期结算单开票后生成分期支付单
            if ((fscOrderPO.getPayType()!= null
                    && fscOrderPO.getPayType().equals(FscConstants.FscPayType.FSC_PAY_TYPE_STAGE)
                    || fscOrderPO.getSettleType()!= null
                    && fscOrderPO.getSettleType().equals(FscConstants.SettleType.ORDER))) {
                // Java binds && before ||, so this runs when the pay type is the stage type or
                // when the settle type is ORDER; either condition alone is enough.
                FscBillInvoiceStageSplitBusiReqBO fscBillInvoiceStageSplitBusiReqBO = new FscBillInvoiceStageSplitBusiReqBO();
                fscBillInvoiceStageSplitBusiReqBO.setFscOrderId(fscOrderPO.getFscOrderId());
                fscBillInvoiceStageSplitBusiService.dealInvoiceStageSplit(fscBillInvoiceStageSplitBusiReqBO);
            }
            // 开票完成后，按结算平台发送订单明细匹配消息
            if (fscOrderPO.getSettlePlatform() != null &&
                    fscOrderPO.getSettlePlatform().equals(FscConstants.SettlePlatform.YES)) {
                // Only the settlement order id is serialized to JSON and sent with the configured
                // topic and tag.
                FscBillOrderItemRhMatchAbilityReqBO fscBillOrderItemRhMatchAbilityReqBO = new FscBillOrderItemRhMatchAbilityReqBO();
                fscBillOrderItemRhMatchAbilityReqBO.setFscOrderId(fscOrderId);
                // 发起消息
                fscOrderItemRhMqServiceProvider.send(new ProxyMessage(topic, tag, JSONObject.toJSONString(fscBillOrderItemRhMatchAbilityReqBO)));
            }
        }


        // Runs for every accepted request, BILLED re-submissions included, and only after the
        // invoice insert and any completion steps succeeded.
        syncOrderStatus(fscOrderId);

        // The buyer number lets sendMq decide whether to push the invoices to ERP.
        sendMq(fscOrderId, fscOrderPO.getBuynerNo());

        //会员费修改关联会员费结算单状态
        if (FscConstants.OrderFlow.MEMBER_FEE_INVOICE.equals(fscOrderPO.getOrderFlow())) {

            // Each relation row's orderId is used as a settlement order id. That order is loaded
            // and advanced from its own current state, without the skigFlag parameter.
            for (FscOrderRelationPO fscOrderRelationPO : list) {
                FscOrderPO orderPO = new FscOrderPO();
                orderPO.setFscOrderId(fscOrderRelationPO.getOrderId());
                orderPO = fscOrderMapper.getModelBy(orderPO);
                if (orderPO == null) {
                    // A missing related order stops the loop; related orders earlier in the list
                    // have already been advanced and notified.
                    throw new FscBusinessException("198888", "未查询到开票相关会员费信息!");
                }
                FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
                fscOrderStatusFlowAtomReqBO.setOrderId(orderPO.getFscOrderId());
                fscOrderStatusFlowAtomReqBO.setCurStatus(orderPO.getOrderState());
                FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
                if (!fscOrderStatusFlowAtomRspBO.getRespCode().equals("0000")) {
                    throw new FscBusinessException(fscOrderStatusFlowAtomRspBO.getRespCode(), fscOrderStatusFlowAtomRspBO.getRespDesc());
                }
                FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();

                // The title uses the relation row's order number and the supplier name of the
                // invoicing settlement order, not of the related one.
                fscSendNotificationExtAtomReqBO.setTitel(fscOrderRelationPO.getOrderNo() + "会员费发票_" + fscOrderPO.getSupplierName() + "已完成开票");
                fscSendNotificationExtAtomReqBO.setText("【示例平台】您的会员费" + fscOrderRelationPO.getOrderNo() + "已开票完成，请注意查收。");
                fscSendNotificationExtAtomReqBO.setUserId(1L);
                fscSendNotificationExtAtomReqBO.setReceiveIds(Collections.singletonList(orderPO.getCreateOperId()));
                fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);

            }

        }
        // The response carries no data; success is implied by the absence of an exception.
        return new FscBillTaxDealInvoiceYCAbilityRspBO();
    }

    /**
     * Checks presence only: values, lengths and amount consistency are not compared, and empty
     * strings pass. The first missing field throws with code 191000 and a message naming it.
     */
    private void val(FscBillTaxDealInvoiceYCAbilityReqBO reqBO) {

        if (null == reqBO.getFscOrderId()) {
            throw new FscBusinessException("191000", "入参[fscOrderId]为空");
        }

        // Null and empty lists are both rejected, so the main loop always has at least one
        // invoice.
        if (null == reqBO.getFscOrderItem() || reqBO.getFscOrderItem().size() == 0) {
            throw new FscBusinessException("191000", "入参[fscOrderItem]为空");
        }

        List<FscBillTaxDealInvoiceYCItemBO> Items = reqBO.getFscOrderItem();
        for (FscBillTaxDealInvoiceYCItemBO fscOrderItemBO : Items) {
            if (null == fscOrderItemBO.getBillDate()) {
                throw new FscBusinessException("191000", "入参[fscOrderItem]中的[billDate]为空");
            }

            if (null == fscOrderItemBO.getTaxAmt()) {
                throw new FscBusinessException("191000", "入参[fscOrderItem]中的[taxAmt]为空");
            }

            if (null == fscOrderItemBO.getAmt()) {
                throw new FscBusinessException("191000", "入参[fscOrderItem]中的[amt]为空");
            }

            if (null == fscOrderItemBO.getUntaxAmt()) {
                throw new FscBusinessException("191000", "入参[fscOrderItem]中的[untaxAmt]为空");
            }

            // Required for every category, even full electronic invoices, whose code is later
            // derived from the invoice number instead.
            if (null == fscOrderItemBO.getInvoiceCode()) {
                throw new FscBusinessException("191000", "入参[fscOrderItem]中的[invoiceCode]为空");
            }

            if (null == fscOrderItemBO.getInvoiceNo()) {
                throw new FscBusinessException("191000", "入参[fscOrderItem]中的[invoiceNo]为空");
            }

            if (null == fscOrderItemBO.getInvoiceType()) {
                throw new FscBusinessException("191000", "入参[fscOrderItem]中的[invoiceType]为空");
            }

            if (null == fscOrderItemBO.getInvoiceCategory()) {
                throw new FscBusinessException("191000", "入参[fscOrderItem]中的[invoiceCategory]为空");
            }

            // Every invoice needs at least one detail row, whatever the order flow.
            if (null == fscOrderItemBO.getInvoiceDetails() || fscOrderItemBO.getInvoiceDetails().size() == 0) {
                throw new FscBusinessException("191000", "入参[invoiceDetails]为空");
            }

            List<FscBillTaxDealInvoiceItemYCBO> detail = fscOrderItemBO.getInvoiceDetails();
            for (FscBillTaxDealInvoiceItemYCBO fscBillTaxDealInvoiceItemYCBO : detail) {
                // orderId, acceptOrderId and skuId are also part of the order item lookup in the
                // main method.
                if (null == fscBillTaxDealInvoiceItemYCBO.getOrderId()) {
                    throw new FscBusinessException("191000", "入参[invoiceDetails]中的orderId为空");
                }

                if (null == fscBillTaxDealInvoiceItemYCBO.getAcceptOrderId()) {
                    throw new FscBusinessException("191000", "入参[invoiceDetails]中的acceptOrderId为空");
                }

                if (null == fscBillTaxDealInvoiceItemYCBO.getSkuId()) {
                    throw new FscBusinessException("191000", "入参[invoiceDetails]中的skuId为空");
                }

                if (null == fscBillTaxDealInvoiceItemYCBO.getTaxAmt()) {
                    throw new FscBusinessException("191000", "入参[invoiceDetails]中的taxAmt为空");
                }

                if (null == fscBillTaxDealInvoiceItemYCBO.getUnit()) {
                    throw new FscBusinessException("191000", "入参[invoiceDetails]中的unit为空");
                }

                if (null == fscBillTaxDealInvoiceItemYCBO.getPrice()) {
                    throw new FscBusinessException("191000", "入参[invoiceDetails]中的price为空");
                }

                if (null == fscBillTaxDealInvoiceItemYCBO.getTaxCode()) {
                    throw new FscBusinessException("191000", "入参[invoiceDetails]中的taxCode为空");
                }

                if (null == fscBillTaxDealInvoiceItemYCBO.getNum()) {
                    throw new FscBusinessException("191000", "入参[invoiceDetails]中的num为空");
                }

                if (null == fscBillTaxDealInvoiceItemYCBO.getAmt()) {
                    throw new FscBusinessException("191000", "入参[invoiceDetails]中的amt为空");
                }

                if (null == fscBillTaxDealInvoiceItemYCBO.getUntaxAmt()) {
                    throw new FscBusinessException("191000", "入参[invoiceDetails]中的untaxAmt为空");
                }
            }
        }
    }


    /**
     * Calls the order, mail and invoice sync services in that order for the settlement order, then
     * pushes the invoices to ERP when the buyer number is configured.
     */
    private void sendMq(Long fscOrderId, String buynerNo) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);

        FscBillMailListSyncAbilityReqBO fscBillMailListSyncAbilityReqBO = new FscBillMailListSyncAbilityReqBO();
        fscBillMailListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscBillMailSyncAbilityService.syncBillMail(fscBillMailListSyncAbilityReqBO);

        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);


        //特定下游可调用推送发票接口
        String[] buyerNoDaTun = buyNoDaTun.split(",");

        // Entries are split on commas without trimming, so each must equal the buyer number
        // exactly. break stops at the first match, so the push runs at most once, and a null buyer
        // number never matches.
        for (String s : buyerNoDaTun) {
            if (s.equals(buynerNo)) {
                FscSyncPushErpInvoiceAbilityReqBO fscSyncPushErpInvoiceAbilityReqBO = new FscSyncPushErpInvoiceAbilityReqBO();
                fscSyncPushErpInvoiceAbilityReqBO.setFscOrderId(fscOrderId);
                fscSyncPushErpInvoiceAbilityService.syncPushErpInvoice(fscSyncPushErpInvoiceAbilityReqBO);
                break;
            }
        }

    }


    /**
     * Sets the settlement order's relations to the BILLED relation state with the FSC_ORDER
     * operation type; called on every accepted request, before sendMq.
     */
    private void syncOrderStatus(Long fscOrderId) {

        FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
        fscUocOrderRelUpdateAtomReqBO.setFscOrderId(fscOrderId);
        fscUocOrderRelUpdateAtomReqBO.setRelState(FscConstants.FscRelStatus.BILLED);
        fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);

        fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);

    }


}
