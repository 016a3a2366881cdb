/*
 * Takes a queued request listing settlement orders and drives each eligible order through the
 * tax-control red invoice flow (the logs call it 发票红冲, invoice red reversal). For each order, the
 * code creates red confirmation applications, uploads each one and branches on the confirmation
 * status returned. Status "1" issues the red invoice, saves it, updates stock settlement orders,
 * pushes reversals to financial sharing and resubmits the invoice once per order. Status "2"
 * notifies the order's users and queues a red invoice task row. Each order's failures are caught
 * and logged so the next order still runs. At the end, every requested order is resynced to the
 * search index and announced on the invoice sync topic.
 */
package com.zenronix.fsc.bill.consumer;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.bill.ability.bo.FscReapplyBillInvoiceByHxAbilityReqBO;
import com.zenronix.fsc.bill.atom.api.FscSendSaleOrderAtomService;
import com.zenronix.fsc.bill.atom.api.FscSendStockOrderAtomService;
import com.zenronix.fsc.bill.atom.bo.FscSendSaleOrderAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscSendStockOrderAtomReqBO;
import com.zenronix.fsc.bill.busi.api.FscBillRedInvoiceConfirmOrderAddBusiService;
import com.zenronix.fsc.bill.busi.api.FscBillRedInvoiceConfirmOrderDownloadBusiService;
import com.zenronix.fsc.bill.busi.api.FscBillRedInvoiceConfirmOrderIssuedBusiService;
import com.zenronix.fsc.bill.busi.api.FscBillRedInvoiceConfirmOrderUploadBusiService;
import com.zenronix.fsc.bill.busi.api.FscBillRedInvoiceSaveBusiService;
import com.zenronix.fsc.bill.busi.api.FscBillSettlementOrderUpdateBusiService;
import com.zenronix.fsc.bill.busi.api.FscBillStockOrderUpdateBusiService;
import com.zenronix.fsc.bill.busi.api.FscCrcInvoicSubmitBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceConfirmOrderAddReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceConfirmOrderAddRspBO;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceConfirmOrderIssuedReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceConfirmOrderIssuedRspBO;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceConfirmOrderUploadReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceConfirmOrderUploadRspBO;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceSaveReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceSaveRspBO;
import com.zenronix.fsc.bill.busi.bo.FscBillStockOrderUpdateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillStockOrderUpdateBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscCrcInvoicSubmitBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscCrcInvoicSubmitBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscRedInvoiceSyncReqBO;
import com.zenronix.fsc.busibase.atom.api.FscSendInvoiceMessageAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscSendMessageAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.SendMessageBO;
import com.zenronix.fsc.busibase.atom.bo.SendMessageReceiverBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscRedInvoiceTaskMapper;
import com.zenronix.fsc.dao.FscStockMapper;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscRedInvoiceTaskPO;
import com.zenronix.fsc.po.FscStockPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.umc.general.ability.api.UmcMemDetailQueryAbilityService;
import com.zenronix.umc.general.ability.api.UmcSendTodoAbilityService;
import com.zenronix.umc.general.ability.bo.UmcMemDetailQueryAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcMemDetailQueryAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcSendTodoAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcSendTodoAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcTodoBO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

/**
 * Acts as a ProxyMessageConsumer whose per-message state lives only in locals of onMessage, so the
 * fields hold just injected collaborators and configuration values.
 */
public class FscReapplyBillInvoiceByHxConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {
    private static final Logger log = LoggerFactory.getLogger(FscReapplyBillInvoiceByHxConsumer.class);

    @Autowired
    private FscBillRedInvoiceConfirmOrderAddBusiService fscBillRedInvoiceConfirmOrderAddBusiService;
    @Autowired
    private FscBillRedInvoiceConfirmOrderUploadBusiService fscBillRedInvoiceConfirmOrderUploadBusiService;
    @Autowired
    private FscBillRedInvoiceConfirmOrderDownloadBusiService fscBillRedInvoiceConfirmOrderDownloadBusiService;
    @Autowired
    private FscBillRedInvoiceConfirmOrderIssuedBusiService fscBillRedInvoiceConfirmOrderIssuedBusiService;
    @Autowired
    private FscBillRedInvoiceSaveBusiService fscBillRedInvoiceSaveBusiService;
    @Autowired
    private FscBillStockOrderUpdateBusiService fscBillStockOrderUpdateBusiService;
    @Autowired
    private FscSendStockOrderAtomService fscSendStockOrderAtomService;
    @Autowired
    private FscSendSaleOrderAtomService fscSendSaleOrderAtomService;
    /**
     * Receives, in one batch insert per order, the task rows built for confirmations that came
     * back with status "2".
     */
    @Autowired
    private FscRedInvoiceTaskMapper fscRedInvoiceTaskMapper;
    @Autowired
    private FscBillSettlementOrderUpdateBusiService fscBillSettlementOrderUpdateBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private UmcMemDetailQueryAbilityService umcMemDetailQueryAbilityService;
    @Autowired
    private FscSendInvoiceMessageAtomService fscSendInvoiceMessageAtomService;
    @Autowired
    private UmcSendTodoAbilityService umcSendTodoAbilityService;
    /**
     * Read by sendFinanceShare to find the order's stock rows with stockStatus 1 before deciding
     * on a stock reversal push.
     */
    @Autowired
    private FscStockMapper fscStockMapper;
    /**
     * Called at most once per order within a message, guarded by sendFscOrderIds, to resubmit the
     * invoice with invStatus 2.
     */
    @Autowired
    private FscCrcInvoicSubmitBusiService fscCrcInvoicSubmitBusiService;

    /**
     * Supplies the buyer name for status "2" task rows, looked up by order id and request tenant.
     */
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    /**
     * Supplies the blue invoice number for status "2" task rows, looked up by the invoice id taken
     * from the red apply id.
     */
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    /**
     * Topic and tag of the per-order invoice sync message sent from the finally block of
     * onMessage; both come from configuration properties.
     */
    @Value("${es.FSC_INVOICE_SYNC_TOPIC}")
    private String topic;
    @Value("${es.FSC_INVOICE_SYNC_TAG}")
    private String tag;
    /**
     * Producer that publishes those invoice sync messages, one per order id in the request.
     */
    @Resource(name = "fscSyncInvoiceListMqServiceProvider")
    private ProxyMessageProducer fscSyncInvoiceListMqServiceProvider;

    /**
     * Always returns CONSUME_SUCCESS, because the return sits in finally and Java discards any
     * exception still pending from the try or catch; only an exception raised inside the finally
     * block itself escapes.
     */
    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        log.info("发票红冲消费者开始-------------------------------");
        // The message content is JSON for the request object; besides the order ids it carries
        // user, org and tenant fields that later requests copy from it by JSON round trip.
        FscReapplyBillInvoiceByHxAbilityReqBO reqBO = JSON.parseObject(message.getContent(),FscReapplyBillInvoiceByHxAbilityReqBO.class);
        log.info("发票红冲消费者转换入参:{}",JSON.toJSONString(reqBO));
        List<Long> fscOrderIds = reqBO.getFscOrderIds();
        try {
            // Orders already resubmitted to tax control in this message; it keeps the submit to
            // one per order when several red apply ids of an order return status "1", and also
            // when an id repeats in the request.
            List<Long> sendFscOrderIds = new ArrayList<>();
            for (Long fscOrderId : fscOrderIds) {
                // Per-order try: any exception from here on is logged by the catch below and the
                // loop moves to the next order id.
                try {
                    FscOrderPO info = new FscOrderPO();
                    info.setFscOrderId(fscOrderId);
                    // getModelBy returns the stored order; if no row matches, the getInvStatus call
                    // below fails and ends this order through the catch below; the next order still
                    // runs.
                    info = fscOrderMapper.getModelBy(info);
                    // Only orders with invoice status 0 or 1 go on; any other status, including
                    // null, skips the order without a log line, though it is still resynced in
                    // finally.
                    if(!Arrays.asList(0, 1).contains(info.getInvStatus())) {
                        continue;
                    }
                    // Holds status "2" tasks for this order only; they are inserted after all its
                    // red apply ids have passed, so an exception on a later id leaves the
                    // collected tasks unsaved.
                    List<FscRedInvoiceTaskPO> fscRedInvoiceTaskPOList = new ArrayList<>();
                    FscBillRedInvoiceConfirmOrderAddReqBO redInvoiceConfirmOrderAddReqBO = new FscBillRedInvoiceConfirmOrderAddReqBO();
                    redInvoiceConfirmOrderAddReqBO.setFscOrderId(fscOrderId);
                    // The add call yields the red apply ids to process; every call in this chain
                    // treats any respCode other than "0000" as failure and throws, ending this
                    // order.
                    FscBillRedInvoiceConfirmOrderAddRspBO fscBillRedInvoiceConfirmOrderAddRspBO = fscBillRedInvoiceConfirmOrderAddBusiService.redInvoiceConfirmOrderAdd(redInvoiceConfirmOrderAddReqBO);
                    if (!"0000".equals(fscBillRedInvoiceConfirmOrderAddRspBO.getRespCode())) {
                        throw new ZTBusinessException(fscBillRedInvoiceConfirmOrderAddRspBO.getRespDesc());
                    }
                    // Each red apply id is uploaded on its own and its confirmation status picks
                    // the branch, so one order can yield both issued red invoices and pending
                    // tasks.
                    for (String redApplyId : fscBillRedInvoiceConfirmOrderAddRspBO.getRedApplyIds()) {
                        FscBillRedInvoiceConfirmOrderUploadReqBO fscBillRedInvoiceConfirmOrderUploadReqBO = new FscBillRedInvoiceConfirmOrderUploadReqBO();
                        fscBillRedInvoiceConfirmOrderUploadReqBO.setRedConfirmApplyNum(redApplyId);
                        fscBillRedInvoiceConfirmOrderUploadReqBO.setFscOrderId(fscOrderId);
                        FscBillRedInvoiceConfirmOrderUploadRspBO redInvoiceConfirmOrderUploadRspBO = fscBillRedInvoiceConfirmOrderUploadBusiService.redInvoiceConfirmOrderUpload(fscBillRedInvoiceConfirmOrderUploadReqBO);
                        if (!"0000".equals(redInvoiceConfirmOrderUploadRspBO.getRespCode())) {
                            throw new ZTBusinessException(redInvoiceConfirmOrderUploadRspBO.getRespDesc());
                        }
                        // Status "1", which getConfirmStatus labels as needing no confirmation,
                        // lets the red invoice be issued right away: issue, save, stock update,
                        // financial sharing, then resubmit.
                        if ("1".equals(redInvoiceConfirmOrderUploadRspBO.getConfirmStatus())) {
                            //开具红字确认单
                            FscBillRedInvoiceConfirmOrderIssuedReqBO fscBillRedInvoiceConfirmOrderIssuedReqBO = new FscBillRedInvoiceConfirmOrderIssuedReqBO();
                            fscBillRedInvoiceConfirmOrderIssuedReqBO.setRedConfirmApplyNum(redApplyId);
                            fscBillRedInvoiceConfirmOrderIssuedReqBO.setFscOrderId(fscOrderId);
                            FscBillRedInvoiceConfirmOrderIssuedRspBO fscBillRedInvoiceConfirmOrderIssuedRspBO = fscBillRedInvoiceConfirmOrderIssuedBusiService.redInvoiceConfirmOrderIssued(fscBillRedInvoiceConfirmOrderIssuedReqBO);
                            if (!"0000".equals(fscBillRedInvoiceConfirmOrderIssuedRspBO.getRespCode())) {
                                throw new ZTBusinessException(fscBillRedInvoiceConfirmOrderIssuedRspBO.getRespDesc());
                            }
                            log.info("开始保存红字发票-----------------------");
                            //保存信息
                            FscBillRedInvoiceSaveReqBO redInvoiceSaveReqBO = JSON.parseObject(JSON.toJSONString(fscBillRedInvoiceConfirmOrderIssuedRspBO), FscBillRedInvoiceSaveReqBO.class);
                            redInvoiceSaveReqBO.setFscOrderId(fscOrderId);
                            // The invoice id is the part of the red apply id before the first
                            // hyphen: "12345-2" gives 12345, and an id with no hyphen is parsed
                            // whole; a non-numeric prefix throws NumberFormatException and ends
                            // the order.
                            redInvoiceSaveReqBO.setInvoiceId(Long.parseLong(redApplyId.split("-")[0]));
                            // Tenant comes from the stored order here, whereas the status "2"
                            // branch takes tenant from the request.
                            redInvoiceSaveReqBO.setSysTenantId(info.getSysTenantId());
                            redInvoiceSaveReqBO.setSysTenantName(info.getSysTenantName());
                            FscBillRedInvoiceSaveRspBO fscBillRedInvoiceSaveRspBO = fscBillRedInvoiceSaveBusiService.redInvoiceSave(redInvoiceSaveReqBO);
                            if(!"0000".equals(fscBillRedInvoiceSaveRspBO.getRespCode())) {
                                throw new ZTBusinessException(fscBillRedInvoiceSaveRspBO.getRespDesc());
                            }
                            //入出库结算单
                            FscBillStockOrderUpdateBusiReqBO fscBillStockOrderUpdateBusiReqBO = new FscBillStockOrderUpdateBusiReqBO();
                            fscBillStockOrderUpdateBusiReqBO.setFscOrderId(fscOrderId);
                            // Runs only after the red invoice save succeeded, so stock settlement
                            // orders are updated for an order that already has its red invoice
                            // recorded.
                            FscBillStockOrderUpdateBusiRspBO fscBillStockOrderUpdateBusiRspBO = fscBillStockOrderUpdateBusiService.billStockOrderUpdate(fscBillStockOrderUpdateBusiReqBO);
                            if (!"0000".equals(fscBillStockOrderUpdateBusiRspBO.getRespCode())) {
                                throw new ZTBusinessException(fscBillStockOrderUpdateBusiRspBO.getRespDesc());
                            }
                            //推送财务共享
                            sendFinanceShare(reqBO, fscOrderId,info);
                            // Runs after the financial sharing reversal; the membership check
                            // stops a second status "1" id of the same order from submitting
                            // again.
                            if(!sendFscOrderIds.contains(fscOrderId)) {
                                // Built from the request by JSON copy, then pinned to this order
                                // with serviceFee false and invStatus 2.
                                FscCrcInvoicSubmitBusiReqBO fscCrcInvoicSubmitBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscCrcInvoicSubmitBusiReqBO.class);
                                fscCrcInvoicSubmitBusiReqBO.setOrderId(fscOrderId);
                                fscCrcInvoicSubmitBusiReqBO.setServiceFee(false);
                                fscCrcInvoicSubmitBusiReqBO.setInvStatus(2);
                                // Submission failures do not throw: an exception or a non-"0000"
                                // reply records a reason on the order through updateInvoiceState,
                                // and nothing done earlier for the order is undone here.
                                FscCrcInvoicSubmitBusiRspBO fscCrcInvoicSubmitBusiRspBO =null;
                                try {
                                    fscCrcInvoicSubmitBusiRspBO = fscCrcInvoicSubmitBusiService.InvoicSubmit(fscCrcInvoicSubmitBusiReqBO);
                                } catch (Exception e) {
                                    // The stored reason is the order id followed by the text for a
                                    // system error, for example "42系统异常" for order 42.
                                    updateInvoiceState(info, FscConstants.ORDER_INVOICING_STATE.FAIL, info.getFscOrderId()+"系统异常");
                                    log.info("结算单id:{},推送税控开票申请系统异常,异常原因:{}",info.getFscOrderId(),e.getMessage());
                                }
                                if (fscCrcInvoicSubmitBusiRspBO != null && !"0000".equals(fscCrcInvoicSubmitBusiRspBO.getRespCode())){
                                    updateInvoiceState(info,FscConstants.ORDER_INVOICING_STATE.FAIL, fscCrcInvoicSubmitBusiRspBO.getRespDesc());
                                    log.info("结算单id:{},推送税控开票申请失败,失败原因:{}",info.getFscOrderId(),fscCrcInvoicSubmitBusiRspBO.getRespDesc());
                                }
                                // The id is marked even when submission failed, so later status
                                // "1" ids of the same order do not retry it within this message.
                                sendFscOrderIds.add(fscOrderId);
                            }
                        } else if("2".equals(redInvoiceConfirmOrderUploadRspBO.getConfirmStatus())){
                            FscOrderPO fscOrderPO = new FscOrderPO();
                            fscOrderPO.setFscOrderId(fscOrderId);
                            // Reloads the order instead of reusing info; sendMessage and
                            // sendNotice read its order number, swap user, state and creator.
                            fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
                            sendMessage(fscOrderPO);
                            sendNotice(fscOrderPO);
                            FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
                            // These lookups key on the loop's fscOrderId, so each order in the request
                            // resolves against its own rows.
                            fscOrderInvoicePO.setFscOrderId(fscOrderId);
                            fscOrderInvoicePO.setSysTenantId(reqBO.getSysTenantId());
                            // Keyed by the request's tenant rather than the stored order's tenant.
                            fscOrderInvoicePO = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePO);
                            FscInvoicePO fscInvoicePO = new FscInvoicePO();
                            fscInvoicePO.setInvoiceId(Long.parseLong(redApplyId.split("-")[0]));
                            fscInvoicePO.setFscOrderId(fscOrderId);
                            // If no invoice row matches, getInvoiceNo below throws and ends this
                            // order; the same holds for fscOrderInvoicePO at getBuyName.
                            fscInvoicePO = fscInvoiceMapper.getModelBy(fscInvoicePO);
                            FscRedInvoiceTaskPO fscRedInvoiceTaskPO = new FscRedInvoiceTaskPO();
                            // Task id comes from the shared Sequence generator; the blue invoice
                            // id uses the same hyphen prefix as the invoice lookup above.
                            fscRedInvoiceTaskPO.setId(Sequence.getInstance().nextId());
                            fscRedInvoiceTaskPO.setFscOrderId(fscOrderId);
                            fscRedInvoiceTaskPO.setBlueInvoiceId(Long.parseLong(redApplyId.split("-")[0]));
                            fscRedInvoiceTaskPO.setBlueInvoiceNo(fscInvoicePO.getInvoiceNo());
                            fscRedInvoiceTaskPO.setRedApplyId(redApplyId);
                            fscRedInvoiceTaskPO.setApplyTime(new Date());
                            // The confirmation UUID returned by the upload links the task row to
                            // the tax-side confirmation.
                            fscRedInvoiceTaskPO.setRedConfirmUuid(redInvoiceConfirmOrderUploadRspBO.getRedConfirmUuid());
                            fscRedInvoiceTaskPO.setCreateOperUserId(reqBO.getUserId());
                            fscRedInvoiceTaskPO.setCreateOperUserName(reqBO.getUserName());
                            fscRedInvoiceTaskPO.setCreateOrgId(reqBO.getOrgId());
                            fscRedInvoiceTaskPO.setCreateOrgName(reqBO.getOrgName());
                            // New tasks start at status 0, and creator user and org fields are
                            // copied from the request.
                            fscRedInvoiceTaskPO.setTaskStatus(0);
                            fscRedInvoiceTaskPO.setBuyName(fscOrderInvoicePO.getBuyName());
                            fscRedInvoiceTaskPO.setSysTenantId(reqBO.getSysTenantId());
                            fscRedInvoiceTaskPO.setSysTenantName(reqBO.getSysTenantName());
                            log.info("线下联系税控确认任务表保存入参:{}",JSON.toJSONString(fscRedInvoiceTaskPO));
                            fscRedInvoiceTaskPOList.add(fscRedInvoiceTaskPO);
                        } else {
                            // Statuses other than "1" and "2" abort this order; an unlisted code gives
                            // an empty status text in the message.
                            String statusStr = getConfirmStatus(redInvoiceConfirmOrderUploadRspBO.getConfirmStatus());
                            throw new ZTBusinessException("当状态:"+statusStr+",请联系税控解决");
                        }
                    }
                    //保存红字确认任务
                    if (!ObjectUtil.isEmpty(fscRedInvoiceTaskPOList)) {
                        fscRedInvoiceTaskMapper.insertBatch(fscRedInvoiceTaskPOList);
                    }
                } catch (Exception e) {
                    // Only the exception message is logged, at info level, without the order id or
                    // stack trace.
                    log.info(e.getMessage());
                }
            }
        } catch (Exception e) {
            // Reached only for exceptions thrown outside the per-order try.
            log.info(e.getMessage());
        } finally {
            // The finally block resyncs the search index and sends one invoice sync message for
            // every id in the request, including ids skipped or failed, so the index
            // reflects whatever state each order ended in.
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderIdS(reqBO.getFscOrderIds());
            fscComOrderListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
            fscComOrderListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
            // The index resync runs once for the whole id list before the per-order sync messages
            // are sent.
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            for (Long fscOrderId : reqBO.getFscOrderIds()) {
                FscRedInvoiceSyncReqBO fscInvoiceSyncReqBO = new FscRedInvoiceSyncReqBO();
                fscInvoiceSyncReqBO.setFscOrderId(fscOrderId);
                fscInvoiceSyncReqBO.setSysTenantId(reqBO.getSysTenantId());
                fscInvoiceSyncReqBO.setSysTenantName(reqBO.getSysTenantName());
                // Each message body is JSON carrying one order id plus the request's tenant id and
                // name; the send time is logged as yyyy-MM-dd HH:mm:ss.
                ProxyMessage syncInvoiceBO = new ProxyMessage(topic, tag, JSONObject.toJSONString(fscInvoiceSyncReqBO));
                log.info("结算单id：{},同步发票消息发送时间：{}",fscOrderId,DateUtil.dateToStr(new Date(),"yyyy-MM-dd HH:mm:ss"));
                fscSyncInvoiceListMqServiceProvider.send(syncInvoiceBO);
            }
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
    }

    /**
     * Maps a tax-control confirmation status code to display text for the error message; codes "1"
     * to "11" have text, any other code gives an empty string, and a null code makes the string
     * switch throw NullPointerException, which the caller's per-order catch absorbs.
     */
    private String getConfirmStatus(String confirmStatus) {
        String statusStr = "";
        switch (confirmStatus){
            case "1":
                statusStr = "无需确认";
                break;
            case "2":
                statusStr = "销方录入待购方确认";
                break;
            case "3":
                statusStr = "购方录入待销方确认";
                break;
            case "4":
                statusStr = "购销双方已确认";
                break;
            case "5":
                statusStr = "作废（销方录入购方否认）";
                break;
            case "6":
                statusStr = "作废（购方录入销方否认）";
                break;
            case "7":
                statusStr = "作废（超过72小时未确认）";
                break;
            case "8":
                statusStr = "作废（发起方已撤销）";
                break;
            case "9":
                statusStr = "作废（确认后撤销）";
                break;
            case "10":
                statusStr = "作废（异常凭证）";
                break;
            case "11":
                statusStr = "待确认";
                break;
            default:
                break;
        }
        return statusStr;
    }

    /**
     * 推送财务共享系统
     */
    private void sendFinanceShare(FscReapplyBillInvoiceByHxAbilityReqBO reqBO, Long fscOrderId,FscOrderPO info) {
        // Sends reverse pushes (reverseStatus 1) to financial sharing, each only for a document
        // synced before; ObjectUtil.isEmpty guards null so the unboxing in == 1 runs only on a
        // present value.
        if(!ObjectUtil.isEmpty(info.getOrderSyncState()) && info.getOrderSyncState() == 1) {
            // The sale order push copies request fields by JSON round trip, then sets this order
            // id.
            FscSendSaleOrderAtomReqBO fscSendSaleOrderAtomReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscSendSaleOrderAtomReqBO.class);
            fscSendSaleOrderAtomReqBO.setFscOrderId(fscOrderId);
            fscSendSaleOrderAtomReqBO.setReverseStatus(1);
            log.info("推送数控完成-推送财务共享销售结算单逆向入参:{}", fscSendSaleOrderAtomReqBO);
            fscSendSaleOrderAtomService.sendSaleOrderToFinancialSharing(fscSendSaleOrderAtomReqBO);
        }
        FscStockPO fscStockPO = new FscStockPO();
        fscStockPO.setFscOrderId(fscOrderId);
        fscStockPO.setStockStatus(1);
        List<FscStockPO> fscStockPOList = fscStockMapper.getList(fscStockPO);
        // Only the first matching row's syncState decides, however many stock rows have
        // stockStatus 1; an empty list skips the stock push.
        if (!ObjectUtil.isEmpty(fscStockPOList) && fscStockPOList.get(0).getSyncState() == 1) {
            FscSendStockOrderAtomReqBO fscSendStockOrderAtomReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscSendStockOrderAtomReqBO.class);
            fscSendStockOrderAtomReqBO.setFscOrderId(fscOrderId);
            fscSendStockOrderAtomReqBO.setReverseStatus(1);
            log.info("推送数控完成-推送财务共享销售出入库单逆向入参:{}", fscSendStockOrderAtomReqBO);
            fscSendStockOrderAtomService.sendStockOrderToFinancialSharing(fscSendStockOrderAtomReqBO);
        }
    }


    /**
     * 发送红字确认单站内信
     * @param fscOrderPO
     */
    private void sendMessage(FscOrderPO fscOrderPO){

        // Builds a single in-site message for the order's swap user with task code
        // RED_INVOICE_NOTICE, sender id "1" and the current time as yyyy-MM-dd HH:mm:ss.
        FscSendMessageAtomReqBO fscSendMessageAtomReqBO = new FscSendMessageAtomReqBO();
        List<SendMessageBO> sendMessageBOList = new ArrayList<>();
        SendMessageBO sendMessageBO = new SendMessageBO();
        sendMessageBO.setSaleOrderNo(fscOrderPO.getOrderNo());
        sendMessageBO.setSendMessageDate(DateUtil.dateToStr(new Date(),"yyyy-MM-dd HH:mm:ss"));
        sendMessageBO.setTaskCode("RED_INVOICE_NOTICE");
        sendMessageBO.setSendId("1");//发送客户id
        sendMessageBO.setSendName("系统管理员");
        //查询手机号
        UmcMemDetailQueryAbilityReqBO umcMemDetailQueryAbilityReqBO = new UmcMemDetailQueryAbilityReqBO();
        // The receiver's name and mobile come from the member detail query keyed by the order's
        // swapUserId, which is also the receiver id.
        umcMemDetailQueryAbilityReqBO.setMemId(fscOrderPO.getSwapUserId());
        log.info("调用会员中心接口查询手机号入参：{}", JSON.toJSON(umcMemDetailQueryAbilityReqBO));
        UmcMemDetailQueryAbilityRspBO umcMemDetailQueryAbilityRspBO = umcMemDetailQueryAbilityService.memDetailQuery(umcMemDetailQueryAbilityReqBO);
        log.info("调用会员中心接口查询手机号出参：{}", JSON.toJSON(umcMemDetailQueryAbilityRspBO));
        List<SendMessageReceiverBO> sendMessageReceiverBOList = new ArrayList<>();
        SendMessageReceiverBO sendMessageReceiverBO = new SendMessageReceiverBO();
        sendMessageReceiverBO.setReceiverId(String.valueOf(fscOrderPO.getSwapUserId()));
        // Assumes the member query returns detail info; a missing detail object throws here and
        // ends that order.
        sendMessageReceiverBO.setReceiverName(umcMemDetailQueryAbilityRspBO.getUmcMemDetailInfoAbilityRspBO().getMemName2());
        sendMessageReceiverBO.setMobileNumber(umcMemDetailQueryAbilityRspBO.getUmcMemDetailInfoAbilityRspBO().getRegMobile());
        sendMessageReceiverBOList.add(sendMessageReceiverBO);
        sendMessageBO.setReceiverBOList(sendMessageReceiverBOList);
        sendMessageBOList.add(sendMessageBO);
        fscSendMessageAtomReqBO.setSendMessageBOList(sendMessageBOList);
        log.info("发送站内信入参:{}", JSON.toJSONString(fscSendMessageAtomReqBO));
        // The send result is not read, so a send that reports failure does not stop the order.
        fscSendInvoiceMessageAtomService.sendMessageAtomService(fscSendMessageAtomReqBO);
    }

    /**
     * Sends one unread to-do to the order's creator asking that the red confirmation be handled
     * within 72 hours, linked to the settlement detail page.
     */
    private void sendNotice(FscOrderPO fscOrderPO) {
        UmcSendTodoAbilityReqBO sendTodoAbilityReqBO = new UmcSendTodoAbilityReqBO();
        ArrayList<UmcTodoBO> todoBos = new ArrayList<>();
        UmcTodoBO umcTodoBO = new UmcTodoBO();
        // nextInt(1000, 10000) gives 1000 to 9999, so order 42 gets a busiId such as "42-5831";
        // the same value serves as busiId, businessUnid and the messageMarkId query parameter.
        int number = ThreadLocalRandom.current().nextInt(1000, 10000);
        String busiId = fscOrderPO.getFscOrderId() + "-" + number;
        umcTodoBO.setBusiId(busiId);
        umcTodoBO.setTodoName("【示例商城】结算单：" + fscOrderPO.getOrderNo() + "存在红字确认单，请在72小时内完成处理");
        umcTodoBO.setTodoItemCode("RED_INVOICE_NOTICE");
        umcTodoBO.setTodoItemName("发票红冲确认");
        umcTodoBO.setTodoUrl("matchTradeStatementDetails");
        // The suffix joins order id, order state, order number, type=unShow and busiId as query
        // parameters without URL encoding.
        umcTodoBO.setUrlSuffix("?fscOrderId=" + fscOrderPO.getFscOrderId()+ "&status=" + fscOrderPO.getOrderState() + "&fscOrderNo=" + fscOrderPO.getOrderNo() + "&type=unShow&messageMarkId=" + busiId);
        umcTodoBO.setTodoModuleCode("settle");
        umcTodoBO.setTodoModuleName("发票红冲确认发送通知");
        // String.valueOf turns a null creator id into the text "null".
        umcTodoBO.setCandidateOperId(String.valueOf(fscOrderPO.getCreateOperId()));
        umcTodoBO.setCandidateOperName(fscOrderPO.getCreateOperName());
        umcTodoBO.setCreateOperId("1");
        umcTodoBO.setCreateOperName("admin");
        umcTodoBO.setBusinessUnid(busiId);
        umcTodoBO.setCurnode("需求单作废通知");
        umcTodoBO.setFlowstatus("起草");
        umcTodoBO.setOrderId(fscOrderPO.getFscOrderId());
        todoBos.add(umcTodoBO);
        sendTodoAbilityReqBO.setTodoList(todoBos);
        sendTodoAbilityReqBO.setType("unread");
        sendTodoAbilityReqBO.setIsNew("1");
        log.info("发送通知参数：{}", JSON.toJSONString(sendTodoAbilityReqBO));
        // The to-do result is only logged; a failed send does not throw here unless the service
        // call itself throws.
        UmcSendTodoAbilityRspBO umcSendTodoAbilityRspBO = umcSendTodoAbilityService.sendTodo(sendTodoAbilityReqBO);
        log.info("发送通知出参：{}", JSON.toJSONString(umcSendTodoAbilityRspBO));
    }

    /**
     * Writes memo into invoicingFailReason of the row whose id matches the given order; the set
     * object carries no other field.
     */
    private void updateInvoiceState(FscOrderPO fscOrderPO, Integer state, String memo){
        FscOrderPO set = new FscOrderPO();
        FscOrderPO where = new FscOrderPO();
        set.setInvoicingFailReason(memo);
        where.setFscOrderId(fscOrderPO.getFscOrderId());
        fscOrderMapper.updateBy(set, where);
    }

}
