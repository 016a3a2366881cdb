/*
 * Handles one queued red-invoice reapply request per call. onMessage blocks for 30 seconds and
 * parses the message JSON into a request. It looks up the red invoice number, and the result picks
 * one of three branches. A successful lookup saves the invoice and marks the submit-log and task
 * rows. A lookup that throws or returns another code goes to saveRetrieveAgain, which queues a
 * retry and flags the order. All branches then publish a finish-check message and re-sync the
 * order, unless an exception has already left through the outer catch.
 */
package com.zenronix.fsc.bill.consumer;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.bill.ability.bo.FscReapplyBillInvoiceBySzAbilityReqBO;
import com.zenronix.fsc.bill.busi.api.FscBillRedInvoiceSaveToSzBusiService;
import com.zenronix.fsc.bill.busi.api.FscCrcInvoiceQryToSzBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceSaveToSzBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceSaveToSzBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscCrcInvoiceQryToSzBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscCrcInvoiceQryToSzBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscJudgmentInvoiceFinishBySzReqBO;
import com.zenronix.fsc.busibase.atom.api.FscSendInvoiceMessageAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscSendMessageAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.SendMessageBO;
import com.zenronix.fsc.busibase.atom.bo.SendMessageReceiverBO;
import com.zenronix.fsc.common.ability.api.FscBillMailSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscBillMailListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.dao.FscInvoiceRetrieveAgainMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscRedInvoiceTaskMapper;
import com.zenronix.fsc.dao.FscSubmitInvoiceSzLogMapper;
import com.zenronix.fsc.po.FscInvoiceRetrieveAgainPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscRedInvoiceTaskPO;
import com.zenronix.fsc.po.FscSubmitInvoiceSzLogPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.umc.general.ability.api.UmcMemDetailQueryAbilityService;
import com.zenronix.umc.general.ability.api.UmcSendTodoAbilityService;
import com.zenronix.umc.general.ability.bo.UmcMemDetailQueryAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcMemDetailQueryAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcSendTodoAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcSendTodoAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcTodoBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

/**
 * Consumes a red-invoice reapply message. It waits, looks up the red invoice number, and saves the
 * result when the lookup returns 0000, or queues a later lookup otherwise. It then asks for a
 * finish check and syncs the order.
 */
public class FscReapplyBillInvoiceBySzConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    /**
     * Used only for info-level logging; exceptions caught in this class are logged by message text
     * or not at all.
     */
    private static final Logger log = LoggerFactory.getLogger(FscReapplyBillInvoiceBySzConsumer.class);

    /**
     * Writes invoicing state and failure reason onto order rows; both update paths go through its
     * updateBy.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private UmcMemDetailQueryAbilityService umcMemDetailQueryAbilityService;

    @Autowired
    private FscSendInvoiceMessageAtomService fscSendInvoiceMessageAtomService;

    @Autowired
    private UmcSendTodoAbilityService umcSendTodoAbilityService;

    /**
     * Lookup client whose response code decides between saving, queuing a retry, or doing nothing
     * further in onMessage.
     */
    @Autowired
    private FscCrcInvoiceQryToSzBusiService fscCrcInvoiceQryToSzBusiService;

    @Autowired
    private FscBillRedInvoiceSaveToSzBusiService fscBillRedInvoiceSaveToSzBusiService;
    
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Resource
    private FscBillMailSyncAbilityService fscBillMailSyncAbilityService;

    @Resource
    private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;
    
    /**
     * With no such property configured, the default after the colon makes the topic the same text
     * as the key; the tag below behaves the same way.
     */
    @Value("${JUDGMENT_INVOICE_FINISH_BY_SZ_TOPIC:JUDGMENT_INVOICE_FINISH_BY_SZ_TOPIC}")
    private  String JUDGMENT_INVOICE_FINISH_BY_SZ_TOPIC;
    @Value("${JUDGMENT_INVOICE_FINISH_BY_SZ_TAG:JUDGMENT_INVOICE_FINISH_BY_SZ_TAG}")
    private  String JUDGMENT_INVOICE_FINISH_BY_SZ_TAG;
    
    /**
     * Injected by bean name, so a bean called fscJudgmentInvoiceFinishBySzProvider must exist in
     * the context.
     */
    @Resource(name = "fscJudgmentInvoiceFinishBySzProvider")
    private  ProxyMessageProducer fscJudgmentInvoiceFinishBySzProvider;
    
    /**
     * updateLog writes through this mapper, and updateTask uses the task mapper below.
     */
    @Autowired
    private FscSubmitInvoiceSzLogMapper fscSubmitInvoiceSzLogMapper;

    @Autowired
    private FscRedInvoiceTaskMapper fscRedInvoiceTaskMapper;
    /**
     * Only saveRetrieveAgain inserts through this mapper, one new row per call.
     */
    @Autowired
    private FscInvoiceRetrieveAgainMapper fscInvoiceRetrieveAgainMapper;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        // The outer try covers the whole flow, so any exception from parsing, lookup handling,
        // saving or syncing ends in the catch at the bottom.
        try {
            //延时30秒后再处理
           Thread.sleep(1000*30);
           log.info("守正发票红冲消费者开始-------------------------------");
            // Malformed message content throws here and is caught by the outer handler, so nothing
            // is looked up, saved or published for that message.
            FscReapplyBillInvoiceBySzAbilityReqBO reqBO = JSON.parseObject(message.getContent(), FscReapplyBillInvoiceBySzAbilityReqBO.class);
            log.info("守正发票红冲消费者转换入参:{}",JSON.toJSONString(reqBO));
            //发票查询接口参数初始化
            FscCrcInvoiceQryToSzBusiReqBO fscCrcInvoiceQryToSzBusiReqBO = new FscCrcInvoiceQryToSzBusiReqBO();
            // The lookup key is the red invoice number carried in the message, not the invoice id.
            fscCrcInvoiceQryToSzBusiReqBO.setInvoiceNo(reqBO.getRedInvoiceNo());
            fscCrcInvoiceQryToSzBusiReqBO.setSysCodeMark(false);
            // Left null when the lookup throws, which is how the branches below tell a thrown
            // lookup apart from one that answered.
            FscCrcInvoiceQryToSzBusiRspBO fscCrcInvoiceQryToSzBusiRspBO = null;
            try {
                // If this throws, the catch queues a retry, and the null response then matches
                // neither branch below, so only one retry row is written for the thrown case.
                fscCrcInvoiceQryToSzBusiRspBO = fscCrcInvoiceQryToSzBusiService.invoiceQryToSz(fscCrcInvoiceQryToSzBusiReqBO);
            } catch (Exception e) {
                // Only the exception message is logged, without the stack trace.
                log.info("结算单id:{},守正开红票查询发票错误:{}",reqBO.getFscOrderId(),e.getMessage());
                //查询发票异常则插入发票查询补偿表中
                saveRetrieveAgain(reqBO.getFscOrderId(), reqBO.getSysTenantId(),reqBO.getRedInvoiceNo(), 1L, "admin",reqBO.getInvoiceId());
            }

            //根据发票号码查询发票成功
            if (fscCrcInvoiceQryToSzBusiRspBO != null && "0000".equals(fscCrcInvoiceQryToSzBusiRspBO.getRespCode())) {
                //保存红字发票
                FscBillRedInvoiceSaveToSzBusiReqBO fscBillRedInvoiceSaveToSzBusiReqBO = new FscBillRedInvoiceSaveToSzBusiReqBO();
                // Order, invoice and tenant ids come from the incoming message, while the number,
                // date, original number and detail lists below come from the lookup response.
                fscBillRedInvoiceSaveToSzBusiReqBO.setFscOrderId(reqBO.getFscOrderId());
                fscBillRedInvoiceSaveToSzBusiReqBO.setInvoiceId(reqBO.getInvoiceId());
                fscBillRedInvoiceSaveToSzBusiReqBO.setSysTenantId(reqBO.getSysTenantId());
                fscBillRedInvoiceSaveToSzBusiReqBO.setSysTenantName(reqBO.getSysTenantName());
                // The saved number is the one the lookup returned rather than the red invoice
                // number sent in the message.
                fscBillRedInvoiceSaveToSzBusiReqBO.setInvoiceNo(fscCrcInvoiceQryToSzBusiRspBO.getInvoiceNo());
                fscBillRedInvoiceSaveToSzBusiReqBO.setInvoiceDate(fscCrcInvoiceQryToSzBusiRspBO.getInvoiceDate());
                fscBillRedInvoiceSaveToSzBusiReqBO.setOriginalInvoiceNo(fscCrcInvoiceQryToSzBusiRspBO.getOriginalInvoiceNo());
                fscBillRedInvoiceSaveToSzBusiReqBO.setElectricInvoiceDetails(fscCrcInvoiceQryToSzBusiRspBO.getElectricInvoiceDetails());
                fscBillRedInvoiceSaveToSzBusiReqBO.setAdditionalDetails(fscCrcInvoiceQryToSzBusiRspBO.getAdditionalDetails());
                log.info("直接开票-保存红字发票入参:{}",JSON.toJSONString(fscBillRedInvoiceSaveToSzBusiReqBO));
                // An exception from the save goes straight to the outer catch, which skips the
                // finish-check message and the order sync as well.
                FscBillRedInvoiceSaveToSzBusiRspBO fscBillRedInvoiceSaveToSzBusiRspBO = fscBillRedInvoiceSaveToSzBusiService.redInvoiceSaveToSz(fscBillRedInvoiceSaveToSzBusiReqBO);
                // The log and task records change only when the save returns 0000. Any other code
                // leaves them as they were and writes no retrieve-again row.
                if("0000".equals(fscBillRedInvoiceSaveToSzBusiRspBO.getRespCode())){
                    // 保存成功更新提交记录状态
                    if(!ObjectUtil.isEmpty(reqBO.getInvoiceLogId())){
                        // ObjectUtil.isEmpty is true for a null id, so messages without a log id
                        // skip this update; the task id below is guarded the same way.
                        updateLog(reqBO.getInvoiceLogId());
                    }
                    // 修改发票回传任务
                    if(!ObjectUtil.isEmpty(reqBO.getInvoiceTaskId())){
                        // Runs after the log update, so a failure in updateLog leaves the task row
                        // unchanged too.
                        updateTask(reqBO.getInvoiceTaskId());
                    }
                    //同步结算单、邮寄单及发票数据
                    sendMq(reqBO.getFscOrderId(),reqBO.getSysTenantId(),reqBO.getSysTenantName());

                }
            } else if (fscCrcInvoiceQryToSzBusiRspBO != null) {
                //若不存在发票则插入发票查询补偿表中
                saveRetrieveAgain(reqBO.getFscOrderId(), reqBO.getSysTenantId(),reqBO.getRedInvoiceNo(), 1L, "admin",reqBO.getInvoiceId());
            }

            //校验所有发票是否开完
            FscJudgmentInvoiceFinishBySzReqBO fscJudgmentInvoiceFinishBySzReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscJudgmentInvoiceFinishBySzReqBO.class);
            // The JSON round trip copies the request into the finish-check type by property name;
            // fields the target type lacks are dropped.
            log.info("校验所有发票是否开完消息入参:{}",JSON.toJSONString(fscJudgmentInvoiceFinishBySzReqBO));
            // Topic and tag come from the injected properties, so both change with configuration
            // rather than code.
            ProxyMessage proxyMess = new ProxyMessage(JUDGMENT_INVOICE_FINISH_BY_SZ_TOPIC,JUDGMENT_INVOICE_FINISH_BY_SZ_TAG, JSON.toJSONString(fscJudgmentInvoiceFinishBySzReqBO));
            // An exception thrown before this point, for example from sendMq, skips this send and
            // the order sync below. The outer catch swallows it.
            fscJudgmentInvoiceFinishBySzProvider.send(proxyMess);

            // After a successful save this runs after sendMq, so the order is pushed to the search
            // index twice. It also runs on the lookup-failure path, which lets the failure state
            // written by saveRetrieveAgain reach the index.
            syncFscOrder(reqBO.getFscOrderId(),reqBO.getSysTenantId(),reqBO.getSysTenantName());

        } catch (Exception e) {
            // A fixed text is logged and the exception itself is discarded, so the cause of any
            // failure in onMessage does not appear in this log.
            log.info("发票查询错误");

        }
        // Every path reports the message as consumed, including any exception caught just above.
        // The broker never redelivers it, so recovery depends on the retrieve-again rows written
        // by saveRetrieveAgain.
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

    /**
     * Codes outside "1" to "11" give an empty string. A null argument throws NullPointerException,
     * because switch on a String dereferences it.
     */
    private String getConfirmStatus(String confirmStatus) {
        // Starts empty so that an unmatched code falls through the switch and returns "".
        String statusStr = "";
        switch (confirmStatus) {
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

        }
        return statusStr;
    }

    /**
     * Builds one message with exactly one receiver and sends it through the invoice message
     * service.
     */
    private void sendMessage(FscOrderPO fscOrderPO) {
        FscSendMessageAtomReqBO fscSendMessageAtomReqBO = new FscSendMessageAtomReqBO();
        List<SendMessageBO> sendMessageBOList = new ArrayList<>();
        SendMessageBO sendMessageBO = new SendMessageBO();
        sendMessageBO.setSaleOrderNo(fscOrderPO.getOrderNo());
        // The send time is formatted as, for example, "2000-01-31 13:05:09".
        sendMessageBO.setSendMessageDate(DateUtil.dateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"));
        sendMessageBO.setTaskCode("RED_INVOICE_NOTICE");
        sendMessageBO.setSendId("1");
        sendMessageBO.setSendName("系统管理员");
        //查询会员中心接口获取联系方式
        UmcMemDetailQueryAbilityReqBO umcMemDetailQueryAbilityReqBO = new UmcMemDetailQueryAbilityReqBO();
        // The swap user id is both the member looked up here and the receiver id set below.
        umcMemDetailQueryAbilityReqBO.setMemId(fscOrderPO.getSwapUserId());
        log.info("调用会员中心接口查询手机号入参：{}", JSON.toJSON(umcMemDetailQueryAbilityReqBO));
        // The response is used below without a null check, so a missing response or missing nested
        // detail throws back to the caller.
        UmcMemDetailQueryAbilityRspBO umcMemDetailQueryAbilityRspBO = umcMemDetailQueryAbilityService.memDetailQuery(umcMemDetailQueryAbilityReqBO);
        log.info("调用会员中心接口查询手机号出参：{}", JSON.toJSON(umcMemDetailQueryAbilityRspBO));

        List<SendMessageReceiverBO> sendMessageReceiverBOList = new ArrayList<>();
        SendMessageReceiverBO sendMessageReceiverBO = new SendMessageReceiverBO();
        // String.valueOf turns a null swap user id into the text "null" rather than throwing.
        sendMessageReceiverBO.setReceiverId(String.valueOf(fscOrderPO.getSwapUserId()));
        // The receiver name and mobile number come from the nested member detail in the
        // member-center response.
        sendMessageReceiverBO.setReceiverName(umcMemDetailQueryAbilityRspBO.getUmcMemDetailInfoAbilityRspBO().getMemName2());
        sendMessageReceiverBO.setMobileNumber(umcMemDetailQueryAbilityRspBO.getUmcMemDetailInfoAbilityRspBO().getRegMobile());
        sendMessageReceiverBOList.add(sendMessageReceiverBO);
        sendMessageBO.setReceiverBOList(sendMessageReceiverBOList);

        sendMessageBOList.add(sendMessageBO);
        fscSendMessageAtomReqBO.setSendMessageBOList(sendMessageBOList);
        log.info("发送站内信入参:{}", JSON.toJSONString(fscSendMessageAtomReqBO));
        fscSendInvoiceMessageAtomService.sendMessageAtomService(fscSendMessageAtomReqBO);
    }

    private void sendNotice(FscOrderPO fscOrderPO) {
        UmcSendTodoAbilityReqBO sendTodoAbilityReqBO = new UmcSendTodoAbilityReqBO();
        ArrayList<UmcTodoBO> todoBos = new ArrayList<>();
        UmcTodoBO umcTodoBO = new UmcTodoBO();
        // The random suffix is four digits, from 1000 to 9999. With an order id of 123 it gives a
        // busiId such as "123-4821", so repeated notices for one order usually get distinct ids.
        // Only 9,000 suffixes exist, so repeats can still collide.
        int number = ThreadLocalRandom.current().nextInt(1000, 10000);
        String busiId = fscOrderPO.getFscOrderId() + "-" + number;
        umcTodoBO.setBusiId(busiId);
        // The order number is embedded in the display text, so a null order number shows as the
        // text "null".
        umcTodoBO.setTodoName("【示例商城】结算单：" + fscOrderPO.getOrderNo() + "存在红字确认单，请在72小时内完成处理");
        umcTodoBO.setTodoItemCode("RED_INVOICE_NOTICE");
        umcTodoBO.setTodoItemName("发票红冲确认");
        umcTodoBO.setTodoUrl("matchTradeStatementDetails");
        // The query string is joined by plain concatenation with no URL encoding, so values
        // holding & or = would change how it splits. With order id 123, state 2 and number ABC it
        // reads "?fscOrderId=123&status=2&fscOrderNo=ABC&type=unShow&messageMarkId=123-4821".
        umcTodoBO.setUrlSuffix("?fscOrderId=" + fscOrderPO.getFscOrderId() + "&status=" + fscOrderPO.getOrderState() + "&fscOrderNo=" + fscOrderPO.getOrderNo() + "&type=unShow&messageMarkId=" + busiId);
        umcTodoBO.setTodoModuleCode("settle");
        umcTodoBO.setTodoModuleName("发票红冲确认发送通知");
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
        UmcSendTodoAbilityRspBO umcSendTodoAbilityRspBO = umcSendTodoAbilityService.sendTodo(sendTodoAbilityReqBO);
        log.info("发送通知出参：{}", JSON.toJSONString(umcSendTodoAbilityRspBO));
    }

    private void updateInvoiceState(FscOrderPO fscOrderPO, Integer state, String memo) {
        // Two fresh POs carry the update: set holds the column values to write and where holds the
        // match key, so unset fields on either side stay out of the call.
        FscOrderPO set = new FscOrderPO();
        FscOrderPO where = new FscOrderPO();
        set.setInvoicingFailReason(memo);
        where.setFscOrderId(fscOrderPO.getFscOrderId());
        // Only the memo is written, as the failure reason. The row is matched by order id alone,
        // without a tenant id.
        fscOrderMapper.updateBy(set, where);
    }


    /**
     * Syncs the order, then the mail, then the invoice data. An exception in one call stops the
     * later ones.
     */
    private void sendMq(Long fscOrderId,Long sysTenantId,String sysTenantName) {
        // Each of the three requests carries the same order id, tenant id and tenant name. Only
        // the service called differs.
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComOrderListSyncAbilityReqBO.setSysTenantId(sysTenantId);
        fscComOrderListSyncAbilityReqBO.setSysTenantName(sysTenantName);
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        FscBillMailListSyncAbilityReqBO fscBillMailListSyncAbilityReqBO = new FscBillMailListSyncAbilityReqBO();
        fscBillMailListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscBillMailListSyncAbilityReqBO.setSysTenantId(sysTenantId);
        fscBillMailListSyncAbilityReqBO.setSysTenantName(sysTenantName);
        // Mail sync runs second, only after the order sync call has returned without throwing.
        fscBillMailSyncAbilityService.syncBillMail(fscBillMailListSyncAbilityReqBO);
        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComInvoiceListSyncAbilityReqBO.setSysTenantId(sysTenantId);
        fscComInvoiceListSyncAbilityReqBO.setSysTenantName(sysTenantName);
        // The invoice sync service exposes a method with the same name as the order sync service,
        // so the field name shows which one is called.
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);
    }

    /**
     * The parameter is the submit-log id, not a task id. Status 2 is written only to the row with
     * that id.
     */
    private void updateLog(Long taskId){
        // Only the status column is set on the log row; other columns are left as they are.
        FscSubmitInvoiceSzLogPO setPO = new FscSubmitInvoiceSzLogPO();
        setPO.setStatus(2);
        FscSubmitInvoiceSzLogPO wherePO = new FscSubmitInvoiceSzLogPO();
        wherePO.setId(taskId);
        fscSubmitInvoiceSzLogMapper.updateBy(setPO,wherePO);

    }

    /**
     * Sets task status 1 on the red-invoice task row with this id.
     */
    private void updateTask(Long taskId){
        // Task status 1 is the only value written; the row is matched by id alone, with no tenant
        // check.
        FscRedInvoiceTaskPO setPO = new FscRedInvoiceTaskPO();
        setPO.setTaskStatus(1);
        FscRedInvoiceTaskPO wherePO = new FscRedInvoiceTaskPO();
        wherePO.setId(taskId);
        fscRedInvoiceTaskMapper.updateBy(setPO,wherePO);

    }

    /**
     * 查询发票不存在时增加重新查询发票列表
     */
    private void saveRetrieveAgain(Long fscOrderId, Long sysTenantId,String redInvoiceNo, Long operId, String operName,Long invoiceId) {
        // onMessage always passes operator id 1 and name "admin", so every retry row records that
        // operator.
        FscInvoiceRetrieveAgainPO fscInvoiceRetrieveAgainPO = new FscInvoiceRetrieveAgainPO();
        // The id comes from the shared Sequence generator. Nothing checks for an existing row, so
        // the same order and invoice number gain a new row each time this path runs.
        fscInvoiceRetrieveAgainPO.setId(Sequence.getInstance().nextId());
        fscInvoiceRetrieveAgainPO.setFscOrderId(fscOrderId);
        fscInvoiceRetrieveAgainPO.setSysTenantId(sysTenantId);
        // Invoice type 2 and status 0 are fixed for every row written here; this method never
        // reads or changes them afterwards.
        fscInvoiceRetrieveAgainPO.setInvType(2);
        fscInvoiceRetrieveAgainPO.setInvoiceId(invoiceId);
        fscInvoiceRetrieveAgainPO.setStatus(0);
        fscInvoiceRetrieveAgainPO.setRedInvoiceNo(redInvoiceNo);
        // The creation time is the consumer's clock at the moment of insert, which falls at least
        // 30 seconds after the message arrived because of the sleep in onMessage.
        fscInvoiceRetrieveAgainPO.setCreateTime(new Date());
        fscInvoiceRetrieveAgainPO.setCreateOperUserId(operId);
        fscInvoiceRetrieveAgainPO.setCreateOperUserName(operName);
        fscInvoiceRetrieveAgainMapper.insert(fscInvoiceRetrieveAgainPO);

        //更新结算单开票状态及失败原因
        FscOrderPO setPO = new FscOrderPO();
        // Invoicing state 0 and the fixed reason are written on both retry paths, whether the
        // lookup threw or simply did not answer 0000.
        setPO.setInvoicingState(0);
        setPO.setInvoicingFailReason("缺少发票附件");
        FscOrderPO wherePO = new FscOrderPO();
        wherePO.setFscOrderId(fscOrderId);
        // Unlike updateInvoiceState, this match also requires the tenant id, so an order id under
        // another tenant is left untouched.
        wherePO.setSysTenantId(sysTenantId);
        fscOrderMapper.updateBy(setPO, wherePO);
    }

    /**
     * 结算单同步es
     */
    private void syncFscOrder(Long fscOrderId,Long sysTenantId,String sysTenantName){
        // Builds the same request as the first step of sendMq, so calling this after sendMq syncs
        // identical order data again.
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComOrderListSyncAbilityReqBO.setSysTenantId(sysTenantId);
        fscComOrderListSyncAbilityReqBO.setSysTenantName(sysTenantName);
        // An exception here propagates to onMessage's outer catch. The finish-check message has
        // already been sent by then, so only the index sync is lost.
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);

    }
}
