/*
 * Consumes invoice-submission messages, runs the Sz submission for one settlement order, records
 * the outcome and then fans out follow-up work. onMessage parses the message, calls the busi
 * service, and picks a log status (2 on respCode "0000", 0 on another code, 1 on an exception);
 * failures also publish a rollback message. Its finally block then updates the order and log rows,
 * re-reads every log row of the order, and calls sycnFinance only when all of them have status 2
 * and this attempt succeeded. sendMq, deleting the "billOrderId" cache key and returning
 * CONSUME_SUCCESS run on every outcome.
 */
package com.zenronix.fsc.bill.consumer;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.cache.CacheClient;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.bill.atom.api.FscSendFeeServiceOrderAtomService;
import com.zenronix.fsc.bill.atom.bo.FscSendFeeServiceOrderAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscSendFeeServiceOrderAtomRspBO;
import com.zenronix.fsc.bill.atom.bo.FscSendSaleOrderAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscSendStockOrderAtomReqBO;
import com.zenronix.fsc.bill.busi.api.FscCrcInvoiceSubmitToSzBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceFailToRollBackOrderBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscCrcInvoiceSubmitToSzBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscCrcInvoiceSubmitToSzBusiRspBO;
import com.zenronix.fsc.busibase.atom.api.FscSendInvoiceMessageAtomService;
import com.zenronix.fsc.busibase.atom.api.FscStockOperAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscSendMessageAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscStockOperAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.SendMessageBO;
import com.zenronix.fsc.busibase.atom.bo.SendMessageReceiverBO;
import com.zenronix.fsc.common.ability.api.FscBillMailSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscBillMailListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscSubmitInvoiceSzLogMapper;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscSubmitInvoiceSzLogPO;
import com.zenronix.umc.general.ability.api.UmcDycMemberQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcDycMemberQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcDycMemberQryDetailAbilityRspBO;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

/**
 * 守正开票消费者
 **/
public class FscInvoiceSubmitToSzConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscInvoiceSubmitToSzConsumer.class);

    /**
     * Performs the submission itself; its respCode, requestId and createStockOrderResult decide
     * the log row contents and whether finance sync runs.
     */
    @Autowired
    private FscCrcInvoiceSubmitToSzBusiService fscCrcInvoiceSubmitToSzBusiService;

    /**
     * One row per submission attempt: onMessage updates the row named by invoiceLogId, then lists
     * all rows of the order to decide on the finance sync.
     */
    @Autowired
    private FscSubmitInvoiceSzLogMapper fscSubmitInvoiceSzLogMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscSendFeeServiceOrderAtomService fscSendFeeServiceOrderAtomService;

    @Autowired
    private FscSendInvoiceMessageAtomService fscSendInvoiceMessageAtomService;

    /**
     * Producer for the stock order push sent from sycnFinance; the topic and tag below fall back
     * to the text after the colon when the property is absent.
     */
    @Resource(name = "fscSendStockOrderAtomProducer")
    private ProxyMessageProducer fscSendStockOrderAtomProducer;

    @Value("${SEND_STOCK_ORDER_ATOM_TOPIC:RSEND_STOCK_ORDER_ATOM_TOPIC}")
    private String SEND_STOCK_ORDER_ATOM_TOPIC;

    @Value("${SEND_STOCK_ORDER_ATOM_TAG:SEND_STOCK_ORDER_ATOM_TAG}")
    private String SEND_STOCK_ORDER_ATOM_TAG;

    /**
     * Producer for the sale order push sent from sycnFinance before the stock order push.
     */
    @Resource(name = "fscSendSaleOrderAtomProducer")
    private ProxyMessageProducer fscSendSaleOrderAtomProducer;

    @Value("${SEND_SALE_ORDER_ATOM_TOPIC:RSEND_SALE_ORDER_ATOM_TOPIC}")
    private String SEND_SALE_ORDER_ATOM_TOPIC;

    @Value("${SEND_SALE_ORDER_ATOM_TAG:SEND_SALE_ORDER_ATOM_TAG}")
    private String SEND_SALE_ORDER_ATOM_TAG;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Resource
    private FscBillMailSyncAbilityService fscBillMailSyncAbilityService;

    @Resource
    private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;

    @Autowired
    private UmcDycMemberQryDetailAbilityService umcDycMemberQryDetailAbilityService;

    @Autowired
    private CacheClient cacheClient;

    /**
     * Used only by sendRollBackOrderMq, on the non-"0000" and exception paths of onMessage.
     */
    @Resource(name = "invoiceFailToRollBackOrderProducer")
    private ProxyMessageProducer invoiceFailToRollBackOrderProducer;

    @Value("${INVOICE_FAIL_TO_ROLL_BACK_ORDER_TOPIC:INVOICE_FAIL_TO_ROLL_BACK_ORDER_TOPIC}")
    private String INVOICE_FAIL_TO_ROLL_BACK_ORDER_TOPIC;

    @Value("${INVOICE_FAIL_TO_ROLL_BACK_ORDER_TAG:INVOICE_FAIL_TO_ROLL_BACK_ORDER_TAG}")
    private String INVOICE_FAIL_TO_ROLL_BACK_ORDER_TAG;

    /**
     * Called twice per reCreateStockOrder run, once for each operType.
     */
    @Autowired
    private FscStockOperAtomService fscStockOperAtomService;

    /**
     * The return sits in finally, so the broker gets CONSUME_SUCCESS whether the submission
     * succeeded, returned an error code or threw; the outcome is kept only in the log row and the
     * rollback message.
     */
    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {

        log.info("守正开票申请消费者开始-------------------------------");

        // The message body is the JSON form of the busi request; reqBO is read again inside
        // finally, so the order id, tenant and log id all come from here.
        FscCrcInvoiceSubmitToSzBusiReqBO reqBO = JSON.parseObject(message.getContent(), FscCrcInvoiceSubmitToSzBusiReqBO.class);
        log.info("守正开票申请消费者转换入参:{}", JSON.toJSONString(reqBO));

        // setPO gathers the new column values across the try, catch and finally branches; wherePO
        // gets only the log id and is filled in finally.
        FscSubmitInvoiceSzLogPO setPO = new FscSubmitInvoiceSzLogPO();
        FscSubmitInvoiceSzLogPO wherePO = new FscSubmitInvoiceSzLogPO();

        // syncMark drops to false on any failure path, which blocks sycnFinance even when earlier
        // log rows all succeeded; createStockOrderResult stays true unless the success response
        // says otherwise.
        Boolean syncMark = true;
        Boolean createStockOrderResult = true;
        try {
            FscCrcInvoiceSubmitToSzBusiRspBO rspBO = fscCrcInvoiceSubmitToSzBusiService.invoiceSubmitToSz(reqBO);
            // Only the exact code "0000" counts as success; status 0 marks a failure that the
            // service reported, as opposed to status 1 for a thrown exception.
            if (!("0000").equals(rspBO.getRespCode())) {
                setPO.setStatus(0);
                // requestId stays null when the response carries none, and the rollback message is
                // then sent with a null requestId.
                Long requestId =null;
                if(!ObjectUtil.isEmpty(rspBO.getRequestId())){
                    setPO.setRequestId(rspBO.getRequestId());
                    requestId = rspBO.getRequestId();
                }
                // An empty respDesc is replaced by a fixed Chinese message so the log row always
                // gets a fail reason.
                setPO.setFailReason(ObjectUtil.isEmpty(rspBO.getRespDesc())? "申请发票错误" : rspBO.getRespDesc());
                // 回滚结算单信息
                sendRollBackOrderMq(reqBO.getOrderId(), reqBO.getSysTenantId(),requestId);
                syncMark = false;
            } else {
                // Status 2 is the only value the log check in finally treats as success.
                setPO.setStatus(2);
                setPO.setRequestId(rspBO.getRequestId());
                // May be false, in which case sycnFinance re-creates the stock records before
                // pushing the stock order.
                createStockOrderResult = rspBO.getCreateStockOrderResult();
            }
        } catch (Exception e) {
            // Status 1 with the exception message; no requestId is known here, so the rollback is
            // sent with null.
            setPO.setStatus(1);
            setPO.setFailReason(e.getMessage());
            // 回滚结算单信息
            sendRollBackOrderMq(reqBO.getOrderId(), reqBO.getSysTenantId(),null);
            syncMark = false;
        } finally {
            // firstInvoiceApply is set to "1" on the order on every outcome, success or failure.
            FscOrderPO setOrderPO = new FscOrderPO();
            setOrderPO.setFirstInvoiceApply("1");
            FscOrderPO whereOrderPO = new FscOrderPO();
            whereOrderPO.setFscOrderId(reqBO.getOrderId());
            // Skips the order update when the message had no order id, so updateBy never runs with
            // an empty where clause.
            if(!ObjectUtil.isEmpty(whereOrderPO.getFscOrderId())){
                fscOrderMapper.updateBy(setOrderPO,whereOrderPO);
            }
            // Without invoiceLogId no log row is updated, and the outcome of this attempt is then
            // not visible to the check below.
            if(!ObjectUtil.isEmpty(reqBO.getInvoiceLogId())){
                wherePO.setId(reqBO.getInvoiceLogId());
                log.info("更新setPO:{},更新wherePO：{}",JSON.toJSONString(setPO),JSON.toJSONString(wherePO));
                fscSubmitInvoiceSzLogMapper.updateBy(setPO,wherePO);
            }

            FscSubmitInvoiceSzLogPO fscSubmitInvoiceSzLogPO = new FscSubmitInvoiceSzLogPO();
            fscSubmitInvoiceSzLogPO.setFscOrderId(reqBO.getOrderId());
            // The update above must come first: this query then sees this attempt's new status
            // alongside the earlier rows of the same order.
            List<FscSubmitInvoiceSzLogPO> fscSubmitInvoiceSzLogPOS = fscSubmitInvoiceSzLogMapper.getList(fscSubmitInvoiceSzLogPO);
            log.info("查询日志出参:{}", JSON.toJSONString(fscSubmitInvoiceSzLogPOS));
            // Counts rows whose status is not 2; for example statuses [2, 2, 0] give 1 and block
            // the sync, while [2, 2] give 0.
            Long failCount = fscSubmitInvoiceSzLogPOS.stream().filter(o -> !o.getStatus().equals(2)).count();
            // An empty log list blocks the sync even though its failCount is 0.
            if ((!ObjectUtil.isEmpty(fscSubmitInvoiceSzLogPOS)) && (failCount.equals(0L)) && syncMark) {
                log.info("正向同步开始-------入参:{}，createStockOrderResult = {}", JSON.toJSONString(reqBO), createStockOrderResult);
                sycnFinance(reqBO, createStockOrderResult);
            }
            // Runs for failures too, so the order, mail and invoice views are refreshed whatever
            // the outcome.
            sendMq(reqBO.getOrderId(), reqBO.getSysTenantId(), reqBO.getSysTenantName());
            // The cache entry for this order is removed after each message, keyed by "billOrderId"
            // plus the order id, for example "billOrderId123".
            String key = "billOrderId" + reqBO.getOrderId();
            cacheClient.delete(key);
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
    }


    /**
     * Branches on the stored order flow: monthly service fee orders get one synchronous push, and
     * all other orders get a notice plus two MQ pushes. Failures are only logged and never reach
     * onMessage's status.
     */
    private void sycnFinance(FscCrcInvoiceSubmitToSzBusiReqBO reqBO, Boolean createStockOrderResult) {

        FscOrderPO fscOrderPO1 = new FscOrderPO();
        fscOrderPO1.setFscOrderId(reqBO.getOrderId());
        fscOrderPO1.setSysTenantId(reqBO.getSysTenantId());
        // Looked up by order id and tenant id together; the loaded record supplies orderFlow and
        // the tenant fields passed to reCreateStockOrder.
        fscOrderPO1 =  fscOrderMapper.getModelBy(fscOrderPO1);


        if(FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(fscOrderPO1.getOrderFlow())){
            // The request is copied by serializing reqBO to JSON and parsing it into the target
            // type, which copies fields of the same name; fscOrderId is then set by hand from
            // orderId.
            FscSendFeeServiceOrderAtomReqBO fscSendFeeServiceOrderAtomReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscSendFeeServiceOrderAtomReqBO.class);
            fscSendFeeServiceOrderAtomReqBO.setFscOrderId(reqBO.getOrderId());
            log.info("推送数控完成-推送财务共享成交服务费结算单入参:{}", fscSendFeeServiceOrderAtomReqBO);
            FscSendFeeServiceOrderAtomRspBO fscSendFeeServiceOrderAtomRspBO = fscSendFeeServiceOrderAtomService.sendFeeServiceOrder(fscSendFeeServiceOrderAtomReqBO);
            if (!("0000").equals(fscSendFeeServiceOrderAtomRspBO.getRespCode())) {
                log.info("推送财务共享成交服务费结算单失败:{},结算单号：{}", fscSendFeeServiceOrderAtomRspBO.getRespDesc(), reqBO.getOrderId());
            }
        }else{

            // The completion notice goes out before the sale and stock pushes and only for the
            // non-fee branch.
            sendMessage(reqBO.getOrderId(),reqBO.getSysTenantId());

            FscSendSaleOrderAtomReqBO fscSendSaleOrderAtomReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscSendSaleOrderAtomReqBO.class);
            fscSendSaleOrderAtomReqBO.setFscOrderId(reqBO.getOrderId());
            log.info("推送数控完成-推送财务共享销售结算单入参:{}", fscSendSaleOrderAtomReqBO);
            ProxySendResult proxySendResult = fscSendSaleOrderAtomProducer.send(new ProxyMessage(
                    SEND_SALE_ORDER_ATOM_TOPIC,
                    SEND_SALE_ORDER_ATOM_TAG,
                    JSONObject.toJSONString(fscSendSaleOrderAtomReqBO)));
            // Anything other than the status string "SEND_OK" is only logged; no retry or rollback
            // follows.
            if (!"SEND_OK".equals(proxySendResult.getStatus())) {
                log.info("推送财务共享销售结算单MQ失败");
            }

            // The stock records are re-created before the stock order message is sent, so that
            // push follows the new records.
            if(!createStockOrderResult){
                reCreateStockOrder(fscOrderPO1.getFscOrderId(), fscOrderPO1.getSysTenantId(), fscOrderPO1.getSysTenantName());
            }
            // Built by the same JSON copy of reqBO as the sale order request.
            FscSendStockOrderAtomReqBO fscSendStockOrderAtomReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscSendStockOrderAtomReqBO.class);
            fscSendStockOrderAtomReqBO.setFscOrderId(reqBO.getOrderId());
            log.info("推送数控完成-推送财务共享销售出入库单入参:{}", fscSendStockOrderAtomReqBO);
            ProxySendResult proxySendResult1 = fscSendStockOrderAtomProducer.send(new ProxyMessage(
                    SEND_STOCK_ORDER_ATOM_TOPIC,
                    SEND_STOCK_ORDER_ATOM_TAG,
                    JSONObject.toJSONString(fscSendStockOrderAtomReqBO)));
            if (!"SEND_OK".equals(proxySendResult1.getStatus())) {
                log.info("推送财务共享销售出入库单MQ失败");
            }


        }



    }

    /**
     * Sends the INVOICE_FINISH_NOTICE message for one order to a single receiver, and only when
     * that member has a registered email.
     */
    private void sendMessage(Long fscOrderId, Long sysTenantId) {

        //查询结算单
        FscOrderPO selectPo = new FscOrderPO();
        selectPo.setFscOrderId(fscOrderId);
        selectPo.setSysTenantId(sysTenantId);
        // The order is loaded again here by id and tenant and is not shared with sycnFinance's own
        // lookup.
        FscOrderPO fscOrderPO = fscOrderMapper.getModelBy(selectPo);

        log.info("开票完成邮件结算单参数:{}", fscOrderPO.getOrderState());
        FscSendMessageAtomReqBO fscSendMessageAtomReqBO = new FscSendMessageAtomReqBO();
        List<SendMessageBO> sendMessageBOList = new ArrayList<>();
        //入参拼接
        SendMessageBO sendMessageBO = new SendMessageBO();
        sendMessageBO.setFscOrderNo(fscOrderPO.getOrderNo());
        sendMessageBO.setPurchaserName(fscOrderPO.getPurchaserName());
        sendMessageBO.setSupplierName(fscOrderPO.getSupplierName());
        //开票完成
        sendMessageBO.setTaskCode("INVOICE_FINISH_NOTICE");
        sendMessageBO.setSendId("1");
        sendMessageBO.setSendName("系统管理员");
        // The swap user takes priority; the creator is used only when swapUserId is empty.
        Long receiverId = ObjectUtil.isEmpty(fscOrderPO.getSwapUserId()) ? fscOrderPO.getCreateOperId() : fscOrderPO.getSwapUserId();
        // 根据会员ID查询会员信息
        UmcDycMemberQryDetailAbilityReqBO umcDycMemberQryDetailAbilityReqBO = new UmcDycMemberQryDetailAbilityReqBO();
        umcDycMemberQryDetailAbilityReqBO.setMemId(receiverId);
        // The registered email is read from the member detail of the chosen receiver id.
        UmcDycMemberQryDetailAbilityRspBO umcDycMemberQryDetailAbilityRspBO = umcDycMemberQryDetailAbilityService.qryMemberDetail(umcDycMemberQryDetailAbilityReqBO);
        // With no email the message list stays empty and no call is made; the else branch only
        // logs the order number.
        if(!ObjectUtil.isEmpty(umcDycMemberQryDetailAbilityRspBO.getMemberBO().getRegEmail())){
            List<SendMessageReceiverBO> sendMessageReceiverBOList = new ArrayList<>();
            SendMessageReceiverBO sendMessageReceiverBO = new SendMessageReceiverBO();
            sendMessageReceiverBO.setReceiverId(String.valueOf(receiverId));
            // The receiver name is always the order creator's name, even when the receiver id came
            // from swapUserId.
            sendMessageReceiverBO.setReceiverName(fscOrderPO.getCreateOperName());
            sendMessageReceiverBO.setEMail(umcDycMemberQryDetailAbilityRspBO.getMemberBO().getRegEmail());
            sendMessageReceiverBOList.add(sendMessageReceiverBO);
            sendMessageBO.setReceiverBOList(sendMessageReceiverBOList);
            sendMessageBOList.add(sendMessageBO);
            fscSendMessageAtomReqBO.setSendMessageBOList(sendMessageBOList);
            fscSendMessageAtomReqBO.setSysTenantId(sysTenantId);
            log.info("发送站内信入参:{}", JSON.toJSONString(fscSendMessageAtomReqBO));
            fscSendInvoiceMessageAtomService.sendMessageAtomService(fscSendMessageAtomReqBO);
        }else{
            log.info("为查询到邮箱:结算单：{}",fscOrderPO.getOrderNo());
        }

    }

    /**
     * Calls the order, bill mail and invoice sync services in that order, each with the same order
     * id, tenant id and tenant name.
     */
    private void sendMq(Long fscOrderId, Long sysTenantId, String sysTenantName) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComOrderListSyncAbilityReqBO.setSysTenantId(sysTenantId);
        fscComOrderListSyncAbilityReqBO.setSysTenantName(sysTenantName);
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);

        FscBillMailListSyncAbilityReqBO fscBillMailListSyncAbilityReqBO = new FscBillMailListSyncAbilityReqBO();
        fscBillMailListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscBillMailListSyncAbilityReqBO.setSysTenantId(sysTenantId);
        fscBillMailListSyncAbilityReqBO.setSysTenantName(sysTenantName);
        fscBillMailSyncAbilityService.syncBillMail(fscBillMailListSyncAbilityReqBO);

        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComInvoiceListSyncAbilityReqBO.setSysTenantId(sysTenantId);
        fscComInvoiceListSyncAbilityReqBO.setSysTenantName(sysTenantName);
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);
    }

    /**
     * Publishes a rollback request for the order with invType 0 and the requestId given, which may
     * be null; the send result is not checked.
     */
    private void sendRollBackOrderMq(Long fscOrderId, Long sysTenantId,Long requestId) {
        FscBillInvoiceFailToRollBackOrderBusiReqBO reqBO = new FscBillInvoiceFailToRollBackOrderBusiReqBO();
        reqBO.setFscOrderId(fscOrderId);
        reqBO.setSysTenantId(sysTenantId);
        reqBO.setRequestId(requestId);
        reqBO.setInvType(0);
        log.info("守正开票失败回滚重开发送消息入参:{}", JSON.toJSONString(reqBO));
        invoiceFailToRollBackOrderProducer.send(new ProxyMessage(
                INVOICE_FAIL_TO_ROLL_BACK_ORDER_TOPIC,
                INVOICE_FAIL_TO_ROLL_BACK_ORDER_TAG,
                JSONObject.toJSONString(reqBO)));
    }

    /**
     * The loop runs for i = 1 and 2, so dealStockOper is called twice, with operType 1 and then 2.
     */
    private void reCreateStockOrder(Long fscOrderId,Long sysTenantId,String sysTenantName){
        for(int i = 1;i<3;i++){
            FscStockOperAtomReqBO fscStockOperAtomReqBO = new FscStockOperAtomReqBO();
            fscStockOperAtomReqBO.setOperType(i);
            fscStockOperAtomReqBO.setFscOrderId(fscOrderId);
            // Each re-created record starts as UNSYNC in the financial sync state.
            fscStockOperAtomReqBO.setSyncState(FscConstants.FINANCIAL_SYNC_STATE_TYPE.UNSYNC);
            fscStockOperAtomReqBO.setSysTenantId(sysTenantId);
            fscStockOperAtomReqBO.setSysTenantName(sysTenantName);
            fscStockOperAtomService.dealStockOper(fscStockOperAtomReqBO);
        }
    }
}
