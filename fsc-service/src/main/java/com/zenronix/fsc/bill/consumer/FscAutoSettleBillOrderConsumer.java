/*
 * Consumes auto-settlement messages for self-operated, billing-period purchases and builds one
 * settlement order across consecutive batches, one page of accepted inspection rows per batch.
 * Batch 1 queries its page, loads the purchaser's default invoice and address, and creates the
 * order. Each later batch adds its page to the order that the message names. A batch that is not
 * the last one records progress on the pre-settlement record and publishes the message for the
 * next batch. The last batch marks the record finished and pushes the order to the downstream sync
 * and relation updates; failures cancel the order, and when that cancel succeeds they mark the
 * record failed.
 */
package com.zenronix.fsc.bill.consumer;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.bill.ability.api.FscBillOrderCreateAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscAutoSettlePreUpdateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscAutoSettlePreUpdateBusiReqBO;
import com.zenronix.fsc.bill.comb.api.FscOrderCreateBatchDealCombService;
import com.zenronix.fsc.bill.comb.bo.FscOrderCreateBatchDealCombReqBO;
import com.zenronix.fsc.bill.comb.bo.FscOrderCreateBatchDealCombRspBO;
import com.zenronix.fsc.bill.consumer.bo.FscAutoSettleOrderDataBO;
import com.zenronix.fsc.bill.consumer.bo.FscAutoSettleWithOrderConsumerBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.busibase.comb.api.FscPushNcFinanceIntfCombService;
import com.zenronix.fsc.busibase.comb.api.FscUocOrderRelUpdateCombService;
import com.zenronix.fsc.busibase.comb.bo.FscUocOrderRelUpdateCombReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO;
import com.zenronix.fsc.busibase.external.api.umc.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderCancelAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderCancelAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderCancelAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAutoSettlePreMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAutoSettlePrePO;
import com.zenronix.uoc.common.ability.api.PebExtMainOrderDetailQueryAbilityService;
import com.zenronix.uoc.common.ability.api.UocInspectionDetailsListPageQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtMainOrderDetailQueryReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtMainOrderDetailQueryRspBO;
import com.zenronix.uoc.common.ability.bo.PebOrdStakeholderRspBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListPageQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListPageQueryRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;

/**
 * Acts as both the message consumer and, through the injected producer, the sender of the next
 * batch's message. A run for one pre-settlement record is therefore a chain of messages, each
 * carrying the batch number, the total and the order id built so far.
 */
public class FscAutoSettleBillOrderConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscAutoSettleBillOrderConsumer.class);

    /**
     * Number of inspection rows each batch asks for, defaulting to 2000 when the property is
     * absent; the batch number is passed as the page number, so batch n reads page n at this size.
     */
    @Value("${AUTO_SETTLE_QRY_ORDER_PAGE_SIZE:2000}")
    private int qryPageSize;

    @Autowired
    private FscBillOrderCreateAbilityService fscBillOrderCreateAbilityService;

    @Autowired
    private UocInspectionDetailsListPageQueryAbilityService uocInspectionDetailsListPageQueryAbilityService;

    @Autowired
    private PebExtMainOrderDetailQueryAbilityService pebExtMainOrderDetailQueryAbilityService;

    @Autowired
    private FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService;

    @Autowired
    private FscAutoSettlePreUpdateBusiService fscAutoSettlePreUpdateBusiService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private FscUocOrderRelUpdateCombService fscUocOrderRelUpdateCombService;

    @Autowired
    private FscPushNcFinanceIntfCombService fscPushNcFinanceIntfCombService;

    @Autowired
    private FscAutoSettlePreMapper fscAutoSettlePreMapper;

    @Autowired
    private FscOrderCreateBatchDealCombService fscOrderCreateBatchDealCombService;

    @Autowired
    private FscComOrderCancelAbilityService fscComOrderCancelAbilityService;

    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    /**
     * Publishes the follow-up message that carries the next batch number, using the topic and tag
     * configured below.
     */
    @Resource(name = "fscAutoSettleBillOrderProvider")
    private ProxyMessageProducer fscAutoSettleBillOrderProvider;
    /**
     * Topic for follow-up batch messages; defaults to a topic with the same name as the property.
     */
    @Value("${FSC_AUTO_SETTLE_BILL_ORDER_TOPIC:FSC_AUTO_SETTLE_BILL_ORDER_TOPIC}")
    private String FSC_AUTO_SETTLE_BILL_ORDER_TOPIC;
    /**
     * Tag for follow-up batch messages; defaults to "*".
     */
    @Value("${FSC_AUTO_SETTLE_BILL_ORDER_TAG:*}")
    private String FSC_AUTO_SETTLE_BILL_ORDER_TAG;

    /**
     * Rule type passed to order creation so that the single split group built by
     * qryUnSettleOrderData stays one group.
     */
    private static final Integer GROUPWAY_NOSPLIT = 0;

    /**
     * Returns CONSUME_SUCCESS on every path, including after an exception, so failures are
     * reported through the pre-settlement record and the fail log rather than through the consumer
     * status.
     */
    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        // Holds the pre-settlement id until the run is known to have finished; while it is
        // non-null, the catch block treats the run as unfinished and cleans up.
        Long failPreId = null;
        // Id of the settlement order created or extended by this message, so the catch block can
        // cancel it if a later step throws.
        Long unfinishedOrderId = null;
        try {
            // The whole body sits in the try, so parse errors and query errors also reach the
            // catch block. Cleanup there only happens if preId was read before the failure.
            FscAutoSettleWithOrderConsumerBO fscAutoSettleWithOrderConsumerBO = JSON.parseObject(message.getContent(), FscAutoSettleWithOrderConsumerBO.class);
            failPreId = fscAutoSettleWithOrderConsumerBO.getPreId();
            if (log.isDebugEnabled()) {
                log.debug("自营账期采购侧自动结算消费者入参：{}", JSON.toJSONString(fscAutoSettleWithOrderConsumerBO));
            }
            // A total from the message takes precedence; only batch 1 may fall back to the total
            // reported by its own query.
            Integer totalPage = fscAutoSettleWithOrderConsumerBO.getTotalPage();
            // Compares the unboxed Integer batch number; a message without a batch number throws
            // here and ends in the catch block with no cleanup order id.
            if (fscAutoSettleWithOrderConsumerBO.getBatchNo() == 1) {
                // Queries page 1 and assembles the creation request; an empty page leaves the
                // split list unset on the data object, and the failing query codes throw
                // FscBusinessException.
                FscBillOrderCreateAbilityReqBO fscBillOrderCreateAbilityReqBO = buildOrderData(fscAutoSettleWithOrderConsumerBO);
                if (totalPage == null) {
                    totalPage = fscBillOrderCreateAbilityReqBO.getTotalPage();
                }
                // Creates the settlement order from page 1; a non-"0000" response only marks the
                // pre record failed and throws nothing, so no cancel is attempted.
                FscBillOrderCreateAbilityRspBO fscBillOrderCreateAbilityRspBO = fscBillOrderCreateAbilityService.dealCreate(fscBillOrderCreateAbilityReqBO);
                if (!"0000".equals(fscBillOrderCreateAbilityRspBO.getRespCode())) {
                    updatePreFailInfo(fscAutoSettleWithOrderConsumerBO.getPreId(), fscBillOrderCreateAbilityRspBO.getRespDesc());
                } else {
                    // The first returned id is the order that later batches extend, and the one
                    // the catch block cancels if anything after this point throws.
                    unfinishedOrderId = fscBillOrderCreateAbilityRspBO.getFscOrderIds().get(0);
                    // Chains to batch 2 only when more pages remain. For example, a total of 3
                    // with batch 1 sends a message whose batch number comes from the updated pre
                    // record.
                    if (totalPage > 1 && fscAutoSettleWithOrderConsumerBO.getBatchNo().compareTo(totalPage) < 0) {
                        batchDealSendMq(fscAutoSettleWithOrderConsumerBO, fscBillOrderCreateAbilityRspBO.getFscOrderIds().get(0), totalPage);
                    }
                    // With a single page the order is already complete. A total of 0 or below
                    // takes neither branch, so neither a follow-up message nor a success status is
                    // written.
                    if (totalPage == 1) {
                        // Cleared before the success handling so that an exception from the sync
                        // calls does not cancel an order that was already recorded as finished.
                        failPreId = null;
                        dealSuccessResult(fscAutoSettleWithOrderConsumerBO.getPreId(), fscBillOrderCreateAbilityRspBO.getFscOrderIds());
                    }
                }
            } else if (fscAutoSettleWithOrderConsumerBO.getBatchNo() > 1) {
                // A later batch does not create an order; it extends the order id carried in the
                // message.
                unfinishedOrderId = fscAutoSettleWithOrderConsumerBO.getFscOrderId();
                // Queries the page whose number equals this batch number and wraps it for the
                // batch-append service.
                FscOrderCreateBatchDealCombReqBO fscOrderCreateBatchDealCombReqBO = buildBatchDealData(fscAutoSettleWithOrderConsumerBO);
                fscOrderCreateBatchDealCombReqBO.setOrderType(FscConstants.ORDER_TYPE.BILL);
                fscOrderCreateBatchDealCombReqBO.setIsUpStream(false);
                // Appends this page's rows to the existing order; a non-"0000" code leads to
                // cancelling the whole order rather than retrying the batch.
                FscOrderCreateBatchDealCombRspBO fscOrderCreateBatchDealCombRspBO = fscOrderCreateBatchDealCombService.dealFscOrderByBatch(fscOrderCreateBatchDealCombReqBO);
                if (!"0000".equals(fscOrderCreateBatchDealCombRspBO.getRespCode())) {
                    // Cancels as the automatic back-office user, the same identity dealUnfinished
                    // uses.
                    FscComOrderCancelAbilityReqBO fscComOrderCancelAbilityReqBO = new FscComOrderCancelAbilityReqBO();
                    fscComOrderCancelAbilityReqBO.setOrderId(fscAutoSettleWithOrderConsumerBO.getFscOrderId());
                    fscComOrderCancelAbilityReqBO.setUserId(FscConstants.FSC_AUTO_USER.USER_ID);
                    fscComOrderCancelAbilityReqBO.setName("后台自动发起");
                    FscComOrderCancelAbilityRspBO fscComOrderCancelAbilityRspBO = fscComOrderCancelAbilityService.dealOrderCancel(fscComOrderCancelAbilityReqBO);
                    // If the cancel itself fails, only a fail log is written and the pre record
                    // keeps its current status; otherwise the record is marked failed with the
                    // batch number in the message.
                    if (!"0000".equals(fscComOrderCancelAbilityRspBO.getRespCode())) {
                        writeFailLog(fscAutoSettleWithOrderConsumerBO.getFscOrderId(), fscComOrderCancelAbilityRspBO.getRespCode());
                    } else {
                        updatePreFailInfo(fscAutoSettleWithOrderConsumerBO.getPreId(), "批次[" + fscAutoSettleWithOrderConsumerBO.getBatchNo() + "]处理失败");
                    }
                } else {
                    // Compares against the total carried in the message; the local totalPage holds
                    // the same value here because the message total is set for every batch after
                    // the first.
                    if (fscAutoSettleWithOrderConsumerBO.getBatchNo().compareTo(fscAutoSettleWithOrderConsumerBO.getTotalPage()) < 0) {
                        batchDealSendMq(fscAutoSettleWithOrderConsumerBO, fscAutoSettleWithOrderConsumerBO.getFscOrderId(), totalPage);
                    }
                    // Only the batch whose number equals the total closes the run; the repeated
                    // "0000" check always holds on this branch.
                    if (fscAutoSettleWithOrderConsumerBO.getBatchNo().compareTo(fscAutoSettleWithOrderConsumerBO.getTotalPage()) == 0
                            && "0000".equals(fscOrderCreateBatchDealCombRspBO.getRespCode())) {
                        // The success step takes a list, so the single order id is wrapped;
                        // dealSuccessResult records its first element on the pre record.
                        List<Long> fscOrderIds = new ArrayList<>();
                        fscOrderIds.add(fscAutoSettleWithOrderConsumerBO.getFscOrderId());
                        // Cleared for the same reason as on the batch-1 path: a failure during the
                        // sync calls must not cancel a finished order.
                        failPreId = null;
                        dealSuccessResult(fscAutoSettleWithOrderConsumerBO.getPreId(), fscOrderIds);
                    }
                }
            }

        } catch (Exception e) {
            log.error("自营账期采购侧自动结算消费者异常",e);
            // A null preId means the message could not be parsed far enough to name a record, so
            // there is nothing to mark or cancel.
            if (failPreId != null) {
                dealUnfinished(failPreId, unfinishedOrderId);
            }
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

    /**
     * 构建生成结算单参数
     * @param fscAutoSettleWithOrderConsumerBO
     * @return
     */
    private FscBillOrderCreateAbilityReqBO buildOrderData(FscAutoSettleWithOrderConsumerBO fscAutoSettleWithOrderConsumerBO) {
        // Runs the page query for this batch; the query throws on a non-"0000" code, which stops
        // building before any invoice lookup.
        FscAutoSettleOrderDataBO fscAutoSettleOrderDataBO = qryUnSettleOrderData(fscAutoSettleWithOrderConsumerBO);
        FscBillOrderCreateAbilityReqBO fscBillOrderCreateAbilityReqBO = new FscBillOrderCreateAbilityReqBO();
        //查询结果放入参
        fscBillOrderCreateAbilityReqBO.setSplitOrderList(fscAutoSettleOrderDataBO.getSplitOrderBOS());
        // Carries the query's total so onMessage can use it when the message has none.
        fscBillOrderCreateAbilityReqBO.setTotalPage(fscAutoSettleOrderDataBO.getTotalPage());
        fscBillOrderCreateAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.OPERTION);
        fscBillOrderCreateAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
        fscBillOrderCreateAbilityReqBO.setOrderType(FscConstants.ORDER_TYPE.BILL);
        fscBillOrderCreateAbilityReqBO.setBuildAction(FscConstants.FscOrderBuildAction.AUTO);
        fscBillOrderCreateAbilityReqBO.setOrderFlow(FscConstants.OrderFlow.INVOICE);
        fscBillOrderCreateAbilityReqBO.setOrderSource("1");
        // The charge is the sum of the page's row amounts, taken from the single split group; on
        // an empty page no split list exists to read from.
        fscBillOrderCreateAbilityReqBO.setTotalCharge(fscAutoSettleOrderDataBO.getSplitOrderBOS().get(0).getAmount());
        //自营业务拆分不组货（自营固定可结算只有一组）
        fscBillOrderCreateAbilityReqBO.setRuleType(GROUPWAY_NOSPLIT);
        //拼装公共的入参
        fscBillOrderCreateAbilityReqBO.setUserId(FscConstants.FSC_AUTO_USER.USER_ID);
        fscBillOrderCreateAbilityReqBO.setName("后台自动发起");
        fscBillOrderCreateAbilityReqBO.setPurchaserId(fscAutoSettleWithOrderConsumerBO.getPurchaseId());
        fscBillOrderCreateAbilityReqBO.setPurchaserName(fscAutoSettleWithOrderConsumerBO.getPurchaseName());
        //查询组织单位信息
        FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO = checkInvoiceParam(fscAutoSettleWithOrderConsumerBO.getPurchaseId().toString());
        fscBillOrderCreateAbilityReqBO.setBuyName(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getInvoiceTitle());
        fscBillOrderCreateAbilityReqBO.setInvoiceType(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getInvoiceType());
        // Converts the invoice class string to an Integer; a non-numeric value throws
        // NumberFormatException, which ends in onMessage's catch block.
        fscBillOrderCreateAbilityReqBO.setInvoiceCategory(Integer.valueOf(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getInvoiceClass()));
        fscBillOrderCreateAbilityReqBO.setTaxNo(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getTaxpayerId());
        fscBillOrderCreateAbilityReqBO.setBank(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getBank());
        fscBillOrderCreateAbilityReqBO.setBank(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getBank());
        fscBillOrderCreateAbilityReqBO.setAccount(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getAccount());
        fscBillOrderCreateAbilityReqBO.setAddress(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getAddress());
        fscBillOrderCreateAbilityReqBO.setPhone(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getPhone());
        // Receiver and region fields all come from the purchaser's default invoice address.
        fscBillOrderCreateAbilityReqBO.setReceiveName(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getContactNameWeb());
        fscBillOrderCreateAbilityReqBO.setReceiveAddr(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getAddrDesc());
        fscBillOrderCreateAbilityReqBO.setReceivePhone(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getTel());
        fscBillOrderCreateAbilityReqBO.setReceiveEmail(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getElcInvoiceEmail());
        fscBillOrderCreateAbilityReqBO.setTownCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getTownId());
        fscBillOrderCreateAbilityReqBO.setTown(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getTownName());
        fscBillOrderCreateAbilityReqBO.setAreaCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCountyId());
        fscBillOrderCreateAbilityReqBO.setArea(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCountyName());
        fscBillOrderCreateAbilityReqBO.setCityCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCityId());
        fscBillOrderCreateAbilityReqBO.setCity(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCityName());
        fscBillOrderCreateAbilityReqBO.setProvinceCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getProvinceId());
        fscBillOrderCreateAbilityReqBO.setProvince(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getProvinceName());
        return fscBillOrderCreateAbilityReqBO;
    }

    /**
     * Fetches one page of accepted, self-sale, non-upstream, non-after-sales inspection rows for
     * the purchaser and folds them into a single split group. Both order creation and batch append
     * take their input from this method.
     */
    private FscAutoSettleOrderDataBO qryUnSettleOrderData(FscAutoSettleWithOrderConsumerBO fscAutoSettleWithOrderConsumerBO) {
        FscAutoSettleOrderDataBO fscAutoSettleOrderDataBO = new FscAutoSettleOrderDataBO();
        UocInspectionDetailsListPageQueryReqBO uocInspectionDetailsListPageQueryReqBO = new UocInspectionDetailsListPageQueryReqBO();
        // The purchaser id is sent as a string in the purchaser-number field, and the batch number
        // selects the page.
        uocInspectionDetailsListPageQueryReqBO.setPurNo(fscAutoSettleWithOrderConsumerBO.getPurchaseId().toString());
        uocInspectionDetailsListPageQueryReqBO.setTradeMode(FscConstants.FSC_TRADE_MODE.SELF_SALE);
        uocInspectionDetailsListPageQueryReqBO.setPageNo(fscAutoSettleWithOrderConsumerBO.getBatchNo());
        uocInspectionDetailsListPageQueryReqBO.setPageSize(qryPageSize);
        List<String> sourceList = new ArrayList<>();
        sourceList.add("1");
        // Restricts the query to source "1", matching the order source set on the creation
        // request.
        uocInspectionDetailsListPageQueryReqBO.setOrderSourceList(sourceList);
        uocInspectionDetailsListPageQueryReqBO.setIsUpStream(false);
        uocInspectionDetailsListPageQueryReqBO.setIsAfterSales(false);
        log.info("查询订单账期自营采购待结算数据入参{}：" + JSON.toJSONString(uocInspectionDetailsListPageQueryReqBO));
        UocInspectionDetailsListPageQueryRspBO uocInspectionDetailsListPageQueryRspBO = uocInspectionDetailsListPageQueryAbilityService.getInspectionDetailsList(uocInspectionDetailsListPageQueryReqBO);
        log.info("查询订单账期自营采购待结算数据返回{}：" + JSON.toJSONString(uocInspectionDetailsListPageQueryRspBO));
        // Any non-"0000" code is rethrown with the service's own code and description, so
        // onMessage's catch block does the cleanup.
        if (!"0000".equals(uocInspectionDetailsListPageQueryRspBO.getRespCode())) {
            throw new FscBusinessException(uocInspectionDetailsListPageQueryRspBO.getRespCode(), uocInspectionDetailsListPageQueryRspBO.getRespDesc());
        }
        // Holds at most one group, since every row of the page goes into the same split.
        List<SplitOrderBO> splitOrderBOList = new ArrayList<>(1);
        // With no rows, neither the split list nor the total is set, and the returned object
        // carries only defaults.
        if (!CollectionUtils.isEmpty(uocInspectionDetailsListPageQueryRspBO.getRows())) {
            List<RelOrderBO> relOrderList = new ArrayList<>(uocInspectionDetailsListPageQueryRspBO.getRows().size());
            BigDecimal amount = BigDecimal.ZERO;
            //RelOrderList放订单id和验收单id的对象集合
            for (UocInspectionDetailsListBO uocInspectionDetailsListBO : uocInspectionDetailsListPageQueryRspBO.getRows()) {
                RelOrderBO relOrderBO = new RelOrderBO();
                // Order and inspection ids arrive as strings and are parsed to Long; a non-numeric
                // id throws NumberFormatException out of the loop.
                relOrderBO.setOrderId(Long.parseLong(uocInspectionDetailsListBO.getOrderId()));
                relOrderBO.setAcceptOrderId(Long.parseLong(uocInspectionDetailsListBO.getInspectionVoucherId()));
                relOrderBO.setAmount(uocInspectionDetailsListBO.getInspTotalSaleMoney());
                // Sums row amounts as BigDecimal. For example, rows of 100.00 and 250.50 give an
                // amount of 350.50 with an order count of 2.
                amount = amount.add(relOrderBO.getAmount());
                relOrderList.add(relOrderBO);
            }
            SplitOrderBO splitOrderBO = new SplitOrderBO();
            splitOrderBO.setRelOrderList(relOrderList);
            splitOrderBO.setOrderNum(uocInspectionDetailsListPageQueryRspBO.getRows().size());
            splitOrderBO.setAmount(amount);
            splitOrderBOList.add(splitOrderBO);

            fscAutoSettleOrderDataBO.setSplitOrderBOS(splitOrderBOList);
            // The query response's total is stored as the total page count that onMessage compares
            // batch numbers against.
            fscAutoSettleOrderDataBO.setTotalPage(uocInspectionDetailsListPageQueryRspBO.getTotal());
        }
        return fscAutoSettleOrderDataBO;
    }

    /**
     * Reads the stakeholder part of a main order's detail, requesting only query level 1.
     */
    private PebOrdStakeholderRspBO qryOrderStakeholerInfo(Long orderId) {
        PebExtMainOrderDetailQueryReqBO pebExtMainOrderDetailQueryReqBO = new PebExtMainOrderDetailQueryReqBO();
        pebExtMainOrderDetailQueryReqBO.setOrderId(orderId);
        List<Integer> qryLevelList = new ArrayList<>();
        qryLevelList.add(1);
        pebExtMainOrderDetailQueryReqBO.setQueryLevelList(qryLevelList);
        PebExtMainOrderDetailQueryRspBO pebExtMainOrderDetailQueryRspBO = pebExtMainOrderDetailQueryAbilityService.getPebExtMainOrderDetailQuery(pebExtMainOrderDetailQueryReqBO);
        // Replaces the service's own code and description with fixed code 191040 when the detail
        // query does not return "0000".
        if (!"0000".equals(pebExtMainOrderDetailQueryRspBO.getRespCode())) {
            throw new FscBusinessException("191040", "查询订单详情出错");
        }
        PebOrdStakeholderRspBO pebOrdStakeholderRspBO = pebExtMainOrderDetailQueryRspBO.getOrdStakeholderRspBO();
        return pebOrdStakeholderRspBO;
    }

    /**
     * Looks up an organisation's main account invoice and default invoice address. It throws code
     * 191014 on a failed call or a missing part, so callers can dereference both parts without
     * null checks.
     */
    private FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO checkInvoiceParam(String orgId) {
        FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO = new FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO();
        // The string id is converted back to Long; buildOrderData passes the purchaser id as a
        // string.
        fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO.setOrgId(Long.valueOf(orgId));
        FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO = fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService.qryMain(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO);
        if (!"0000".equals(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getRespCode())) {
            throw new FscBusinessException("191014", fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getRespDesc());
        }
        // Both parts are checked after the call succeeds, because a "0000" response can still lack
        // either one.
        if (null == fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO()) {
            throw new FscBusinessException("191014", "下游开票时，默认收票地址不能为空");
        }
        if (null == fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO()) {
            throw new FscBusinessException("191014", "下游开票时，默认发票不能为空");
        }
        return fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO;
    }

    /**
     * 更新自动结算表处理失败信息
     * @param preId
     * @param failInfo
     */
    private void updatePreFailInfo(Long preId, String failInfo) {
        // Marks the pre-settlement record failed with the given text and the current time; the
        // busi service performs the write.
        FscAutoSettlePreUpdateBusiReqBO fscAutoSettlePreUpdateBusiReqBO = new FscAutoSettlePreUpdateBusiReqBO();
        fscAutoSettlePreUpdateBusiReqBO.setPreId(preId);
        fscAutoSettlePreUpdateBusiReqBO.setPreStatus(FscConstants.FSC_PRE_STATUS.DEAL_FAIL);
        fscAutoSettlePreUpdateBusiReqBO.setExecuteResult(failInfo);
        fscAutoSettlePreUpdateBusiReqBO.setUpdateDate(new Date());
        fscAutoSettlePreUpdateBusiService.updatePreData(fscAutoSettlePreUpdateBusiReqBO);
    }

    /**
     * 更新自动结算表处理成功信息
     * @param preId
     * @param fscOrderId
     */
    private void updatePreSuccessInfo(Long preId, Long fscOrderId) {
        FscAutoSettlePreUpdateBusiReqBO fscAutoSettlePreUpdateBusiReqBO = new FscAutoSettlePreUpdateBusiReqBO();
        fscAutoSettlePreUpdateBusiReqBO.setPreId(preId);
        fscAutoSettlePreUpdateBusiReqBO.setPreStatus(FscConstants.FSC_PRE_STATUS.DEAL_FINISH);
        fscAutoSettlePreUpdateBusiReqBO.setExecuteResult("处理成功");
        // Success also stores the settlement order id on the pre record, alongside the finished
        // status.
        fscAutoSettlePreUpdateBusiReqBO.setFscOrderId(fscOrderId);
        fscAutoSettlePreUpdateBusiReqBO.setUpdateDate(new Date());
        fscAutoSettlePreUpdateBusiService.updatePreData(fscAutoSettlePreUpdateBusiReqBO);
    }

    /**
     * 更新批次号
     * @param preId
     * @param fscOrderId
     */
    private void updateBatchNo(Long preId, Long fscOrderId) {
        FscAutoSettlePreUpdateBusiReqBO fscAutoSettlePreUpdateBusiReqBO = new FscAutoSettlePreUpdateBusiReqBO();
        fscAutoSettlePreUpdateBusiReqBO.setPreId(preId);
        // The order id is only set when present; onMessage always passes the created or carried
        // order id.
        if (fscOrderId != null) {
            fscAutoSettlePreUpdateBusiReqBO.setFscOrderId(fscOrderId);
        }
        // The busi service decides how the batch number advances; batchDealSendMq reads the stored
        // value back afterwards.
        fscAutoSettlePreUpdateBusiService.updateBatchNo(fscAutoSettlePreUpdateBusiReqBO);
    }

    /**
     * Despite its name, it calls two services directly, in two passes over the same ids.
     */
    private void sendMq(List<Long> fscOrderIds) {
        // First pass calls dealComOrderSyncEs for each order id.
        for (Long fscOrderId : fscOrderIds) {
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        }

        // Second pass starts only after every sync call has returned, and moves each order's
        // relation to BILLING state.
        for (Long fscOrderId : fscOrderIds) {
            FscUocOrderRelUpdateCombReqBO fscUocOrderRelUpdateCombReqBO = new FscUocOrderRelUpdateCombReqBO();
            fscUocOrderRelUpdateCombReqBO.setFscOrderId(fscOrderId);
            fscUocOrderRelUpdateCombReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
            fscUocOrderRelUpdateCombReqBO.setRelState(FscConstants.FscRelStatus.BILLING);
            fscUocOrderRelUpdateCombService.dealRelUpdate(fscUocOrderRelUpdateCombReqBO);
        }
    }

    /**
     * 构建批量处理结算单参数
     * @param fscAutoSettleWithOrderConsumerBO
     * @return
     */
    private FscOrderCreateBatchDealCombReqBO buildBatchDealData(FscAutoSettleWithOrderConsumerBO fscAutoSettleWithOrderConsumerBO) {
        // Uses the same page query as batch 1, with this message's batch number as the page.
        FscAutoSettleOrderDataBO fscAutoSettleOrderDataBO = qryUnSettleOrderData(fscAutoSettleWithOrderConsumerBO);
        FscOrderCreateBatchDealCombReqBO fscBillOrderCreateWithOrderAbilityReqBO = new FscOrderCreateBatchDealCombReqBO();
        //查询结果放入参
        fscBillOrderCreateWithOrderAbilityReqBO.setSplitOrderList(fscAutoSettleOrderDataBO.getSplitOrderBOS());
        // Targets the order created by batch 1, which every follow-up message carries.
        fscBillOrderCreateWithOrderAbilityReqBO.setFscOrderId(fscAutoSettleWithOrderConsumerBO.getFscOrderId());
        // The amount is the summed amount of this page only, not a running total for the order.
        fscBillOrderCreateWithOrderAbilityReqBO.setAmout(fscAutoSettleOrderDataBO.getSplitOrderBOS().get(0).getAmount());
        fscBillOrderCreateWithOrderAbilityReqBO.setOrderType(FscConstants.ORDER_TYPE.BILL);
        fscBillOrderCreateWithOrderAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.OPERTION);
        fscBillOrderCreateWithOrderAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
        return fscBillOrderCreateWithOrderAbilityReqBO;
    }

    /**
     * 更新批次号并发送下一批次处理消息
     * @param fscAutoSettleWithOrderConsumerBO
     * @param fscOrderId
     * @param totalPage
     */
    private void batchDealSendMq(FscAutoSettleWithOrderConsumerBO fscAutoSettleWithOrderConsumerBO, Long fscOrderId, int totalPage) {
        // Must run before the read below, because the next message's batch number is taken from
        // the pre record rather than computed as batchNo + 1.
        updateBatchNo(fscAutoSettleWithOrderConsumerBO.getPreId(), fscOrderId);
        FscAutoSettlePrePO fscAutoSettlePrePO = new FscAutoSettlePrePO();
        fscAutoSettlePrePO.setPreId(fscAutoSettleWithOrderConsumerBO.getPreId());
        // Re-reads the pre record by id to obtain the batch number the update just stored.
        FscAutoSettlePrePO fscAutoSettlePrePOResult = fscAutoSettlePreMapper.getModelBy(fscAutoSettlePrePO);
        FscAutoSettleWithOrderConsumerBO fscAutoSettleOrderConsumerBO = new FscAutoSettleWithOrderConsumerBO();
        fscAutoSettleOrderConsumerBO.setPurchaseId(fscAutoSettleWithOrderConsumerBO.getPurchaseId());
        fscAutoSettleOrderConsumerBO.setSettleType(FscConstants.ORDER_TYPE.BILL);
        // If the service advances the stored batch from 1, the next message carries 2 and takes
        // the later-batch path of onMessage.
        fscAutoSettleOrderConsumerBO.setBatchNo(fscAutoSettlePrePOResult.getBatchNo());
        fscAutoSettleOrderConsumerBO.setSettleDate(fscAutoSettleWithOrderConsumerBO.getSettleDate());
        fscAutoSettleOrderConsumerBO.setPreId(fscAutoSettleWithOrderConsumerBO.getPreId());
        fscAutoSettleOrderConsumerBO.setFscOrderId(fscOrderId);
        fscAutoSettleOrderConsumerBO.setTotalPage(totalPage);
        // The message repeats the purchaser, settle date, pre id, order id and total, so the next
        // batch needs no other state than the pre record.
        fscAutoSettleBillOrderProvider.send(new ProxyMessage(FSC_AUTO_SETTLE_BILL_ORDER_TOPIC, FSC_AUTO_SETTLE_BILL_ORDER_TAG, JSON.toJSONString(fscAutoSettleOrderConsumerBO)));
    }

    /**
     * 处理成功结果内容信息
     * @param preId
     * @param orderList
     */
    private void dealSuccessResult(Long preId, List<Long> orderList) {
        // Only the first order id is stored on the pre record, while all ids in the list go
        // through the sync and relation updates.
        updatePreSuccessInfo(preId, orderList.get(0));
        // Runs after the status update, so the record already reads finished if a sync call then
        // throws.
        sendMq(orderList);
    }

    /**
     * 写入订单失败日志
     * @param fscOrderId
     * @param failDesc
     */
    private void writeFailLog(Long fscOrderId, String failDesc) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(fscOrderId);
        // The order id is the object id; callers pass the cancel service's response code as the
        // failure description.
        fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(failDesc);
        // Every entry written here is typed as an order cancel failure, the only case that calls
        // this method.
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_CANCLE_FAIL);
        fscOrderFailLogUpdateBusiReqBO.setBusiFailTime(new Date());
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }

    /**
     * Cleanup after an exception in onMessage: cancels the order, if one exists, and marks the pre
     * record failed.
     */
    private void dealUnfinished(Long preId, Long fscOrderId) {
        // Wrapped so that a failure during cleanup is only logged and never escapes onMessage's
        // catch block.
        try {
            // With no order id, for example when batch 1 fails before creating the order, the
            // method goes straight to marking the record failed.
            if (fscOrderId != null) {
                FscComOrderCancelAbilityReqBO fscComOrderCancelAbilityReqBO = new FscComOrderCancelAbilityReqBO();
                fscComOrderCancelAbilityReqBO.setOrderId(fscOrderId);
                fscComOrderCancelAbilityReqBO.setUserId(FscConstants.FSC_AUTO_USER.USER_ID);
                fscComOrderCancelAbilityReqBO.setName("后台自动发起");
                FscComOrderCancelAbilityRspBO fscComOrderCancelAbilityRspBO = fscComOrderCancelAbilityService.dealOrderCancel(fscComOrderCancelAbilityReqBO);
                // A failed cancel is logged and returns early, so the pre record is not marked
                // failed while its order still exists.
                if (!"0000".equals(fscComOrderCancelAbilityRspBO.getRespCode())) {
                    writeFailLog(fscOrderId, fscComOrderCancelAbilityRspBO.getRespCode());
                    return;
                }
            }
            // Reached when there was no order to cancel or the cancel succeeded.
            updatePreFailInfo(preId, "处理异常");
        } catch (Exception e) {
            // Errors here are logged only; the consumer still reports success.
            log.error("自营账期采购侧自动结算异常结果处理失败", e);
        }
    }

}
