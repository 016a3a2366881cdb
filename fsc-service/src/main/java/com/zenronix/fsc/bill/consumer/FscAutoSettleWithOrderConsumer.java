/*
 * Consumes auto-settlement messages for one supplier's pay-with-order orders and builds a single
 * settlement order from that supplier's settleable orders, one query page per message. Batch 1
 * queries page 1, gathers stakeholder and invoice data and creates the order. When more pages
 * remain, it records progress in the pre record and sends a message for the next batch on the
 * configured topic. Each later batch adds its page to the same order id. The last batch marks the
 * pre record finished, may create a should-pay, and runs search sync, relation-state update and
 * the finance push. Failures mark the pre record failed, cancel the order when one is known, or
 * write a fail log.
 */
package com.zenronix.fsc.bill.consumer;

import com.alibaba.csp.sentinel.util.StringUtil;
import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.bill.ability.api.FscBillOrderCreateWithOrderAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateWithOrderAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateWithOrderAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscAutoSettlePreUpdateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscAutoSettlePreUpdateBusiReqBO;
import com.zenronix.fsc.bill.comb.api.FscOrderCreateBatchDealCombService;
import com.zenronix.fsc.bill.comb.bo.FscOrderCreateBatchDealCombReqBO;
import com.zenronix.fsc.bill.comb.bo.FscOrderCreateBatchDealCombRspBO;
import com.zenronix.fsc.bill.consumer.bo.FscAutoSettleOrderDataBO;
import com.zenronix.fsc.bill.consumer.bo.FscAutoSettleWithOrderConsumerBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.bo.RelOrderWithOrderBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.busibase.comb.api.FscPushNcFinanceIntfCombService;
import com.zenronix.fsc.busibase.comb.api.FscUocOrderRelUpdateCombService;
import com.zenronix.fsc.busibase.comb.bo.FscPushNcFinanceIntfCombReqBO;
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
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayShouldPayCreateAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayShouldPayCreateAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayShouldPayCreateAbilityRspBO;
import com.zenronix.fsc.po.FscAutoSettlePrePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.uoc.common.ability.api.PebExtMainOrderDetailQueryAbilityService;
import com.zenronix.uoc.common.ability.api.UocOrderCashToBeSettledQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtMainOrderDetailQueryReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtMainOrderDetailQueryRspBO;
import com.zenronix.uoc.common.ability.bo.PebOrdStakeholderRspBO;
import com.zenronix.uoc.common.ability.bo.UocOrderCashToBeSettledQueryAbilityServiceReqBO;
import com.zenronix.uoc.common.ability.bo.UocOrderCashToBeSettledQueryAbilityServiceRspBO;
import com.zenronix.uoc.common.ability.bo.UocOrderCashToBeSettledQueryBO;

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
 * 随单付订单自动结算后提交发票交互服务消费者
 */
public class FscAutoSettleWithOrderConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    /**
     * Every path of onMessage returns CONSUME_SUCCESS, including the catch, so a failed message is
     * never redelivered. Failures show only where a response code other than "0000" is written to
     * the pre table or the fail log; a thrown exception also marks the pre record failed.
     */
    private static final Logger log = LoggerFactory.getLogger(FscAutoSettleWithOrderConsumer.class);

    //查询随单付待结算订单的每页大小
    @Value("${AUTO_SETTLE_QRY_ORDER_PAGE_SIZE:2000}")
    private int qryPageSize;

    /**
     * Creates the settlement order from the page-1 data; only batch 1 calls it, and its first
     * returned order id is carried into every later batch message.
     */
    @Autowired
    private FscBillOrderCreateWithOrderAbilityService fscBillOrderCreateWithOrderAbilityService;
    //查询随单付待结算资源池订单
    @Autowired
    private UocOrderCashToBeSettledQueryAbilityService uocOrderCashToBeSettledQueryAbilityService;
    //获取订单相关信息
    @Autowired
    private PebExtMainOrderDetailQueryAbilityService pebExtMainOrderDetailQueryAbilityService;
    //获取开票相关信息
    @Autowired
    private FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService;
    //更新预执行表服务
    @Autowired
    private FscAutoSettlePreUpdateBusiService fscAutoSettlePreUpdateBusiService;
    //结算单同步ES
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    //更新订单与订单关联表
    @Autowired
    private FscUocOrderRelUpdateCombService fscUocOrderRelUpdateCombService;
    //结算单推送财务（提交开票）
    @Autowired
    private FscPushNcFinanceIntfCombService fscPushNcFinanceIntfCombService;
    /**
     * Read back in batchDealSendMq to get the batch number the pre record holds after
     * updateBatchNo has run.
     */
    @Autowired
    private FscAutoSettlePreMapper fscAutoSettlePreMapper;
    /**
     * Handles pages after the first, adding them to the order created by batch 1.
     */
    @Autowired
    private FscOrderCreateBatchDealCombService fscOrderCreateBatchDealCombService;
    /**
     * Cancels the settlement order when a later batch fails or any step throws before the run is
     * finished.
     */
    @Autowired
    private FscComOrderCancelAbilityService fscComOrderCancelAbilityService;
    /**
     * Stores failures that have no pre-record update of their own: a failed cancel or a failed
     * should-pay creation.
     */
    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;
    /**
     * Supplies the distinct pay stages of an order's related rows, which decide whether
     * createShouldPay creates anything.
     */
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    /**
     * Loads the created settlement order so its totals, payer, payee and due date can be copied
     * into the should-pay.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;
    /**
     * Creates the advance should-pay in createShouldPay.
     */
    @Autowired
    private FscPayShouldPayCreateAbilityService fscPayShouldPayCreateAbilityService;


    /**
     * Sends the next-batch message built in batchDealSendMq.
     */
    @Resource(name = "fscAutoSettleWithOrderProvider")
    private ProxyMessageProducer fscAutoSettleWithOrderProvider;

    /**
     * Topic for the next-batch message; the default is the property name itself.
     */
    @Value("${FSC_AUTO_SETTLE_WITH_ORDER_TOPIC:FSC_AUTO_SETTLE_WITH_ORDER_TOPIC}")
    private String FSC_AUTO_SETTLE_WITH_ORDER_TOPIC;
    /**
     * Tag for the next-batch message, "*" unless configured.
     */
    @Value("${FSC_AUTO_SETTLE_WITH_ORDER_TAG:*}")
    private String FSC_AUTO_SETTLE_WITH_ORDER_TAG;

    //分组模型 0不拆分
    private static final Integer GROUPWAY_NOSPLIT = 0;

    /**
     * Routes on batchNo: 1 creates the order, anything above 1 adds a page to the existing order,
     * and a batch number below 1 does nothing. A run of N pages takes N messages. For example,
     * with totalPage 3, batch 1 creates the order and triggers batch 2. Batch 2 adds page 2 and
     * triggers batch 3. Batch 3 adds page 3, and because it equals totalPage it finishes the run.
     */
    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        // Declared outside the try so the catch block can use it; if parsing fails it stays null
        // and the catch only logs.
        FscAutoSettleWithOrderConsumerBO fscAutoSettleWithOrderConsumerBO = null;
        // set once the run is finished, so a later error does not undo the finished order
        boolean finished = false;
        try {
            // The message body is the JSON written by batchDealSendMq, or by whatever sends the
            // first message of a run.
            fscAutoSettleWithOrderConsumerBO = JSON.parseObject(message.getContent(), FscAutoSettleWithOrderConsumerBO.class);
            if (log.isDebugEnabled()) {
                log.debug("随单付自动结算消费者入参：{}", JSON.toJSONString(fscAutoSettleWithOrderConsumerBO));
            }
            //总批次数
            Integer totalPage = fscAutoSettleWithOrderConsumerBO.getTotalPage();
            //如果批次号是1,走订单创建处理服务
            if (fscAutoSettleWithOrderConsumerBO.getBatchNo() == 1) {
                // Queries page 1 and fills the create request; any query, parse or invoice lookup
                // failure surfaces as an exception and is handled by the catch block.
                FscBillOrderCreateWithOrderAbilityReqBO fscBillOrderCreateWithOrderAbilityReqBO = buildOrderData(fscAutoSettleWithOrderConsumerBO);
                // A first message may carry no totalPage; the count then comes from the page-1
                // query's total, and every next-batch message carries it explicitly.
                if (totalPage == null) {
                    totalPage = fscBillOrderCreateWithOrderAbilityReqBO.getTotalPage();
                }
                // Only the first id in the returned list is used afterwards, both for later
                // batches and for the pre record and should-pay.
                FscBillOrderCreateWithOrderAbilityRspBO rspBO = fscBillOrderCreateWithOrderAbilityService.dealCreateWithOrder(fscBillOrderCreateWithOrderAbilityReqBO);
                // No order id is known here, so nothing is cancelled; the pre record just takes
                // the service's description.
                if (!"0000".equals(rspBO.getRespCode())) {
                    updatePreFailInfo(fscAutoSettleWithOrderConsumerBO.getPreId(), rspBO.getRespDesc());
                } else {
                    //查询totalpage大于1,说明还有其他批次需要处理
                    if (totalPage > 1 && fscAutoSettleWithOrderConsumerBO.getBatchNo().compareTo(totalPage) < 0) {
                        //发送MQ调用批次处理服务
                        batchDealSendMq(fscAutoSettleWithOrderConsumerBO, rspBO.getFscOrderIds().get(0), totalPage);
                    }
                    // With exactly one page the run ends in this message; a larger total only
                    // schedules batch 2 and leaves completion to the last batch.
                    if (totalPage == 1) {
                        //直接成功
                        finished = true;
                        // Marks the pre record finished with the first order id, creates the
                        // should-pay for that id, then syncs search data, relation state and the
                        // finance push for every id in the list.
                        dealSuccessResult(fscAutoSettleWithOrderConsumerBO.getPreId(), rspBO.getFscOrderIds());
                    }
                }
            } else if (fscAutoSettleWithOrderConsumerBO.getBatchNo() > 1) {
                //生成入参
                FscOrderCreateBatchDealCombReqBO fscOrderCreateBatchDealCombReqBO = buildBatchDealData(fscAutoSettleWithOrderConsumerBO);
                // The request carries the page for this message's batchNo and the order id from
                // batch 1.
                FscOrderCreateBatchDealCombRspBO fscOrderCreateBatchDealCombRspBO = fscOrderCreateBatchDealCombService.dealFscOrderByBatch(fscOrderCreateBatchDealCombReqBO);
                //批次处理失败，作废订单
                if (!"0000".equals(fscOrderCreateBatchDealCombRspBO.getRespCode())) {
                    // A failed batch invalidates the whole order, since pages already added by
                    // earlier batches belong to it.
                    FscComOrderCancelAbilityReqBO fscComOrderCancelAbilityReqBO = new FscComOrderCancelAbilityReqBO();
                    fscComOrderCancelAbilityReqBO.setOrderId(fscAutoSettleWithOrderConsumerBO.getFscOrderId());
                    fscComOrderCancelAbilityReqBO.setUserId(FscConstants.FSC_AUTO_USER.USER_ID);
                    fscComOrderCancelAbilityReqBO.setName("后台自动发起");
                    //订单作废
                    FscComOrderCancelAbilityRspBO fscComOrderCancelAbilityRspBO = fscComOrderCancelAbilityService.dealOrderCancel(fscComOrderCancelAbilityReqBO);
                    // The two outcomes are exclusive: a failed cancel writes the fail log and
                    // leaves the pre record untouched, while a successful cancel marks the pre
                    // record failed.
                    if (!"0000".equals(fscComOrderCancelAbilityRspBO.getRespCode())) {
                        //单据处理失败（订单取消失败）
                        writeFailLog(fscAutoSettleWithOrderConsumerBO.getFscOrderId(), fscComOrderCancelAbilityRspBO.getRespDesc(), FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_CANCLE_FAIL);
                    } else {
                        //更新预处理表信息
                        updatePreFailInfo(fscAutoSettleWithOrderConsumerBO.getPreId(), "批次[" + fscAutoSettleWithOrderConsumerBO.getBatchNo() + "]处理失败");
                    }
                } else {
                    //批次没处理完，还得发送mq
                    if (fscAutoSettleWithOrderConsumerBO.getBatchNo().compareTo(fscAutoSettleWithOrderConsumerBO.getTotalPage()) < 0) {
                        // The next message reuses the same order id, so every batch keeps adding
                        // to the order created by batch 1.
                        batchDealSendMq(fscAutoSettleWithOrderConsumerBO, fscAutoSettleWithOrderConsumerBO.getFscOrderId(), totalPage);
                    }
                    //最后一个批次并且处理成功
                    if (fscAutoSettleWithOrderConsumerBO.getBatchNo().compareTo(fscAutoSettleWithOrderConsumerBO.getTotalPage()) == 0 && "0000".equals(fscOrderCreateBatchDealCombRspBO.getRespCode())) {
                        // Later batches know only the single order id from the message, so the
                        // success path gets a one-element list.
                        List<Long> fscOrderIds = new ArrayList<>();
                        fscOrderIds.add(fscAutoSettleWithOrderConsumerBO.getFscOrderId());
                        finished = true;
                        dealSuccessResult(fscAutoSettleWithOrderConsumerBO.getPreId(), fscOrderIds);
                    }
                }
            }
        } catch (Exception e) {
            // The message is acknowledged. The order carried in the message, if any, is cancelled
            // and the pre record is marked failed.
            log.error("随单付自动结算消费者异常", e);
            // Runs the same cleanup as a failed later batch, but also when the failing message was
            // batch 1 and for errors thrown by queries, parsing or the order services.
            if (fscAutoSettleWithOrderConsumerBO != null && !finished) {
                try {
                    // A message without an order id, such as a batch 1 that failed before its
                    // order existed, skips the cancel and only marks the pre record failed.
                    if (fscAutoSettleWithOrderConsumerBO.getFscOrderId() != null) {
                        FscComOrderCancelAbilityReqBO cancelReqBO = new FscComOrderCancelAbilityReqBO();
                        cancelReqBO.setOrderId(fscAutoSettleWithOrderConsumerBO.getFscOrderId());
                        cancelReqBO.setUserId(FscConstants.FSC_AUTO_USER.USER_ID);
                        cancelReqBO.setName("后台自动发起");
                        FscComOrderCancelAbilityRspBO cancelRspBO = fscComOrderCancelAbilityService.dealOrderCancel(cancelReqBO);
                        if (!"0000".equals(cancelRspBO.getRespCode())) {
                            // A failed cancel is logged against the order id, and execution still
                            // continues to mark the pre record failed below.
                            writeFailLog(fscAutoSettleWithOrderConsumerBO.getFscOrderId(), cancelRspBO.getRespDesc(), FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_CANCLE_FAIL);
                        }
                    }
                    // Unlike the non-exception path, the pre record is marked failed here whether
                    // or not the cancel succeeded.
                    updatePreFailInfo(fscAutoSettleWithOrderConsumerBO.getPreId(), "批次[" + fscAutoSettleWithOrderConsumerBO.getBatchNo() + "]处理异常");
                } catch (Exception ex) {
                    // Errors during cleanup are only logged, so they cannot replace the
                    // acknowledgement returned below.
                    log.error("随单付自动结算异常后处理失败", ex);
                }
            }
            // The exception is absorbed and the message acknowledged, so the broker does not retry
            // it; recovery relies on the pre record and fail log.
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

    //构建调用批次处理服务入参
    private FscOrderCreateBatchDealCombReqBO buildBatchDealData(FscAutoSettleWithOrderConsumerBO fscAutoSettleWithOrderConsumerBO) {
        //按供应商分页查询待生单的订单数据
        FscAutoSettleOrderDataBO fscAutoSettleOrderDataBO = qryUnSettleOrderData(fscAutoSettleWithOrderConsumerBO);
        //入参
        FscOrderCreateBatchDealCombReqBO fscBillOrderCreateWithOrderAbilityReqBO = new FscOrderCreateBatchDealCombReqBO();
        // Queries the page whose number equals this message's batchNo, so batch numbers double as
        // page numbers. The single split built by qryUnSettleOrderData becomes the whole batch
        // request.
        fscBillOrderCreateWithOrderAbilityReqBO.setSplitOrderList(fscAutoSettleOrderDataBO.getSplitOrderBOS());
        //订单id
        fscBillOrderCreateWithOrderAbilityReqBO.setFscOrderId(fscAutoSettleWithOrderConsumerBO.getFscOrderId());
        // Amount is the sum of this page only, not of the whole run. If the page returned no rows,
        // the split list is never set by qryUnSettleOrderData, and this lookup ends in the catch
        // block of onMessage.
        fscBillOrderCreateWithOrderAbilityReqBO.setAmout(fscAutoSettleOrderDataBO.getSplitOrderBOS().get(0).getAmount());
        // Order type matches the type given to the create request, so the batch service treats the
        // page as pay-with-order.
        fscBillOrderCreateWithOrderAbilityReqBO.setOrderType(FscConstants.ORDER_TYPE.WITH_ORDER);

        return fscBillOrderCreateWithOrderAbilityReqBO;
    }


    //构建调用订单创建服务入参
    private FscBillOrderCreateWithOrderAbilityReqBO buildOrderData(FscAutoSettleWithOrderConsumerBO fscAutoSettleWithOrderConsumerBO) {
        // Batch 1 always queries page 1, because the message's batchNo is used as the page number.
        FscAutoSettleOrderDataBO fscAutoSettleOrderDataBO = qryUnSettleOrderData(fscAutoSettleWithOrderConsumerBO);
        //入参
        FscBillOrderCreateWithOrderAbilityReqBO fscBillOrderCreateWithOrderAbilityReqBO = new FscBillOrderCreateWithOrderAbilityReqBO();
        // Passes on the single split that holds every row of page 1.
        fscBillOrderCreateWithOrderAbilityReqBO.setSplitOrderList(fscAutoSettleOrderDataBO.getSplitOrderBOS());
        // The query's total is treated as the page count and later decides whether batch 2 is
        // scheduled.
        fscBillOrderCreateWithOrderAbilityReqBO.setTotalPage(fscAutoSettleOrderDataBO.getTotalPage());
        //制单方类型 供应商
        fscBillOrderCreateWithOrderAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.SUPPLIER);
        //接单方类型
        fscBillOrderCreateWithOrderAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
        //订单类型（随单付）
        fscBillOrderCreateWithOrderAbilityReqBO.setOrderType(FscConstants.ORDER_TYPE.WITH_ORDER);
        //订单创建动作 自动
        fscBillOrderCreateWithOrderAbilityReqBO.setBuildAction(FscConstants.FscOrderBuildAction.AUTO);
        //订单流程-发票
        fscBillOrderCreateWithOrderAbilityReqBO.setOrderFlow(FscConstants.OrderFlow.INVOICE);
        //订单来源
        fscBillOrderCreateWithOrderAbilityReqBO.setOrderSource("1");
        //随单付的总的金额
        fscBillOrderCreateWithOrderAbilityReqBO.setTotalCharge(fscAutoSettleOrderDataBO.getSplitOrderBOS().get(0).getAmount());
        // The total charge set just above is the page-1 sum only; later pages send their own sums
        // as the batch amount.
        fscBillOrderCreateWithOrderAbilityReqBO.setRuleType(GROUPWAY_NOSPLIT);
        // Orders created here carry the fixed automatic user id and the name "后台自动发起", the same
        // values used for cancels and should-pay creation.
        fscBillOrderCreateWithOrderAbilityReqBO.setUserId(FscConstants.FSC_AUTO_USER.USER_ID);
        fscBillOrderCreateWithOrderAbilityReqBO.setName("后台自动发起");
        //查询订单上下游信息
        PebOrdStakeholderRspBO pebOrdStakeholderRspBO = qryOrderStakeholerInfo(fscAutoSettleOrderDataBO.getSplitOrderBOS().get(0).getRelOrderWithOrderList().get(0).getOrderId());
        // Supplier, buyer organisation and account-set data come from the first order on page 1
        // and are applied to the whole settlement order. The supplier number must parse as a long,
        // or the exception ends in the catch block of onMessage.
        fscBillOrderCreateWithOrderAbilityReqBO.setSupplierId(Long.parseLong(pebOrdStakeholderRspBO.getSupNo()));
        fscBillOrderCreateWithOrderAbilityReqBO.setSupplierName(pebOrdStakeholderRspBO.getSupName());
        fscBillOrderCreateWithOrderAbilityReqBO.setProOrgName(pebOrdStakeholderRspBO.getProName());
        if (StringUtil.isNotBlank(pebOrdStakeholderRspBO.getProAccount())) {
            // Account set and buyer organisation ids are set only when their strings are not
            // blank, so a blank value leaves the request field unset instead of failing the parse.
            fscBillOrderCreateWithOrderAbilityReqBO.setAccountSetId(Long.parseLong(pebOrdStakeholderRspBO.getProAccount()));
        }
        fscBillOrderCreateWithOrderAbilityReqBO.setAccountSetName(pebOrdStakeholderRspBO.getProAccountName());
        if (StringUtil.isNotBlank(pebOrdStakeholderRspBO.getProNo())) {
            fscBillOrderCreateWithOrderAbilityReqBO.setProOrgId(Long.parseLong(pebOrdStakeholderRspBO.getProNo()));
        }
        //获取发票及地址信息
        FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO = checkInvoiceParam(pebOrdStakeholderRspBO.getProNo());
        // checkInvoiceParam has already rejected a missing invoice record or address, so both
        // sub-objects can be read without null checks. The invoice class must be numeric for
        // Integer.valueOf.
        fscBillOrderCreateWithOrderAbilityReqBO.setBuyName(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getInvoiceTitle());
        fscBillOrderCreateWithOrderAbilityReqBO.setInvoiceType(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getInvoiceType());
        fscBillOrderCreateWithOrderAbilityReqBO.setInvoiceCategory(Integer.valueOf(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getInvoiceClass()));
        fscBillOrderCreateWithOrderAbilityReqBO.setTaxNo(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getTaxpayerId());
        fscBillOrderCreateWithOrderAbilityReqBO.setBank(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getBank());
        fscBillOrderCreateWithOrderAbilityReqBO.setBank(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getBank());
        fscBillOrderCreateWithOrderAbilityReqBO.setAccount(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getAccount());
        fscBillOrderCreateWithOrderAbilityReqBO.setAddress(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getAddress());
        fscBillOrderCreateWithOrderAbilityReqBO.setPhone(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getPhone());
        // Receiver, region and contact fields come from the buyer organisation's default invoice
        // address; each level is passed as its id plus its name.
        fscBillOrderCreateWithOrderAbilityReqBO.setReceiveName(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getContactNameWeb());
        fscBillOrderCreateWithOrderAbilityReqBO.setReceiveAddr(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getAddrDesc());
        fscBillOrderCreateWithOrderAbilityReqBO.setReceivePhone(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getTel());
        fscBillOrderCreateWithOrderAbilityReqBO.setReceiveEmail(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getElcInvoiceEmail());
        fscBillOrderCreateWithOrderAbilityReqBO.setTownCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getTownId());
        fscBillOrderCreateWithOrderAbilityReqBO.setTown(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getTownName());
        fscBillOrderCreateWithOrderAbilityReqBO.setAreaCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCountyId());
        fscBillOrderCreateWithOrderAbilityReqBO.setArea(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCountyName());
        fscBillOrderCreateWithOrderAbilityReqBO.setCityCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCityId());
        fscBillOrderCreateWithOrderAbilityReqBO.setCity(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCityName());
        fscBillOrderCreateWithOrderAbilityReqBO.setProvinceCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getProvinceId());
        fscBillOrderCreateWithOrderAbilityReqBO.setProvince(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getProvinceName());
        return fscBillOrderCreateWithOrderAbilityReqBO;
    }

    //查询未结算的订单列表
    private FscAutoSettleOrderDataBO qryUnSettleOrderData(FscAutoSettleWithOrderConsumerBO fscAutoSettleWithOrderConsumerBO) {
        // Fetches one page of the supplier's settleable pay-with-order, self-sale orders and folds
        // all rows into one split. Only the fixed filter values and the page number vary between
        // batches, so pages stay consistent across messages as long as the source list does not
        // change.
        FscAutoSettleOrderDataBO fscAutoSettleOrderDataBO = new FscAutoSettleOrderDataBO();
        //查询随单付待结算资源池数据
        UocOrderCashToBeSettledQueryAbilityServiceReqBO uocOrderCashToBeSettledQueryAbilityServiceReqBO = new UocOrderCashToBeSettledQueryAbilityServiceReqBO();
        // supplierId must be present in the message; the supplier number is sent as its decimal
        // string.
        uocOrderCashToBeSettledQueryAbilityServiceReqBO.setSupNo(fscAutoSettleWithOrderConsumerBO.getSupplierId().toString());
        //订单业务类型(随单付)
        uocOrderCashToBeSettledQueryAbilityServiceReqBO.setPayType(FscConstants.ORDER_TYPE.WITH_ORDER);
        //订单业务模式(自营)
        uocOrderCashToBeSettledQueryAbilityServiceReqBO.setModelSettle(FscConstants.FSC_TRADE_MODE.SELF_SALE);
        uocOrderCashToBeSettledQueryAbilityServiceReqBO.setUserType(2);
        //是否可以结算(1:是)
        uocOrderCashToBeSettledQueryAbilityServiceReqBO.setPayState(1);
        // Page number is the message's batch number and page size is the configured qryPageSize,
        // 2000 by default.
        uocOrderCashToBeSettledQueryAbilityServiceReqBO.setPageNo(fscAutoSettleWithOrderConsumerBO.getBatchNo());
        uocOrderCashToBeSettledQueryAbilityServiceReqBO.setPageSize(qryPageSize);
        log.info("调用订单进行查询随单付待结算订单入参：{}", JSON.toJSONString(uocOrderCashToBeSettledQueryAbilityServiceReqBO));
        UocOrderCashToBeSettledQueryAbilityServiceRspBO uocOrderCashToBeSettledQueryAbilityServiceRspBO = uocOrderCashToBeSettledQueryAbilityService.getOrderCashToBeSettledQuery(uocOrderCashToBeSettledQueryAbilityServiceReqBO);
        // A failed query keeps the remote code and description in the thrown exception.
        if (!"0000".equals(uocOrderCashToBeSettledQueryAbilityServiceRspBO.getRespCode())) {
            throw new FscBusinessException(uocOrderCashToBeSettledQueryAbilityServiceRspBO.getRespCode(), uocOrderCashToBeSettledQueryAbilityServiceRspBO.getRespDesc());
        }
        log.info("调用订单进行查询随单付待结算订单出参：{}", JSON.toJSONString(uocOrderCashToBeSettledQueryAbilityServiceRspBO));
        // At most one split is ever added, because grouping is not used and the whole page becomes
        // one settlement group.
        List<SplitOrderBO> splitOrderBOList = new ArrayList<>(1);
        if (!CollectionUtils.isEmpty(uocOrderCashToBeSettledQueryAbilityServiceRspBO.getRows())) {
            List<RelOrderWithOrderBO> relOrderWithOrderList = new ArrayList<>(uocOrderCashToBeSettledQueryAbilityServiceRspBO.getRows().size());
            BigDecimal amount = BigDecimal.ZERO;
            for (UocOrderCashToBeSettledQueryBO uocOrderCashToBeSettledQueryBO : uocOrderCashToBeSettledQueryAbilityServiceRspBO.getRows()) {
                RelOrderWithOrderBO relOrderWithOrderBO = new RelOrderWithOrderBO();
                relOrderWithOrderBO.setOrderId(uocOrderCashToBeSettledQueryBO.getOrderId());
                // The pay detail id becomes the external order number that links the settlement
                // row to its source payment line.
                relOrderWithOrderBO.setExtOrderNo(uocOrderCashToBeSettledQueryBO.getPayDetailId().toString());
                relOrderWithOrderBO.setPayStage(uocOrderCashToBeSettledQueryBO.getPayStage());
                try {
                    // totalFee is converted with MoneyUtils.Long2BigDecimal; any conversion error
                    // becomes code 198888 and stops the whole page.
                    relOrderWithOrderBO.setAmount(MoneyUtils.Long2BigDecimal(uocOrderCashToBeSettledQueryBO.getTotalFee()));
                } catch (Exception e) {
                    throw new FscBusinessException("198888", "金额转换异常");
                }
                //金额累加
                amount = amount.add(relOrderWithOrderBO.getAmount());
                relOrderWithOrderList.add(relOrderWithOrderBO);
            }
            SplitOrderBO splitOrderBO = new SplitOrderBO();
            splitOrderBO.setRelOrderWithOrderList(relOrderWithOrderList);
            splitOrderBO.setOrderNum(uocOrderCashToBeSettledQueryAbilityServiceRspBO.getRows().size());
            splitOrderBO.setAmount(amount);
            splitOrderBOList.add(splitOrderBO);
            fscAutoSettleOrderDataBO.setSplitOrderBOS(splitOrderBOList);
            // batchFlag is true only when the reported total exceeds 1; onMessage itself branches
            // on totalPage, not on this flag.
            if (uocOrderCashToBeSettledQueryAbilityServiceRspBO.getTotal() > 1) {
                fscAutoSettleOrderDataBO.setBatchFlag(true);
            } else {
                fscAutoSettleOrderDataBO.setBatchFlag(false);
            }
            // When the query returns no rows, neither the splits nor the total page count are set,
            // and callers reading the split list fail on it.
            fscAutoSettleOrderDataBO.setTotalPage(uocOrderCashToBeSettledQueryAbilityServiceRspBO.getTotal());
        }
        return fscAutoSettleOrderDataBO;
    }

    //获取订单上下游信息
    private PebOrdStakeholderRspBO qryOrderStakeholerInfo(Long orderId) {
        // Requests detail level 1 only, which is where the stakeholder block read here is
        // returned.
        PebExtMainOrderDetailQueryReqBO pebExtMainOrderDetailQueryReqBO = new PebExtMainOrderDetailQueryReqBO();
        pebExtMainOrderDetailQueryReqBO.setOrderId(orderId);
        List<Integer> qryLevelList = new ArrayList<>();
        qryLevelList.add(1);
        pebExtMainOrderDetailQueryReqBO.setQueryLevelList(qryLevelList);
        PebExtMainOrderDetailQueryRspBO pebExtMainOrderDetailQueryRspBO = pebExtMainOrderDetailQueryAbilityService.getPebExtMainOrderDetailQuery(pebExtMainOrderDetailQueryReqBO);
        // Any non-success code is reported with the fixed code 191040, and the remote description
        // is dropped.
        if (!"0000".equals(pebExtMainOrderDetailQueryRspBO.getRespCode())) {
            throw new FscBusinessException("191040", "查询订单详情出错");
        }
        PebOrdStakeholderRspBO pebOrdStakeholderRspBO = pebExtMainOrderDetailQueryRspBO.getOrdStakeholderRspBO();
        return pebOrdStakeholderRspBO;
    }

    //获取订单关联的发票地址信息
    private FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO checkInvoiceParam(String orgId) {
        // Validates that the buyer organisation has both a default invoice and a default invoice
        // address before returning, so callers can dereference both.
        FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO = new FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO();
        // orgId must be a decimal number; null or blank throws NumberFormatException, which
        // reaches the catch block of onMessage.
        fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO.setOrgId(Long.valueOf(orgId));
        FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO = fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService.qryMain(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO);
        if (!"0000".equals(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getRespCode())) {
            throw new FscBusinessException("191014", fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getRespDesc());
        }
        // Both missing-data cases use code 191014, the same code as a failed remote call, and are
        // told apart only by the message.
        if (null == fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO()) {
            throw new FscBusinessException("191014", "下游带动上游开票时，上游默认收票地址不能为空");
        }
        if (null == fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO()) {
            throw new FscBusinessException("191014", "下游带动上游开票时，上游默认发票不能为空");
        }
        return fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO;
    }

    //更新预单据信息（失败）
    private void updatePreFailInfo(Long preId, String failInfo) {
        // Marks the pre record failed and stores the given text as its execution result, stamped
        // with the current time.
        FscAutoSettlePreUpdateBusiReqBO fscAutoSettlePreUpdateBusiReqBO = new FscAutoSettlePreUpdateBusiReqBO();
        fscAutoSettlePreUpdateBusiReqBO.setPreId(preId);
        //处理失败
        fscAutoSettlePreUpdateBusiReqBO.setPreStatus(FscConstants.FSC_PRE_STATUS.DEAL_FAIL);
        fscAutoSettlePreUpdateBusiReqBO.setExecuteResult(failInfo);
        fscAutoSettlePreUpdateBusiReqBO.setUpdateDate(new Date());
        //更新预单据表
        fscAutoSettlePreUpdateBusiService.updatePreData(fscAutoSettlePreUpdateBusiReqBO);
    }

    //更新预单据信息成功
    private void updatePreSuccessInfo(Long preId, Long fscOrderId) {
        // Marks the pre record finished and links it to the settlement order id passed by
        // dealSuccessResult.
        FscAutoSettlePreUpdateBusiReqBO fscAutoSettlePreUpdateBusiReqBO = new FscAutoSettlePreUpdateBusiReqBO();
        fscAutoSettlePreUpdateBusiReqBO.setPreId(preId);
        fscAutoSettlePreUpdateBusiReqBO.setPreStatus(FscConstants.FSC_PRE_STATUS.DEAL_FINISH);
        fscAutoSettlePreUpdateBusiReqBO.setExecuteResult("处理成功");
        fscAutoSettlePreUpdateBusiReqBO.setUpdateDate(new Date());
        fscAutoSettlePreUpdateBusiReqBO.setFscOrderId(fscOrderId);
        //更新预单据表
        fscAutoSettlePreUpdateBusiService.updatePreData(fscAutoSettlePreUpdateBusiReqBO);
    }

    //更新批次号
    private void updateBatchNo(Long preId, Long fscOrderId) {
        // Sends only the pre id and, when known, the order id; how the batch number advances is
        // left to the update service, and batchDealSendMq reads the result back.
        FscAutoSettlePreUpdateBusiReqBO fscAutoSettlePreUpdateBusiReqBO = new FscAutoSettlePreUpdateBusiReqBO();
        fscAutoSettlePreUpdateBusiReqBO.setPreId(preId);
        if (fscOrderId != null) {
            fscAutoSettlePreUpdateBusiReqBO.setFscOrderId(fscOrderId);
        }
        //更新预单据表
        fscAutoSettlePreUpdateBusiService.updateBatchNo(fscAutoSettlePreUpdateBusiReqBO);
    }

    //发送mq
    private void sendMq(List<Long> fscOrderIds) {
        //同步ES
        for (Long fscOrderId : fscOrderIds) {
            // Despite the method name, each pass calls a service directly, and each pass finishes
            // for all ids before the next begins. Results are not inspected here; an exception
            // stops the remaining calls and reaches the catch block of onMessage after finished is
            // already set, so the order is not cancelled.
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        }
        //同步订单与订单关联表，与结算关联单状态表
        for (Long fscOrderId : fscOrderIds) {
            FscUocOrderRelUpdateCombReqBO fscUocOrderRelUpdateCombReqBO = new FscUocOrderRelUpdateCombReqBO();
            fscUocOrderRelUpdateCombReqBO.setFscOrderId(fscOrderId);
            fscUocOrderRelUpdateCombReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
            // Every related row of each order is set to the billing state.
            fscUocOrderRelUpdateCombReqBO.setRelState(FscConstants.FscRelStatus.BILLING);
            fscUocOrderRelUpdateCombService.dealRelUpdate(fscUocOrderRelUpdateCombReqBO);
        }
        //结算单推送财务(提交开票)
        for (Long fscOrderId : fscOrderIds) {
            FscPushNcFinanceIntfCombReqBO fscPushNcFinanceIntfCombReqBO = new FscPushNcFinanceIntfCombReqBO();
            fscPushNcFinanceIntfCombReqBO.setFscOrderId(fscOrderId);
            // The push flag selects the invoice submission.
            fscPushNcFinanceIntfCombReqBO.setPushFlag(FscConstants.PUSH_NC_FLAG.PUSH_INVOICE);
            fscPushNcFinanceIntfCombService.dealPushNcFinanceData(fscPushNcFinanceIntfCombReqBO);
        }
    }

    //批次未处理完时更新批次号并发送下一批次消息
    private void batchDealSendMq(FscAutoSettleWithOrderConsumerBO fscAutoSettleWithOrderConsumerBO, Long fscOrderId, int totalPage) {
        // Must run before the pre record is read back, because the next message takes its batch
        // number from the stored record rather than from batchNo + 1.
        updateBatchNo(fscAutoSettleWithOrderConsumerBO.getPreId(), fscOrderId);
        FscAutoSettlePrePO fscAutoSettlePrePO = new FscAutoSettlePrePO();
        fscAutoSettlePrePO.setPreId(fscAutoSettleWithOrderConsumerBO.getPreId());
        // A missing pre record would leave this result null and fail on the next batch number
        // read.
        FscAutoSettlePrePO fscAutoSettlePrePOResult = fscAutoSettlePreMapper.getModelBy(fscAutoSettlePrePO);
        FscAutoSettleWithOrderConsumerBO fscAutoSettleOrderConsumerBO = new FscAutoSettleWithOrderConsumerBO();
        fscAutoSettleOrderConsumerBO.setSupplierId(fscAutoSettleWithOrderConsumerBO.getSupplierId());
        fscAutoSettleOrderConsumerBO.setSettleType(FscConstants.ORDER_TYPE.WITH_ORDER);
        fscAutoSettleOrderConsumerBO.setBatchNo(fscAutoSettlePrePOResult.getBatchNo());
        fscAutoSettleOrderConsumerBO.setSettleDate(fscAutoSettleWithOrderConsumerBO.getSettleDate());
        fscAutoSettleOrderConsumerBO.setPreId(fscAutoSettleWithOrderConsumerBO.getPreId());
        // The order id is carried forward so the next batch adds its page to the same order;
        // settle date and supplier are copied unchanged.
        fscAutoSettleOrderConsumerBO.setFscOrderId(fscOrderId);
        // totalPage is fixed at the value known to batch 1, so the run length does not change
        // while it runs.
        fscAutoSettleOrderConsumerBO.setTotalPage(totalPage);
        fscAutoSettleWithOrderProvider.send(new ProxyMessage(FSC_AUTO_SETTLE_WITH_ORDER_TOPIC, FSC_AUTO_SETTLE_WITH_ORDER_TAG, JSON.toJSONString(fscAutoSettleOrderConsumerBO)));
    }

    //处理成功结果
    private void dealSuccessResult(Long preId, List<Long> fscOrderIds) {
        //更新预单据信息
        updatePreSuccessInfo(preId, fscOrderIds.get(0));
        //生成应付
        createShouldPay(fscOrderIds.get(0));
        //发送mq流程操作
        sendMq(fscOrderIds);
    }

    //记录失败日志
    private void writeFailLog(Long fscOrderId, String failDesc, Integer type) {
        // The order id is stored as the failed object; the type tells a cancel failure from a
        // should-pay failure.
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(fscOrderId);
        fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(failDesc);
        fscOrderFailLogUpdateBusiReqBO.setBusiFailTime(new Date());
        fscOrderFailLogUpdateBusiReqBO.setBusiType(type);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }

    //新增应付
    private void createShouldPay(Long fscOrderId) {
        //应付产生逻辑
        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        // Creates a should-pay only when the order's related rows have exactly one distinct pay
        // stage. No rows, or two or more stages, return without creating anything.
        fscOrderRelationPO.setFscOrderId(fscOrderId);
        //去重后的付款阶段
        List<Integer> payStageList = fscOrderRelationMapper.qryPayStage(fscOrderRelationPO);
        if (CollectionUtils.isEmpty(payStageList)) {
            return;
        }
        //如果只有一个付款阶段 说明是预付款 应付-目前仅支持预付款
        if (payStageList.size() == 1) {
            //查询生单出来的订单
            FscOrderPO fscOrderPOCon = new FscOrderPO();
            fscOrderPOCon.setFscOrderId(fscOrderId);
            // The should-pay copies the created order's number, total charge, payer, payee and
            // repayment time; the due date equals that repayment time.
            FscOrderPO fscOrderPO = fscOrderMapper.getModelBy(fscOrderPOCon);
            List<FscShouldPayBO> fscShouldPayBOS = new ArrayList<>();
            FscShouldPayBO fscShouldPayBO = new FscShouldPayBO();
            fscShouldPayBO.setShouldPayType(FscConstants.ShouldPayType.ADVANCE_PAY);
            fscShouldPayBO.setObjectType(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER);
            fscShouldPayBO.setObjectId(fscOrderId);
            fscShouldPayBO.setObjectNo(fscOrderPO.getOrderNo());
            // Should-pay type is advance payment against the settlement order, with period pay
            // type.
            fscShouldPayBO.setPayType(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD);
            fscShouldPayBO.setShouldPayAmount(fscOrderPO.getTotalCharge());
            fscShouldPayBO.setPayeeId(fscOrderPO.getPayeeId());
            fscShouldPayBO.setPayeeName(fscOrderPO.getPayeeName());
            fscShouldPayBO.setPayerId(fscOrderPO.getPayerId());
            fscShouldPayBO.setPayerName(fscOrderPO.getPayerName());
            fscShouldPayBO.setShouldPayDate(fscOrderPO.getRepaymentTime());
            fscShouldPayBOS.add(fscShouldPayBO);
            FscPayShouldPayCreateAbilityReqBO fscPayShouldPayCreateAbilityReqBO = new FscPayShouldPayCreateAbilityReqBO();
            fscPayShouldPayCreateAbilityReqBO.setFscShouldPayBOS(fscShouldPayBOS);
            fscPayShouldPayCreateAbilityReqBO.setUserId(FscConstants.FSC_AUTO_USER.USER_ID);
            fscPayShouldPayCreateAbilityReqBO.setName("后台自动发起");
            //应付产生服务
            FscPayShouldPayCreateAbilityRspBO fscPayShouldPayCreateAbilityRspBO = fscPayShouldPayCreateAbilityService.dealShouldPayCreate(fscPayShouldPayCreateAbilityReqBO);
            // A failure is only written to the fail log and is not thrown, so dealSuccessResult
            // still goes on to the syncs and the finance push.
            if (!"0000".equals(fscPayShouldPayCreateAbilityRspBO.getRespCode())) {
                //记录单据失败表-应付产生失败
                writeFailLog(fscOrderId, fscPayShouldPayCreateAbilityRspBO.getRespDesc(), FscConstants.FscOrderFailRetansBusiType.FSC_ALL_PRE_CREATE_SHOULD_PAY_FAIL);
            }
        }
    }

}
