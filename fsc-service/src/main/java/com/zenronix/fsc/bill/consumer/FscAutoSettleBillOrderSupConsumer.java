/*
 * Runs one batch of an automatic, supplier-made billing-period settlement for a pre-settle record;
 * the message's batch number is also the page number of the pending-inspection query. Batch 1
 * reads page 1, fetches stakeholder and default invoice data, and creates the settlement order;
 * later batches add their page to that order. While pages remain, a batch updates the pre-settle
 * record and publishes a message for the next batch with the order id and page total. The last
 * batch marks the record finished and pushes the order onward; failures cancel the order and mark
 * the record failed, or log a failed cancel.
 */
package com.zenronix.fsc.bill.consumer;

import com.alibaba.csp.sentinel.util.StringUtil;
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
import com.zenronix.fsc.bill.consumer.bo.FscAutoSettleBillOrderConsumerBO;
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
 * The bean keeps no per-run state between messages; the progress of a chain lives in the
 * pre-settle record and in each message's batch number, total page count and order id.
 */
public class FscAutoSettleBillOrderSupConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger LOGGER = LoggerFactory.getLogger(FscAutoSettleBillOrderSupConsumer.class);

    /**
     * Rows per page for every batch query, default 2000; because batch N reads page N at this
     * size, it should not change while a chain of batch messages is in flight.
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
     * Publishes the next-batch message in batchDealSendMq; the topic defaults to its own property
     * name and the tag to *.
     */
    @Resource(name = "fscAutoSettleBillOrderSupProvider")
    private ProxyMessageProducer fscAutoSettleBillOrderSupProvider;
    @Value(value = "${FSC_AUTO_SETTLE_BILL_ORDER_SUP_TOPIC:FSC_AUTO_SETTLE_BILL_ORDER_SUP_TOPIC}")
    private String FSC_AUTO_SETTLE_BILL_ORDER_SUP_TOPIC;
    @Value(value = "${FSC_AUTO_SETTLE_BILL_ORDER_SUP_TAG:*}")
    private String FSC_AUTO_SETTLE_BILL_ORDER_SUP_TAG;

    /**
     * Passed as ruleType when creating the order; qryUnSettleOrderData always puts every row of a
     * page into one split order.
     */
    private static final Integer GROUPWAY_NOSPLIT = 0;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        // Stays null when the content cannot be parsed, and the catch block then skips the
        // rollback because there is no pre-settle id or order id to act on.
        FscAutoSettleBillOrderConsumerBO fscAutoSettleBillOrderConsumerBO = null;
        // set once the run is finished, so a later error does not undo the finished order
        boolean finished = false;
        try {
            fscAutoSettleBillOrderConsumerBO = JSON
                    .parseObject(message.getContent(), FscAutoSettleBillOrderConsumerBO.class);
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("自营账期供应商侧自动结算消费者入参：{}", JSON.toJSONString(fscAutoSettleBillOrderConsumerBO));
            }
            // May be null on the first message; batch 1 then falls back to the total reported by
            // the page query. Later batches compare against the message's own total, which is the
            // same value as this local there.
            Integer totalPage = fscAutoSettleBillOrderConsumerBO.getTotalPage();
            //新增账期订单
            if(fscAutoSettleBillOrderConsumerBO.getBatchNo() == 1){
                // Reached only when batchNo is 1; a null batchNo throws on the unboxing comparison
                // above and lands in the catch block, and a batchNo below 1 skips both branches,
                // so the message is acknowledged with no effect.
                FscBillOrderCreateAbilityReqBO fscBillOrderCreateAbilityReqBO = buildOrderData(fscAutoSettleBillOrderConsumerBO);
                if(totalPage == null){
                    // Example: a first message without totalPage whose page query reports a total
                    // of 3 continues as a three-batch chain.
                    totalPage = fscBillOrderCreateAbilityReqBO.getTotalPage();
                }
                // Creates the settlement order from page 1 only; the returned ids are read below
                // only when the response code is 0000.
                FscBillOrderCreateAbilityRspBO fscBillOrderCreateAbilityRspBO = fscBillOrderCreateAbilityService.dealCreate(fscBillOrderCreateAbilityReqBO);
                if(!"0000".equals(fscBillOrderCreateAbilityRspBO.getRespCode())){
                    // No batch chain exists yet, so there is nothing to cancel; only the
                    // pre-settle record is marked failed, with the service's own description.
                    updatePreFailInfo(fscAutoSettleBillOrderConsumerBO.getPreId(), fscBillOrderCreateAbilityRspBO.getRespDesc());
                }else{
                    //分批处理需要发送mq
                    if(totalPage > 1 && fscAutoSettleBillOrderConsumerBO.getBatchNo().compareTo(totalPage) < 0){
                        // With more pages left, the first created order id becomes the order every
                        // later batch adds to. Example: totalPage 3 sends batch 2 here, batch 2
                        // sends batch 3, and batch 3 finishes the run.
                        batchDealSendMq(fscAutoSettleBillOrderConsumerBO,fscBillOrderCreateAbilityRspBO.getFscOrderIds().get(0),totalPage);
                    }
                    //非分批处理流程
                    if(totalPage == 1){
                        // A single-page run finishes in this same message; the pre-settle record
                        // gets only the first created order id, while every returned id is synced.
                        finished = true;
                        dealSuccessResult(fscAutoSettleBillOrderConsumerBO.getPreId(), fscBillOrderCreateAbilityRspBO.getFscOrderIds());
                    }
                }
            }else if(fscAutoSettleBillOrderConsumerBO.getBatchNo() > 1){
                // Later batches read page batchNo and attach its rows to the order id carried in
                // the message.
                FscOrderCreateBatchDealCombReqBO fscOrderCreateBatchDealCombReqBO = buildBatchDealData(fscAutoSettleBillOrderConsumerBO);
                fscOrderCreateBatchDealCombReqBO.setOrderType(FscConstants.ORDER_TYPE.BILL);
                // Upstream matches the upstream filter the page query used to select these rows.
                fscOrderCreateBatchDealCombReqBO.setIsUpStream(true);
                FscOrderCreateBatchDealCombRspBO fscOrderCreateBatchDealCombRspBO = fscOrderCreateBatchDealCombService.dealFscOrderByBatch(fscOrderCreateBatchDealCombReqBO);
                //分批处理失败需要回退订单
                if(!"0000".equals(fscOrderCreateBatchDealCombRspBO.getRespCode())){
                    // A failed batch cancels the whole order, including rows added by earlier
                    // successful batches, acting as the automatic user.
                    FscComOrderCancelAbilityReqBO fscComOrderCancelAbilityReqBO = new FscComOrderCancelAbilityReqBO();
                    fscComOrderCancelAbilityReqBO.setOrderId(fscAutoSettleBillOrderConsumerBO.getFscOrderId());
                    fscComOrderCancelAbilityReqBO.setUserId(FscConstants.FSC_AUTO_USER.USER_ID);
                    fscComOrderCancelAbilityReqBO.setName("后台自动发起");
                    FscComOrderCancelAbilityRspBO fscComOrderCancelAbilityRspBO = fscComOrderCancelAbilityService.dealOrderCancel(fscComOrderCancelAbilityReqBO);
                    if(!"0000".equals(fscComOrderCancelAbilityRspBO.getRespCode())){
                        // If the cancel itself fails, the cancel response code is logged against
                        // the order and the pre-settle record is left as it is rather than marked
                        // failed.
                        writeFailLog(fscAutoSettleBillOrderConsumerBO.getFscOrderId(), fscComOrderCancelAbilityRspBO.getRespCode());
                    }else{
                        updatePreFailInfo(fscAutoSettleBillOrderConsumerBO.getPreId(), "批次["+fscAutoSettleBillOrderConsumerBO.getBatchNo()+"]处理失败");
                    }
                }else{
                    // Uses the message's total page count; batchDealSendMq always fills it, and a
                    // null here throws into the catch block, which then cancels the order.
                    if(fscAutoSettleBillOrderConsumerBO.getBatchNo().compareTo(fscAutoSettleBillOrderConsumerBO.getTotalPage()) < 0){
                        batchDealSendMq(fscAutoSettleBillOrderConsumerBO,fscAutoSettleBillOrderConsumerBO.getFscOrderId(),totalPage);
                    }
                    // On the last page, dealSuccessResult receives a one-element list holding the
                    // chain's order id.
                    if(fscAutoSettleBillOrderConsumerBO.getBatchNo().compareTo(fscAutoSettleBillOrderConsumerBO.getTotalPage()) == 0 && "0000".equals(fscOrderCreateBatchDealCombRspBO.getRespCode())){
                        List<Long> fscOrderIds = new ArrayList<>();
                        fscOrderIds.add(fscAutoSettleBillOrderConsumerBO.getFscOrderId());
                        finished = true;
                        dealSuccessResult(fscAutoSettleBillOrderConsumerBO.getPreId(), fscOrderIds);
                    }
                }
            }
        } catch (Exception e) {
            // Errors are logged and the message is still acknowledged, so it is not redelivered. A
            // batch that throws ends the chain; the order built by earlier batches is cancelled
            // and the pre-settle record is marked failed.
            LOGGER.error("自营账期供应商侧自动结算消费者异常", e);
            // Rollback runs only when the message parsed and the run has not finished; its own
            // errors are caught and logged so the method still returns normally.
            if(fscAutoSettleBillOrderConsumerBO != null && !finished){
                try{
                    dealBatchException(fscAutoSettleBillOrderConsumerBO);
                }catch (Exception ex){
                    LOGGER.error("自营账期供应商侧自动结算异常处理失败", ex);
                }
            }
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

    /**
     * Builds the create request from page 1: query rows, then stakeholder data of the first row's
     * order, then the purchasing org's invoice data. Any failing lookup throws
     * FscBusinessException, which the catch in onMessage turns into a rollback.
     */
    private FscBillOrderCreateAbilityReqBO buildOrderData(FscAutoSettleBillOrderConsumerBO fscAutoSettleBillOrderConsumerBO){
        //查询自营平台待结算入库单数据
        FscAutoSettleOrderDataBO fscAutoSettleOrderDataBO = qryUnSettleOrderData(fscAutoSettleBillOrderConsumerBO);

        //创建自营平台供应商采购订单
        FscBillOrderCreateAbilityReqBO fscBillOrderCreateAbilityReqBO = new FscBillOrderCreateAbilityReqBO();
        // All rows of the page go in as the single split order built by qryUnSettleOrderData; an
        // empty page leaves the split list unset, and the reads of its first entry below then
        // fail.
        fscBillOrderCreateAbilityReqBO.setSplitOrderList(fscAutoSettleOrderDataBO.getSplitOrderBOS());
        // This total is what onMessage falls back on when the first message has no totalPage.
        fscBillOrderCreateAbilityReqBO.setTotalPage(fscAutoSettleOrderDataBO.getTotalPage());
        fscBillOrderCreateAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.SUPPLIER);
        fscBillOrderCreateAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
        fscBillOrderCreateAbilityReqBO.setOrderType(FscConstants.ORDER_TYPE.BILL);
        fscBillOrderCreateAbilityReqBO.setBuildAction(FscConstants.FscOrderBuildAction.AUTO);
        fscBillOrderCreateAbilityReqBO.setOrderFlow(FscConstants.OrderFlow.INVOICE);
        fscBillOrderCreateAbilityReqBO.setOrderSource("1");
        // 总金额，新增时需要
        fscBillOrderCreateAbilityReqBO.setTotalCharge(fscAutoSettleOrderDataBO.getSplitOrderBOS().get(0).getAmount());
        // The total charge set above is the summed amount of this page only, for example rows of
        // 100.00 and 50.50 give 150.50; later pages send their own sums through
        // buildBatchDealData.
        fscBillOrderCreateAbilityReqBO.setRuleType(GROUPWAY_NOSPLIT);
        //创建类型为非手动创建
        fscBillOrderCreateAbilityReqBO.setUserId(FscConstants.FSC_AUTO_USER.USER_ID);
        // Orders made here are attributed to the fixed automatic user rather than a person.
        fscBillOrderCreateAbilityReqBO.setName("后台自动发起");
        //查询核心单数据
        PebOrdStakeholderRspBO pebOrdStakeholderRspBO = qryOrderStakeholerInfo(fscAutoSettleOrderDataBO.getSplitOrderBOS().get(0).getRelOrderList().get(0).getOrderId());
        //采购订单信息
        //供应商信息
        fscBillOrderCreateAbilityReqBO.setSupplierId(Long.parseLong(pebOrdStakeholderRspBO.getSupNo()));
        // Supplier, purchasing org and account set for the whole order all come from the first
        // row's order; their ids are parsed with Long.parseLong, so a null or non-numeric value
        // throws and fails the batch.
        fscBillOrderCreateAbilityReqBO.setSupplierName(pebOrdStakeholderRspBO.getSupName());
        //组织信息
        fscBillOrderCreateAbilityReqBO.setProOrgId(Long.parseLong(pebOrdStakeholderRspBO.getProNo()));
        fscBillOrderCreateAbilityReqBO.setProOrgName(pebOrdStakeholderRspBO.getProName());
        fscBillOrderCreateAbilityReqBO.setAccountSetId(Long.parseLong(pebOrdStakeholderRspBO.getProAccount()));
        fscBillOrderCreateAbilityReqBO.setAccountSetName(pebOrdStakeholderRspBO.getProAccountName());
        if (StringUtil.isNotBlank(pebOrdStakeholderRspBO.getProNo())) {
            fscBillOrderCreateAbilityReqBO.setProOrgId(Long.parseLong(pebOrdStakeholderRspBO.getProNo()));
        }
        // UMC开票信息、收票地址查询
        FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO = checkInvoiceParam(pebOrdStakeholderRspBO.getProNo().toString());

        //开票信息
        fscBillOrderCreateAbilityReqBO.setBuyName(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getInvoiceTitle());
        // checkInvoiceParam has already rejected a missing invoice or receiving-address record, so
        // the getters here and below are reached only when both are present.
        fscBillOrderCreateAbilityReqBO.setInvoiceType(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getInvoiceType());
        fscBillOrderCreateAbilityReqBO.setInvoiceCategory(Integer.valueOf(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getInvoiceClass()));
        fscBillOrderCreateAbilityReqBO.setTaxNo(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getTaxpayerId());
        fscBillOrderCreateAbilityReqBO.setBank(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getBank());
        fscBillOrderCreateAbilityReqBO.setBank(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getBank());
        fscBillOrderCreateAbilityReqBO.setAccount(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getAccount());
        fscBillOrderCreateAbilityReqBO.setAddress(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getAddress());
        fscBillOrderCreateAbilityReqBO.setPhone(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getPhone());
        //收票地址信息
        fscBillOrderCreateAbilityReqBO.setReceiveName(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getContactNameWeb());
        // Receiving contact, address, phone, email and the region codes and names all come from
        // the org's default receiving address.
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
     * Queries one page of pending inspection records for the supplier in self-sale mode, upstream,
     * not after-sales, order source 1, limited to the message's purchase ids; the page number is
     * the batch number. A non-0000 response throws with the service's own code and description.
     */
    private FscAutoSettleOrderDataBO qryUnSettleOrderData(FscAutoSettleBillOrderConsumerBO fscAutoSettleBillOrderConsumerBO){

        FscAutoSettleOrderDataBO fscAutoSettleOrderDataBO = new FscAutoSettleOrderDataBO();
        UocInspectionDetailsListPageQueryReqBO uocInspectionDetailsListPageQueryReqBO = new UocInspectionDetailsListPageQueryReqBO();
        uocInspectionDetailsListPageQueryReqBO.setSupNo(fscAutoSettleBillOrderConsumerBO.getSupplierId().toString());
        uocInspectionDetailsListPageQueryReqBO.setTradeMode(FscConstants.FSC_TRADE_MODE.SELF_SALE);
        uocInspectionDetailsListPageQueryReqBO.setPageNo(fscAutoSettleBillOrderConsumerBO.getBatchNo());
        uocInspectionDetailsListPageQueryReqBO.setPageSize(qryPageSize);
        uocInspectionDetailsListPageQueryReqBO.setPurNoList(fscAutoSettleBillOrderConsumerBO.getPurchaseIds());
        List<String> sourceList = new ArrayList<>();
        sourceList.add("1");
        uocInspectionDetailsListPageQueryReqBO.setOrderSourceList(sourceList);
        uocInspectionDetailsListPageQueryReqBO.setIsUpStream(true);
        uocInspectionDetailsListPageQueryReqBO.setIsAfterSales(false);
        LOGGER.info("查询订单账期自营平台待结算数据入参{}：" + JSON.toJSONString(uocInspectionDetailsListPageQueryReqBO));
        UocInspectionDetailsListPageQueryRspBO uocInspectionDetailsListPageQueryRspBO = uocInspectionDetailsListPageQueryAbilityService.getInspectionDetailsList(uocInspectionDetailsListPageQueryReqBO);
        LOGGER.info("查询订单账期自营平台待结算数据返回{}：" + JSON.toJSONString(uocInspectionDetailsListPageQueryRspBO));
        if(!"0000".equals(uocInspectionDetailsListPageQueryRspBO.getRespCode())){
            throw new FscBusinessException(uocInspectionDetailsListPageQueryRspBO.getRespCode(),uocInspectionDetailsListPageQueryRspBO.getRespDesc());
        }
        // Capacity 1 because at most one split order is ever built from a page.
        List<SplitOrderBO> splitOrderBOList = new ArrayList<>(1);
        // When no rows come back, neither the split list nor the total is set on the result.
        if(!CollectionUtils.isEmpty(uocInspectionDetailsListPageQueryRspBO.getRows())){
            List<RelOrderBO> relOrderList = new ArrayList<>(uocInspectionDetailsListPageQueryRspBO.getRows().size());
            BigDecimal amount = BigDecimal.ZERO;
            for(UocInspectionDetailsListBO uocInspectionDetailsListBO:uocInspectionDetailsListPageQueryRspBO.getRows()){
                RelOrderBO  relOrderBO = new RelOrderBO();
                // Order id and inspection voucher id are parsed from strings to longs; a
                // non-numeric value throws NumberFormatException and fails the batch.
                relOrderBO.setOrderId(Long.parseLong(uocInspectionDetailsListBO.getOrderId()));
                relOrderBO.setAcceptOrderId(Long.parseLong(uocInspectionDetailsListBO.getInspectionVoucherId()));
                relOrderBO.setAmount(uocInspectionDetailsListBO.getInspTotalPurchaseMoney());
                // Starts from zero, so three rows of 10.00, 20.00 and 5.25 sum to 35.25; a null
                // row amount throws here.
                amount = amount.add(relOrderBO.getAmount());
                relOrderList.add(relOrderBO);
            }
            SplitOrderBO splitOrderBO = new SplitOrderBO();
            splitOrderBO.setRelOrderList(relOrderList);
            // The order count is the number of rows on this page, not on the whole chain.
            splitOrderBO.setOrderNum(uocInspectionDetailsListPageQueryRspBO.getRows().size());
            splitOrderBO.setAmount(amount);
            splitOrderBOList.add(splitOrderBO);
            fscAutoSettleOrderDataBO.setSplitOrderBOS(splitOrderBOList);
            // Whatever total the query reports is stored here; onMessage treats it as the number
            // of pages in the chain.
            fscAutoSettleOrderDataBO.setTotalPage(uocInspectionDetailsListPageQueryRspBO.getTotal());
        }
        return fscAutoSettleOrderDataBO;
    }

    /**
     * Fetches the order detail at query level 1 and returns its stakeholder block; a non-0000
     * response throws with code 191040.
     */
    private PebOrdStakeholderRspBO qryOrderStakeholerInfo(Long orderId){
        PebExtMainOrderDetailQueryReqBO pebExtMainOrderDetailQueryReqBO = new PebExtMainOrderDetailQueryReqBO();
        pebExtMainOrderDetailQueryReqBO.setOrderId(orderId);
        List<Integer> qryLevelList = new ArrayList<>();
        qryLevelList.add(1);
        pebExtMainOrderDetailQueryReqBO.setQueryLevelList(qryLevelList);
        PebExtMainOrderDetailQueryRspBO pebExtMainOrderDetailQueryRspBO = pebExtMainOrderDetailQueryAbilityService.getPebExtMainOrderDetailQuery(pebExtMainOrderDetailQueryReqBO);

        if(!"0000".equals(pebExtMainOrderDetailQueryRspBO.getRespCode())) {
            throw new FscBusinessException("191040", "查询订单详情出错");
        }
        PebOrdStakeholderRspBO pebOrdStakeholderRspBO = pebExtMainOrderDetailQueryRspBO.getOrdStakeholderRspBO();
        return pebOrdStakeholderRspBO;
    }

    /**
     * Looks up the org's main invoice and default receiving address by numeric org id; it throws
     * 191014 when the call fails or either record is missing, so buildOrderData can read both
     * without null checks. Long.valueOf rejects a non-numeric id.
     */
    private FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO checkInvoiceParam(String orgId){
        FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO = new FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO();
        fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO.setOrgId(Long.valueOf(orgId));
        FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO = fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService.qryMain(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO);
        if (!"0000".equals(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getRespCode())) {
            throw new FscBusinessException("191014", fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getRespDesc());
        }
        if (null == fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO()) {
            throw new FscBusinessException("191014", "下游开票时，默认收票地址不能为空");
        }
        if (null == fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO()) {
            throw new FscBusinessException("191014", "下游开票时，默认发票不能为空");
        }
        return fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO;
    }

    /**
     * Rollback after an exception: when the message carries an order id, that order is cancelled
     * first, and the pre-settle record is marked failed only if the cancel succeeds. Without an
     * order id, only the record is marked failed.
     */
    private void dealBatchException(FscAutoSettleBillOrderConsumerBO fscAutoSettleBillOrderConsumerBO){
        if(fscAutoSettleBillOrderConsumerBO.getFscOrderId() != null){
            FscComOrderCancelAbilityReqBO fscComOrderCancelAbilityReqBO = new FscComOrderCancelAbilityReqBO();
            fscComOrderCancelAbilityReqBO.setOrderId(fscAutoSettleBillOrderConsumerBO.getFscOrderId());
            fscComOrderCancelAbilityReqBO.setUserId(FscConstants.FSC_AUTO_USER.USER_ID);
            fscComOrderCancelAbilityReqBO.setName("后台自动发起");
            FscComOrderCancelAbilityRspBO fscComOrderCancelAbilityRspBO = fscComOrderCancelAbilityService.dealOrderCancel(fscComOrderCancelAbilityReqBO);
            if(!"0000".equals(fscComOrderCancelAbilityRspBO.getRespCode())){
                writeFailLog(fscAutoSettleBillOrderConsumerBO.getFscOrderId(), fscComOrderCancelAbilityRspBO.getRespCode());
                // Returning here keeps the pre-settle record out of the failed state when the
                // order could not be cancelled; the fail log holds the cancel response code
                // instead.
                return;
            }
        }
        // The failure text names the batch, so batch 3 gives 批次[3]处理失败.
        updatePreFailInfo(fscAutoSettleBillOrderConsumerBO.getPreId(), "批次["+fscAutoSettleBillOrderConsumerBO.getBatchNo()+"]处理失败");
    }

    /**
     * Marks the pre-settle record DEAL_FAIL with the given text and the current time; used for a
     * failed create and after a successful rollback.
     */
    private void updatePreFailInfo(Long preId, String failInfo){
        FscAutoSettlePreUpdateBusiReqBO fscAutoSettlePreUpdateBusiReqBO = new FscAutoSettlePreUpdateBusiReqBO();
        fscAutoSettlePreUpdateBusiReqBO.setPreId(preId);
        fscAutoSettlePreUpdateBusiReqBO.setPreStatus(FscConstants.FSC_PRE_STATUS.DEAL_FAIL);
        fscAutoSettlePreUpdateBusiReqBO.setExecuteResult(failInfo);
        fscAutoSettlePreUpdateBusiReqBO.setUpdateDate(new Date());
        fscAutoSettlePreUpdateBusiService.updatePreData(fscAutoSettlePreUpdateBusiReqBO);
    }

    /**
     * Marks the pre-settle record DEAL_FINISH, stores the one settlement order id it is given and
     * stamps the current time.
     */
    private void updatePreSuccessInfo(Long preId, Long fscOrderId){
        FscAutoSettlePreUpdateBusiReqBO fscAutoSettlePreUpdateBusiReqBO = new FscAutoSettlePreUpdateBusiReqBO();
        fscAutoSettlePreUpdateBusiReqBO.setPreId(preId);
        fscAutoSettlePreUpdateBusiReqBO.setPreStatus(FscConstants.FSC_PRE_STATUS.DEAL_FINISH);
        fscAutoSettlePreUpdateBusiReqBO.setExecuteResult("处理成功");
        fscAutoSettlePreUpdateBusiReqBO.setUpdateDate(new Date());
        fscAutoSettlePreUpdateBusiReqBO.setFscOrderId(fscOrderId);
        fscAutoSettlePreUpdateBusiService.updatePreData(fscAutoSettlePreUpdateBusiReqBO);
    }

    /**
     * Asks the pre-settle service to record batch progress for the record, attaching the order id
     * only when one is given; batchDealSendMq reads the stored batch number back right after this
     * call.
     */
    private void updateBatchNo(Long preId, Long fscOrderId){
        FscAutoSettlePreUpdateBusiReqBO fscAutoSettlePreUpdateBusiReqBO = new FscAutoSettlePreUpdateBusiReqBO();
        fscAutoSettlePreUpdateBusiReqBO.setPreId(preId);
        if(fscOrderId != null){
            fscAutoSettlePreUpdateBusiReqBO.setFscOrderId(fscOrderId);
        }
        fscAutoSettlePreUpdateBusiService.updateBatchNo(fscAutoSettlePreUpdateBusiReqBO);
    }

    /**
     * Calls the order sync service for every id first, then sets each id's related orders to the
     * BILLING relation state in a second pass, so a failure in the second loop leaves every order
     * already synced.
     */
    private void sendMq(List<Long> fscOrderIds){
        //生成订单推es
        for(Long fscOrderId:fscOrderIds){
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        }
        //更新核心单信息
        for(Long fscOrderId:fscOrderIds){
            FscUocOrderRelUpdateCombReqBO fscUocOrderRelUpdateCombReqBO = new FscUocOrderRelUpdateCombReqBO();
            fscUocOrderRelUpdateCombReqBO.setFscOrderId(fscOrderId);
            fscUocOrderRelUpdateCombReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
            fscUocOrderRelUpdateCombReqBO.setRelState(FscConstants.FscRelStatus.BILLING);
            fscUocOrderRelUpdateCombService.dealRelUpdate(fscUocOrderRelUpdateCombReqBO);
        }
    }

    /**
     * Builds the batch-deal request for pages after the first: the same page query as batch 1,
     * aimed at the existing order, with no stakeholder or invoice lookups.
     */
    private FscOrderCreateBatchDealCombReqBO buildBatchDealData(FscAutoSettleBillOrderConsumerBO fscAutoSettleBillOrderConsumerBO){
        //查询自营平台待结算入库单数据
        FscAutoSettleOrderDataBO fscAutoSettleOrderDataBO = qryUnSettleOrderData(fscAutoSettleBillOrderConsumerBO);

        //创建自营平台供应商采购订单
        FscOrderCreateBatchDealCombReqBO fscBillOrderCreateWithOrderAbilityReqBO = new FscOrderCreateBatchDealCombReqBO();
        fscBillOrderCreateWithOrderAbilityReqBO.setSplitOrderList(fscAutoSettleOrderDataBO.getSplitOrderBOS());
        // The order id comes from the message, so every later batch adds to the order created by
        // batch 1; the amount below is this page's sum only.
        fscBillOrderCreateWithOrderAbilityReqBO.setFscOrderId(fscAutoSettleBillOrderConsumerBO.getFscOrderId());
        // 总金额，计算金额时需要
        fscBillOrderCreateWithOrderAbilityReqBO.setAmout(fscAutoSettleOrderDataBO.getSplitOrderBOS().get(0).getAmount());
        fscBillOrderCreateWithOrderAbilityReqBO.setOrderType(FscConstants.ORDER_TYPE.BILL);
        fscBillOrderCreateWithOrderAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.SUPPLIER);
        fscBillOrderCreateWithOrderAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);

        return fscBillOrderCreateWithOrderAbilityReqBO;
    }

    /**
     * Advances the chain: updateBatchNo runs first, then the pre-settle record is read back, and
     * its stored batch number, not this message's plus one, becomes the next message's batch
     * number and so the page that batch reads.
     */
    private void batchDealSendMq(FscAutoSettleBillOrderConsumerBO fscAutoSettleBillOrderConsumerBO, Long fscOrderId, int totalPage){
        //更新结算预处理数据
        updateBatchNo(fscAutoSettleBillOrderConsumerBO.getPreId(),fscOrderId);
        FscAutoSettleWithOrderConsumerBO fscAutoSettleOrderConsumerBO = new FscAutoSettleWithOrderConsumerBO();
        fscAutoSettleOrderConsumerBO.setSupplierId(fscAutoSettleBillOrderConsumerBO.getSupplierId());
        fscAutoSettleOrderConsumerBO.setSettleType(FscConstants.ORDER_TYPE.BILL);
        FscAutoSettlePrePO fscAutoSettlePrePO = new FscAutoSettlePrePO();
        fscAutoSettlePrePO.setPreId(fscAutoSettleBillOrderConsumerBO.getPreId());
        FscAutoSettlePrePO fscAutoSettlePrePOResult = fscAutoSettlePreMapper.getModelBy(fscAutoSettlePrePO);
        fscAutoSettleOrderConsumerBO.setBatchNo(fscAutoSettlePrePOResult.getBatchNo());
        fscAutoSettleOrderConsumerBO.setSettleDate(fscAutoSettleBillOrderConsumerBO.getSettleDate());
        fscAutoSettleOrderConsumerBO.setPreId(fscAutoSettleBillOrderConsumerBO.getPreId());
        fscAutoSettleOrderConsumerBO.setFscOrderId(fscOrderId);
        fscAutoSettleOrderConsumerBO.setTotalPage(totalPage);
        // The message carries the order id and total page count that the batch > 1 path of
        // onMessage reads; the settle date and supplier id pass through unchanged, and the settle
        // type is always BILL.
        fscAutoSettleBillOrderSupProvider.send(new ProxyMessage(FSC_AUTO_SETTLE_BILL_ORDER_SUP_TOPIC, FSC_AUTO_SETTLE_BILL_ORDER_SUP_TAG, JSON.toJSONString(fscAutoSettleOrderConsumerBO)));

    }

    /**
     * Final step of a run: the pre-settle record stores only the first order id, then every id is
     * synced and its related orders updated through sendMq.
     */
    private void dealSuccessResult(Long preId, List<Long> fscOrderIds){
        //更新结算预处理数据
        updatePreSuccessInfo(preId, fscOrderIds.get(0));
        //处理成功，生成订单推es
        //处理成功，更新核心单信息
        sendMq(fscOrderIds);
    }

    /**
     * Inserts a fail-log entry of the cancel-failure type for the order; both callers pass the
     * cancel response code as the description.
     */
    private void writeFailLog(Long fscOrderId, String failDesc){
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(fscOrderId);
        fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(failDesc);
        fscOrderFailLogUpdateBusiReqBO.setBusiFailTime(new Date());
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_CANCLE_FAIL);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }
}
