/*
 * Builds one notification per settlement-order id and publishes each to a message queue.
 * messageSendNotify checks the request, then loads each order through FscOrderMapper. The
 * request's send type and the order's flow together choose the subject, text, SMS template,
 * recipient rule, and either a notify code or the legacy notify way. For two send types it first
 * asks the supplier service for the supplier's type, which picks one of two recipient roles.
 * sendMessage serializes each filled message to JSON and, when the producer does not report
 * SEND_OK, records a failure through writeFailLog.
 */
package com.zenronix.fsc.bill.atom.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.commodity.base.exception.BusinessException;
import com.zenronix.fsc.bill.atom.api.DaYaoMessageSendNotifyAtomMqService;
import com.zenronix.fsc.bill.atom.bo.DaYaoMessageSendNotifyAtomMqServiceReqBo;
import com.zenronix.fsc.bill.atom.bo.DaYaoMessageSendNotifyAtomMqServiceRspBo;
import com.zenronix.fsc.bill.atom.bo.FscDaYaoSelectAuthDistributeReqBO;
import com.zenronix.fsc.bill.atom.bo.FscDaYaoSendNotifyMessageEsBo;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.umc.general.ability.bo.SendInnerMessageBO;
import com.zenronix.umc.supplier.ability.api.DycUmcSupplierInfoQryDetailAbilityService;
import com.zenronix.umc.supplier.ability.bo.DycUmcSupplierInfoQryDetailAbilityReqBO;
import com.zenronix.umc.supplier.ability.bo.DycUmcSupplierInfoQryDetailAbilityRspBO;
import com.zenronix.uoc.base.exception.UocProBusinessException;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Fields hold only configuration values and injected collaborators; every message object is
 * created inside the per-order loop, so no message data is kept between calls or between orders.
 */
@Service
public class DaYaoMessageSendNotifyAtomMqServiceImpl implements DaYaoMessageSendNotifyAtomMqService {

    private static final Logger log = LoggerFactory.getLogger(DaYaoMessageSendNotifyAtomMqServiceImpl.class);

    /**
     * Read from COMM_STATION_ID, falling back to the numeric literal in the placeholder when the
     * property is missing; the station id put on outgoing messages in messageSendNotify is written
     * there as its own literal.
     */
    @Value("${COMM_STATION_ID:579759094547120128}")
    private String commStationId;
    /**
     * Injected by bean name rather than type, so a producer bean registered under exactly this
     * name must exist. sendMessage uses it to publish every notification as a JSON string.
     */
    @Resource(name = "lmSendMessageMqServiceProvider")
    private ProxyMessageProducer lmSendMessageMqServiceProvider;
    /**
     * Both of these placeholders fall back to their own property key as the value when the
     * property is not configured.
     */
    @Value("${UMC_NOTIFY_MESSAGE_PID:UMC_NOTIFY_MESSAGE_PID}")
    private String uccSendMessagePid;
    @Value("${UMC_NOTIFY_MESSAGE_CID:UMC_NOTIFY_MESSAGE_CID}")
    private String uccSendMessageCid;
    /**
     * Topic passed to every ProxyMessage in sendMessage. Without configuration it becomes the
     * literal key text, so deployments need the real topic set.
     */
    @Value("${UMC_NOTIFY_MESSAGE_TOPIC:UMC_NOTIFY_MESSAGE_TOPIC}")
    private String uccSendMessageTopic;
    /**
     * Tag for every published message; the fallback is "*" when UMC_NOTIFY_MESSAGE_TAG is absent.
     */
    @Value("${UMC_NOTIFY_MESSAGE_TAG:*}")
    private String uccSendMessageTag;

    /**
     * Switch read by every send-type branch. When true, a branch sets a notifyCode string. When
     * false, it sets notifyWay to "2,3,5" instead. For BILLING_COMMIT and CHECK_SUCESS it also
     * gates the recipient role choice. It is a boxed Boolean tested directly in if conditions, so
     * it is unboxed on each test.
     */
    @Value("${IS_USE_NEW_NOTIFICATION_CONFIGURATION:false}")
    private Boolean isUseNewNotificationConfiguration;

    /**
     * Used only to load a single order by id inside the loop of messageSendNotify.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Called only by getDycUmcSupplierInfoQryDetailAbilityRspBO to learn the supplier type for the
     * two invoice send types.
     */
    @Autowired
    private DycUmcSupplierInfoQryDetailAbilityService dycUmcSupplierInfoQryDetailAbilityService;

    /**
     * Receives failure records from writeFailLog when the queue does not accept a message.
     */
    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    /**
     * Runs validate, then handles each order id in request order: load the order, fill a message
     * by send type and order flow, publish it. An exception for any id, such as a missing order or
     * supplier, stops the loop. Messages already published for earlier ids stay sent. A send that
     * the queue rejects does not throw. Whenever the method returns normally, the response carries
     * code "0000".
     */
    @Override
    public DaYaoMessageSendNotifyAtomMqServiceRspBo messageSendNotify(DaYaoMessageSendNotifyAtomMqServiceReqBo reqBo) {
        log.debug("推送会员发送消息发送开始了-----------------------------------------------------------------------" + reqBo.toString());
        // Runs before any database lookup or publish, so a null sendType fails without side
        // effects.
        validate(reqBo);
        // Ids are processed one by one in the collection's iteration order. Each id costs one
        // database read and one publish, plus one supplier query for the invoice send types.
        reqBo.getFscOrderIds().forEach(fscOrderId -> {
            // A fresh message per order means fields set for one order can never leak into the
            // next one's message.
            FscDaYaoSendNotifyMessageEsBo fscDaYaoSendNotifyMessageEsBo = new FscDaYaoSendNotifyMessageEsBo();
            // The query object carries only the id, so getModelBy matches on that single column.
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderId(fscOrderId);
            FscOrderPO fscOrder = fscOrderMapper.getModelBy(fscOrderPO);
            // A missing order throws FscBusinessException out of the lambda and ends the whole
            // batch at this id.
            if (fscOrder == null) {
                throw new FscBusinessException("8888", "查询结算单信息为空");
            }
            //创建成交服务费
            if (FscConstants.SendType.CREATE_SERVICE_DISCOUNT.equals(reqBo.getSendType())) {
                // Within each pair the two flows differ only in text, subject, notify code and
                // template; the sender, parameter JSON and recipient rule follow the same shape.
                if (fscOrder.getOrderFlow().equals(FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE)) {
                    fscDaYaoSendNotifyMessageEsBo.setContent("【领布】您有待审核的成交服务费结算单" + fscOrder.getOrderNo() + "已提交至您处审核，请及时处理。");
                    fscDaYaoSendNotifyMessageEsBo.setSubject("待审核成交服务费");
                    //发送人
                    fscDaYaoSendNotifyMessageEsBo.setSendId(1L);
                    // Example: with the flag true this message gets notifyCode
                    // "CREATE_SERVICE_DISCOUNT" and no notifyWay. With it false, the message gets
                    // notifyWay "2,3,5" and no notifyCode. Exactly one of the two is set.
                    if (isUseNewNotificationConfiguration) {
                        fscDaYaoSendNotifyMessageEsBo.setNotifyCode("CREATE_SERVICE_DISCOUNT");
                    } else {
                        //通知方式
                        fscDaYaoSendNotifyMessageEsBo.setNotifyWay("2,3,5");
                    }
                    // Example: for order number "A100" the serialized message carries paramJson
                    // {"fscOrderNo":"A100"}. Every branch fills it the same way, with this single
                    // key.
                    JSONObject paramJson = new JSONObject();
                    paramJson.put("fscOrderNo", fscOrder.getOrderNo());
                    fscDaYaoSendNotifyMessageEsBo.setParamJson(paramJson);
                    //短信模板ID
                    fscDaYaoSendNotifyMessageEsBo.setTemplateCode("SMS_241071512");
                    //站内信内容信息
                    SendInnerMessageBO sendInnerMessageBO = new SendInnerMessageBO();
                    sendInnerMessageBO.setTitel("待审核成交服务费");
                    sendInnerMessageBO.setText("【领布】您有待审核的成交服务费结算单" + fscOrder.getOrderNo() + "已提交至您处审核，请及时处理。");
                    fscDaYaoSendNotifyMessageEsBo.setSendInnerMessageBO(sendInnerMessageBO);
                    // For CREATE_SERVICE_DISCOUNT the recipient request is narrowed only by a
                    // station id. No role id or org id is set, unlike the later send types.
                    FscDaYaoSelectAuthDistributeReqBO fscDaYaoSelectAuthDistributeReqBO = new FscDaYaoSelectAuthDistributeReqBO();
                    // 目标接口路由的平台id
                    fscDaYaoSelectAuthDistributeReqBO.setStationId(599601797516419072L);
                    fscDaYaoSendNotifyMessageEsBo.setUmcSelectAuthDistributeAbilityReqBO(fscDaYaoSelectAuthDistributeReqBO);
                } else if (fscOrder.getOrderFlow().equals(FscConstants.OrderFlow.PL_SERVICE_FEE)) {
                    fscDaYaoSendNotifyMessageEsBo.setContent("【领布】您有待审核的平台使用费结算单" + fscOrder.getOrderNo() + "已提交至您处审核，请及时处理。");
                    fscDaYaoSendNotifyMessageEsBo.setSubject("待审核平台使用费");
                    //发送人
                    fscDaYaoSendNotifyMessageEsBo.setSendId(1L);
                    if (isUseNewNotificationConfiguration) {
                        fscDaYaoSendNotifyMessageEsBo.setNotifyCode("PL_SERVICE_FEE");
                    } else {
                        //通知方式
                        fscDaYaoSendNotifyMessageEsBo.setNotifyWay("2,3,5");
                    }
                    JSONObject paramJson = new JSONObject();
                    paramJson.put("fscOrderNo", fscOrder.getOrderNo());
                    fscDaYaoSendNotifyMessageEsBo.setParamJson(paramJson);
                    //短信模板ID
                    fscDaYaoSendNotifyMessageEsBo.setTemplateCode("SMS_241071510");
                    //站内信内容信息
                    SendInnerMessageBO sendInnerMessageBO = new SendInnerMessageBO();
                    sendInnerMessageBO.setTitel("待审核平台使用费");
                    sendInnerMessageBO.setText("【领布】您有待审核的平台使用费结算单" + fscOrder.getOrderNo() + "已提交至您处审核，请及时处理。");
                    fscDaYaoSendNotifyMessageEsBo.setSendInnerMessageBO(sendInnerMessageBO);
                    FscDaYaoSelectAuthDistributeReqBO fscDaYaoSelectAuthDistributeReqBO = new FscDaYaoSelectAuthDistributeReqBO();
                    // 目标接口路由的平台id
                    fscDaYaoSelectAuthDistributeReqBO.setStationId(599601797516419072L);
                    fscDaYaoSendNotifyMessageEsBo.setUmcSelectAuthDistributeAbilityReqBO(fscDaYaoSelectAuthDistributeReqBO);
                }


            } else if (FscConstants.SendType.SERVICE_COMMIT.equals(reqBo.getSendType())) {
                if (fscOrder.getOrderFlow().equals(FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE)) {
                    fscDaYaoSendNotifyMessageEsBo.setContent("【领布】您有待处理的成交服务费结算单" + fscOrder.getOrderNo() + "已生成，请及时处理。");
                    fscDaYaoSendNotifyMessageEsBo.setSubject("待处理成交服务费");
                    //发送人
                    fscDaYaoSendNotifyMessageEsBo.setSendId(1L);
                    if (isUseNewNotificationConfiguration) {
                        // Notify codes for the accept-fee flow end in "_ACCEPT" and those for the
                        // platform flow end in "_PL". Each (send type, flow) pair below thus has
                        // its own code, for example SERVICE_COMMIT_ACCEPT versus
                        // SERVICE_COMMIT_PL.
                        fscDaYaoSendNotifyMessageEsBo.setNotifyCode("SERVICE_COMMIT_ACCEPT");
                    } else {
                        //通知方式
                        fscDaYaoSendNotifyMessageEsBo.setNotifyWay("2,3,5");
                    }
                    JSONObject paramJson = new JSONObject();
                    paramJson.put("fscOrderNo", fscOrder.getOrderNo());
                    fscDaYaoSendNotifyMessageEsBo.setParamJson(paramJson);
                    //短信模板ID
                    fscDaYaoSendNotifyMessageEsBo.setTemplateCode("SMS_239310946");
                    //站内信内容信息
                    SendInnerMessageBO sendInnerMessageBO = new SendInnerMessageBO();
                    sendInnerMessageBO.setTitel("待处理成交服务费");
                    sendInnerMessageBO.setText("【领布】您有待处理的成交服务费结算单" + fscOrder.getOrderNo() + "已生成，请及时处理。");
                    fscDaYaoSendNotifyMessageEsBo.setSendInnerMessageBO(sendInnerMessageBO);
                    //指定id 会计岗角色id
                    FscDaYaoSelectAuthDistributeReqBO fscDaYaoSelectAuthDistributeReqBO = new FscDaYaoSelectAuthDistributeReqBO();
                    // Only the role is set here, so the recipient request is not limited to the
                    // order's supplier or purchaser.
                    fscDaYaoSelectAuthDistributeReqBO.setRoleId(691812579906387968L);
                    fscDaYaoSendNotifyMessageEsBo.setUmcSelectAuthDistributeAbilityReqBO(fscDaYaoSelectAuthDistributeReqBO);
                } else if (fscOrder.getOrderFlow().equals(FscConstants.OrderFlow.PL_SERVICE_FEE)) {
                    fscDaYaoSendNotifyMessageEsBo.setContent("【领布】您有待处理的平台使用费结算单" + fscOrder.getOrderNo() + "已生成，请及时处理。");
                    fscDaYaoSendNotifyMessageEsBo.setSubject("待处理平台使用费");
                    //发送人
                    fscDaYaoSendNotifyMessageEsBo.setSendId(1L);
                    if (isUseNewNotificationConfiguration) {
                        fscDaYaoSendNotifyMessageEsBo.setNotifyCode("SERVICE_COMMIT_PL");
                    } else {
                        //通知方式
                        fscDaYaoSendNotifyMessageEsBo.setNotifyWay("2,3,5");
                    }
                    JSONObject paramJson = new JSONObject();
                    paramJson.put("fscOrderNo", fscOrder.getOrderNo());
                    fscDaYaoSendNotifyMessageEsBo.setParamJson(paramJson);
                    //短信模板ID
                    fscDaYaoSendNotifyMessageEsBo.setTemplateCode("SMS_239315992");
                    //站内信内容信息
                    SendInnerMessageBO sendInnerMessageBO = new SendInnerMessageBO();
                    sendInnerMessageBO.setTitel("待处理平台使用费");
                    sendInnerMessageBO.setText("【领布】您有待处理的平台使用费结算单" + fscOrder.getOrderNo() + "已生成，请及时处理。");
                    fscDaYaoSendNotifyMessageEsBo.setSendInnerMessageBO(sendInnerMessageBO);
                    //指定id 会计岗角色id
                    FscDaYaoSelectAuthDistributeReqBO fscDaYaoSelectAuthDistributeReqBO = new FscDaYaoSelectAuthDistributeReqBO();
                    fscDaYaoSelectAuthDistributeReqBO.setRoleId(691812579906387968L);
                    fscDaYaoSendNotifyMessageEsBo.setUmcSelectAuthDistributeAbilityReqBO(fscDaYaoSelectAuthDistributeReqBO);
                }


            } else if (FscConstants.SendType.SERVICE_OFFLONE.equals(reqBo.getSendType())) {
                if (fscOrder.getOrderFlow().equals(FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE)) {
                    fscDaYaoSendNotifyMessageEsBo.setContent("【领布】您有待确认付款的成交服务费结算单" + fscOrder.getOrderNo() + "已标记为付款待确认，请及时处理。");
                    fscDaYaoSendNotifyMessageEsBo.setSubject("待确认付款成交服务费");
                    //发送人
                    fscDaYaoSendNotifyMessageEsBo.setSendId(1L);
                    if (isUseNewNotificationConfiguration) {
                        fscDaYaoSendNotifyMessageEsBo.setNotifyCode("SERVICE_OFFLONE_ACCEPT");
                    } else {
                        //通知方式
                        fscDaYaoSendNotifyMessageEsBo.setNotifyWay("2,3,5");
                    }
                    JSONObject paramJson = new JSONObject();
                    paramJson.put("fscOrderNo", fscOrder.getOrderNo());
                    fscDaYaoSendNotifyMessageEsBo.setParamJson(paramJson);
                    //短信模板ID
                    fscDaYaoSendNotifyMessageEsBo.setTemplateCode("SMS_238471961");
                    //站内信内容信息
                    SendInnerMessageBO sendInnerMessageBO = new SendInnerMessageBO();
                    sendInnerMessageBO.setTitel("待确认付款成交服务费");
                    sendInnerMessageBO.setText("【领布】您有待确认付款的成交服务费结算单" + fscOrder.getOrderNo() + "已标记为付款待确认，请及时处理。");
                    fscDaYaoSendNotifyMessageEsBo.setSendInnerMessageBO(sendInnerMessageBO);
                    //指定id 会计岗角色id
                    FscDaYaoSelectAuthDistributeReqBO fscDaYaoSelectAuthDistributeReqBO = new FscDaYaoSelectAuthDistributeReqBO();
                    fscDaYaoSelectAuthDistributeReqBO.setRoleId(691812579906387968L);
                    fscDaYaoSendNotifyMessageEsBo.setUmcSelectAuthDistributeAbilityReqBO(fscDaYaoSelectAuthDistributeReqBO);
                } else if (fscOrder.getOrderFlow().equals(FscConstants.OrderFlow.PL_SERVICE_FEE)) {
                    fscDaYaoSendNotifyMessageEsBo.setContent("【领布】您有待确认付款的平台使用费结算单" + fscOrder.getOrderNo() + "已标记为付款待确认，请及时处理。");
                    fscDaYaoSendNotifyMessageEsBo.setSubject("待确认付款平台使用费");
                    //发送人
                    fscDaYaoSendNotifyMessageEsBo.setSendId(1L);
                    if (isUseNewNotificationConfiguration) {
                        fscDaYaoSendNotifyMessageEsBo.setNotifyCode("SERVICE_OFFLONE_PL");
                    } else {
                        //通知方式
                        fscDaYaoSendNotifyMessageEsBo.setNotifyWay("2,3,5");
                    }
                    JSONObject paramJson = new JSONObject();
                    paramJson.put("fscOrderNo", fscOrder.getOrderNo());
                    fscDaYaoSendNotifyMessageEsBo.setParamJson(paramJson);
                    //短信模板ID
                    fscDaYaoSendNotifyMessageEsBo.setTemplateCode("SMS_238477037");
                    //站内信内容信息
                    SendInnerMessageBO sendInnerMessageBO = new SendInnerMessageBO();
                    sendInnerMessageBO.setTitel("待确认付款平台使用费");
                    sendInnerMessageBO.setText("【领布】您有待确认付款的平台使用费结算单" + fscOrder.getOrderNo() + "已标记为付款待确认，请及时处理。");
                    fscDaYaoSendNotifyMessageEsBo.setSendInnerMessageBO(sendInnerMessageBO);
                    //指定id 会计岗角色id
                    FscDaYaoSelectAuthDistributeReqBO fscDaYaoSelectAuthDistributeReqBO = new FscDaYaoSelectAuthDistributeReqBO();
                    fscDaYaoSelectAuthDistributeReqBO.setRoleId(691812579906387968L);
                    fscDaYaoSendNotifyMessageEsBo.setUmcSelectAuthDistributeAbilityReqBO(fscDaYaoSelectAuthDistributeReqBO);
                }


            } else if (FscConstants.SendType.SERVICE_BILLING.equals(reqBo.getSendType())) {
                if (fscOrder.getOrderFlow().equals(FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE)) {
                    fscDaYaoSendNotifyMessageEsBo.setContent("【领布】您有待开票的成交服务费结算单" + fscOrder.getOrderNo() + "需要尽快完成发票上传，请及时处理。");
                    fscDaYaoSendNotifyMessageEsBo.setSubject("待开票成交服务费");
                    //发送人
                    fscDaYaoSendNotifyMessageEsBo.setSendId(1L);
                    if (isUseNewNotificationConfiguration) {
                        fscDaYaoSendNotifyMessageEsBo.setNotifyCode("SERVICE_BILLING_ACCEPT");
                    } else {
                        //通知方式
                        fscDaYaoSendNotifyMessageEsBo.setNotifyWay("2,3,5");
                    }
                    JSONObject paramJson = new JSONObject();
                    paramJson.put("fscOrderNo", fscOrder.getOrderNo());
                    fscDaYaoSendNotifyMessageEsBo.setParamJson(paramJson);
                    //短信模板ID
                    fscDaYaoSendNotifyMessageEsBo.setTemplateCode("SMS_239320957");
                    //站内信内容信息
                    SendInnerMessageBO sendInnerMessageBO = new SendInnerMessageBO();
                    sendInnerMessageBO.setTitel("待开票成交服务费");
                    sendInnerMessageBO.setText("【领布】您有待开票的成交服务费结算单" + fscOrder.getOrderNo() + "需要尽快完成发票上传，请及时处理。");
                    fscDaYaoSendNotifyMessageEsBo.setSendInnerMessageBO(sendInnerMessageBO);
                    //指定id 会计岗角色id
                    FscDaYaoSelectAuthDistributeReqBO fscDaYaoSelectAuthDistributeReqBO = new FscDaYaoSelectAuthDistributeReqBO();
                    fscDaYaoSelectAuthDistributeReqBO.setRoleId(691812579906387968L);
                    fscDaYaoSendNotifyMessageEsBo.setUmcSelectAuthDistributeAbilityReqBO(fscDaYaoSelectAuthDistributeReqBO);
                } else if (fscOrder.getOrderFlow().equals(FscConstants.OrderFlow.PL_SERVICE_FEE)) {
                    fscDaYaoSendNotifyMessageEsBo.setContent("【领布】您有待开票的平台使用费结算单" + fscOrder.getOrderNo() + "需要尽快完成发票上传，请及时处理。");
                    fscDaYaoSendNotifyMessageEsBo.setSubject("待开票平台使用费");
                    //发送人
                    fscDaYaoSendNotifyMessageEsBo.setSendId(1L);
                    if (isUseNewNotificationConfiguration) {
                        fscDaYaoSendNotifyMessageEsBo.setNotifyCode("SERVICE_BILLING_PL");
                    } else {
                        //通知方式
                        fscDaYaoSendNotifyMessageEsBo.setNotifyWay("2,3,5");
                    }
                    JSONObject paramJson = new JSONObject();
                    paramJson.put("fscOrderNo", fscOrder.getOrderNo());
                    fscDaYaoSendNotifyMessageEsBo.setParamJson(paramJson);
                    //短信模板ID
                    fscDaYaoSendNotifyMessageEsBo.setTemplateCode("SMS_239310968");
                    //站内信内容信息
                    SendInnerMessageBO sendInnerMessageBO = new SendInnerMessageBO();
                    sendInnerMessageBO.setTitel("待开票平台使用费");
                    sendInnerMessageBO.setText("【领布】您有待开票的平台使用费结算单" + fscOrder.getOrderNo() + "需要尽快完成发票上传，请及时处理。");
                    fscDaYaoSendNotifyMessageEsBo.setSendInnerMessageBO(sendInnerMessageBO);
                    //指定id 会计岗角色id
                    FscDaYaoSelectAuthDistributeReqBO fscDaYaoSelectAuthDistributeReqBO = new FscDaYaoSelectAuthDistributeReqBO();
                    fscDaYaoSelectAuthDistributeReqBO.setRoleId(691812579906387968L);
                    fscDaYaoSendNotifyMessageEsBo.setUmcSelectAuthDistributeAbilityReqBO(fscDaYaoSelectAuthDistributeReqBO);
                }


            } else if (FscConstants.SendType.SERVICE_SUPPLIER_CONFIRM.equals(reqBo.getSendType())) {
                if (fscOrder.getOrderFlow().equals(FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE)) {
                    fscDaYaoSendNotifyMessageEsBo.setContent("【领布】您有一笔待缴纳的成交服务费" + fscOrder.getOrderNo() + "请及时缴纳。");
                    fscDaYaoSendNotifyMessageEsBo.setSubject("待付款成交服务费");
                    //发送人
                    fscDaYaoSendNotifyMessageEsBo.setSendId(1L);
                    if (isUseNewNotificationConfiguration) {
                        fscDaYaoSendNotifyMessageEsBo.setNotifyCode("SERVICE_SUPPLIER_CONFIRM_ACCEPT");
                    } else {
                        //通知方式
                        fscDaYaoSendNotifyMessageEsBo.setNotifyWay("2,3,5");
                    }
                    JSONObject paramJson = new JSONObject();
                    paramJson.put("fscOrderNo", fscOrder.getOrderNo());
                    fscDaYaoSendNotifyMessageEsBo.setParamJson(paramJson);
                    //短信模板ID
                    fscDaYaoSendNotifyMessageEsBo.setTemplateCode("SMS_239316024");
                    //站内信内容信息
                    SendInnerMessageBO sendInnerMessageBO = new SendInnerMessageBO();
                    sendInnerMessageBO.setTitel("待付款成交服务费");
                    sendInnerMessageBO.setText("【领布】您有一笔待缴纳的成交服务费" + fscOrder.getOrderNo() + "请及时缴纳。");
                    fscDaYaoSendNotifyMessageEsBo.setSendInnerMessageBO(sendInnerMessageBO);
                    //指定id 给供应商财务主管
                    FscDaYaoSelectAuthDistributeReqBO fscDaYaoSelectAuthDistributeReqBO = new FscDaYaoSelectAuthDistributeReqBO();
                    fscDaYaoSelectAuthDistributeReqBO.setRoleId(434396441209397248L);
                    //行政组织id
                    fscDaYaoSelectAuthDistributeReqBO.setOrgId(fscOrder.getSupplierId());
                    fscDaYaoSendNotifyMessageEsBo.setUmcSelectAuthDistributeAbilityReqBO(fscDaYaoSelectAuthDistributeReqBO);
                } else if (fscOrder.getOrderFlow().equals(FscConstants.OrderFlow.PL_SERVICE_FEE)) {
                    fscDaYaoSendNotifyMessageEsBo.setContent("【领布】您有一笔待缴纳的平台使用费" + fscOrder.getOrderNo() + "请及时缴纳。");
                    fscDaYaoSendNotifyMessageEsBo.setSubject("待付款平台使用费");
                    //发送人
                    fscDaYaoSendNotifyMessageEsBo.setSendId(1L);
                    if (isUseNewNotificationConfiguration) {
                        fscDaYaoSendNotifyMessageEsBo.setNotifyCode("SERVICE_SUPPLIER_CONFIRM_PL");
                    } else {
                        //通知方式
                        fscDaYaoSendNotifyMessageEsBo.setNotifyWay("2,3,5");
                    }
                    JSONObject paramJson = new JSONObject();
                    paramJson.put("fscOrderNo", fscOrder.getOrderNo());
                    fscDaYaoSendNotifyMessageEsBo.setParamJson(paramJson);
                    //短信模板ID
                    fscDaYaoSendNotifyMessageEsBo.setTemplateCode("SMS_239326002");
                    //站内信内容信息
                    SendInnerMessageBO sendInnerMessageBO = new SendInnerMessageBO();
                    sendInnerMessageBO.setTitel("待付款平台使用费");
                    sendInnerMessageBO.setText("【领布】您有一笔待缴纳的平台使用费" + fscOrder.getOrderNo() + "请及时缴纳。");
                    fscDaYaoSendNotifyMessageEsBo.setSendInnerMessageBO(sendInnerMessageBO);
                    //指定id 给供应商财务主管
                    FscDaYaoSelectAuthDistributeReqBO fscDaYaoSelectAuthDistributeReqBO = new FscDaYaoSelectAuthDistributeReqBO();
                    // The org/role setter order differs from the accept-fee branch, but both set
                    // the same two fields, so the resulting request is identical.
                    fscDaYaoSelectAuthDistributeReqBO.setOrgId(fscOrder.getSupplierId());
                    fscDaYaoSelectAuthDistributeReqBO.setRoleId(434396441209397248L);
                    fscDaYaoSendNotifyMessageEsBo.setUmcSelectAuthDistributeAbilityReqBO(fscDaYaoSelectAuthDistributeReqBO);

                }

            } else if (FscConstants.SendType.SERVICE_DISCOUNT_SUCCESS.equals(reqBo.getSendType())) {
                if (fscOrder.getOrderFlow().equals(FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE)) {
                    fscDaYaoSendNotifyMessageEsBo.setContent("【领布】您有待确认的成交服务费结算单" + fscOrder.getOrderNo() + "已生成，请及时处理。");
                    fscDaYaoSendNotifyMessageEsBo.setSubject("待确认成交服务费");
                    //发送人
                    fscDaYaoSendNotifyMessageEsBo.setSendId(1L);
                    if (isUseNewNotificationConfiguration) {
                        fscDaYaoSendNotifyMessageEsBo.setNotifyCode("SERVICE_DISCOUNT_SUCCESS_ACCEPT");
                    } else {
                        //通知方式
                        fscDaYaoSendNotifyMessageEsBo.setNotifyWay("2,3,5");
                    }
                    JSONObject paramJson = new JSONObject();
                    paramJson.put("fscOrderNo", fscOrder.getOrderNo());
                    fscDaYaoSendNotifyMessageEsBo.setParamJson(paramJson);
                    //短信模板ID
                    fscDaYaoSendNotifyMessageEsBo.setTemplateCode("SMS_238461983");
                    //站内信内容信息
                    SendInnerMessageBO sendInnerMessageBO = new SendInnerMessageBO();
                    sendInnerMessageBO.setTitel("待确认成交服务费");
                    sendInnerMessageBO.setText("【领布】您有待确认的成交服务费结算单" + fscOrder.getOrderNo() + "已生成，请及时处理。");
                    fscDaYaoSendNotifyMessageEsBo.setSendInnerMessageBO(sendInnerMessageBO);
                    //指定id 给供应商财务主管
                    FscDaYaoSelectAuthDistributeReqBO fscDaYaoSelectAuthDistributeReqBO = new FscDaYaoSelectAuthDistributeReqBO();
                    fscDaYaoSelectAuthDistributeReqBO.setRoleId(434396441209397248L);
                    //行政组织id
                    fscDaYaoSelectAuthDistributeReqBO.setOrgId(fscOrder.getSupplierId());
                    fscDaYaoSendNotifyMessageEsBo.setUmcSelectAuthDistributeAbilityReqBO(fscDaYaoSelectAuthDistributeReqBO);
                } else if (fscOrder.getOrderFlow().equals(FscConstants.OrderFlow.PL_SERVICE_FEE)) {
                    fscDaYaoSendNotifyMessageEsBo.setContent("【领布】您有待确认的平台使用费结算单" + fscOrder.getOrderNo() + "已生成，请及时处理。");
                    fscDaYaoSendNotifyMessageEsBo.setSubject("待确认平台使用费");
                    //发送人
                    fscDaYaoSendNotifyMessageEsBo.setSendId(1L);
                    if (isUseNewNotificationConfiguration) {
                        fscDaYaoSendNotifyMessageEsBo.setNotifyCode("SERVICE_DISCOUNT_SUCCESS_PL");
                    } else {
                        //通知方式
                        fscDaYaoSendNotifyMessageEsBo.setNotifyWay("2,3,5");
                    }
                    JSONObject paramJson = new JSONObject();
                    paramJson.put("fscOrderNo", fscOrder.getOrderNo());
                    fscDaYaoSendNotifyMessageEsBo.setParamJson(paramJson);
                    //短信模板ID
                    fscDaYaoSendNotifyMessageEsBo.setTemplateCode("SMS_238467016");
                    //站内信内容信息
                    SendInnerMessageBO sendInnerMessageBO = new SendInnerMessageBO();
                    sendInnerMessageBO.setTitel("待确认平台使用费");
                    sendInnerMessageBO.setText("【领布】您有待确认的平台使用费结算单" + fscOrder.getOrderNo() + "已生成，请及时处理。");
                    fscDaYaoSendNotifyMessageEsBo.setSendInnerMessageBO(sendInnerMessageBO);
                    //指定id 给供应商财务主管
                    FscDaYaoSelectAuthDistributeReqBO fscDaYaoSelectAuthDistributeReqBO = new FscDaYaoSelectAuthDistributeReqBO();
                    fscDaYaoSelectAuthDistributeReqBO.setOrgId(fscOrder.getSupplierId());
                    fscDaYaoSelectAuthDistributeReqBO.setRoleId(434396441209397248L);
                    fscDaYaoSendNotifyMessageEsBo.setUmcSelectAuthDistributeAbilityReqBO(fscDaYaoSelectAuthDistributeReqBO);
                }
            } else if (FscConstants.SendType.SERVICE_PAYED.equals(reqBo.getSendType())) {
                if (fscOrder.getOrderFlow().equals(FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE)) {
                    fscDaYaoSendNotifyMessageEsBo.setContent("【领布】您有待开票的成交服务费结算单" + fscOrder.getOrderNo() + "已生成，请及时进行申请开票。");
                    fscDaYaoSendNotifyMessageEsBo.setSubject("待申请开票成交服务费");
                    //发送人
                    fscDaYaoSendNotifyMessageEsBo.setSendId(1L);
                    if (isUseNewNotificationConfiguration) {
                        fscDaYaoSendNotifyMessageEsBo.setNotifyCode("SERVICE_PAYED_ACCEPT");
                    } else {
                        //通知方式
                        fscDaYaoSendNotifyMessageEsBo.setNotifyWay("2,3,5");
                    }
                    JSONObject paramJson = new JSONObject();
                    paramJson.put("fscOrderNo", fscOrder.getOrderNo());
                    fscDaYaoSendNotifyMessageEsBo.setParamJson(paramJson);
                    //短信模板ID
                    fscDaYaoSendNotifyMessageEsBo.setTemplateCode("SMS_239326016");
                    //站内信内容信息
                    SendInnerMessageBO sendInnerMessageBO = new SendInnerMessageBO();
                    sendInnerMessageBO.setTitel("待申请开票成交服务费");
                    sendInnerMessageBO.setText("【领布】您有待开票的成交服务费结算单" + fscOrder.getOrderNo() + "已生成，请及时进行申请开票。");
                    fscDaYaoSendNotifyMessageEsBo.setSendInnerMessageBO(sendInnerMessageBO);
                    //指定id 给供应商财务主管
                    FscDaYaoSelectAuthDistributeReqBO fscDaYaoSelectAuthDistributeReqBO = new FscDaYaoSelectAuthDistributeReqBO();
                    fscDaYaoSelectAuthDistributeReqBO.setRoleId(434396441209397248L);
                    //行政组织id
                    fscDaYaoSelectAuthDistributeReqBO.setOrgId(fscOrder.getSupplierId());
                    fscDaYaoSendNotifyMessageEsBo.setUmcSelectAuthDistributeAbilityReqBO(fscDaYaoSelectAuthDistributeReqBO);
                } else if (fscOrder.getOrderFlow().equals(FscConstants.OrderFlow.PL_SERVICE_FEE)) {
                    fscDaYaoSendNotifyMessageEsBo.setContent("【领布】您有待开票的平台使用费结算单" + fscOrder.getOrderNo() + "已生成，请及时进行申请开票。");
                    fscDaYaoSendNotifyMessageEsBo.setSubject("待申请开票平台使用服务费");
                    //发送人
                    fscDaYaoSendNotifyMessageEsBo.setSendId(1L);
                    if (isUseNewNotificationConfiguration) {
                        fscDaYaoSendNotifyMessageEsBo.setNotifyCode("SERVICE_PAYED_PL");
                    } else {
                        //通知方式
                        fscDaYaoSendNotifyMessageEsBo.setNotifyWay("2,3,5");
                    }
                    JSONObject paramJson = new JSONObject();
                    paramJson.put("fscOrderNo", fscOrder.getOrderNo());
                    fscDaYaoSendNotifyMessageEsBo.setParamJson(paramJson);
                    //短信模板ID
                    fscDaYaoSendNotifyMessageEsBo.setTemplateCode("SMS_239316038");
                    //站内信内容信息
                    SendInnerMessageBO sendInnerMessageBO = new SendInnerMessageBO();
                    sendInnerMessageBO.setTitel("待申请开票平台使用服务费");
                    sendInnerMessageBO.setText("【领布】您有待开票的平台使用费结算单" + fscOrder.getOrderNo() + "已生成，请及时进行申请开票。");
                    fscDaYaoSendNotifyMessageEsBo.setSendInnerMessageBO(sendInnerMessageBO);
                    //指定id 给供应商财务主管
                    FscDaYaoSelectAuthDistributeReqBO fscDaYaoSelectAuthDistributeReqBO = new FscDaYaoSelectAuthDistributeReqBO();
                    fscDaYaoSelectAuthDistributeReqBO.setOrgId(fscOrder.getSupplierId());
                    fscDaYaoSelectAuthDistributeReqBO.setRoleId(434396441209397248L);
                    fscDaYaoSendNotifyMessageEsBo.setUmcSelectAuthDistributeAbilityReqBO(fscDaYaoSelectAuthDistributeReqBO);
                }
            } else if (FscConstants.SendType.BILLING_COMPLETED.equals(reqBo.getSendType())) {
                if (fscOrder.getOrderFlow().equals(FscConstants.OrderFlow.INVOICE)) {
                    fscDaYaoSendNotifyMessageEsBo.setContent("【领布】您的开票结算单" + fscOrder.getOrderNo() + "已完成开票，请查收发票。");
                    fscDaYaoSendNotifyMessageEsBo.setSubject("开票完成");
                    //发送人
                    fscDaYaoSendNotifyMessageEsBo.setSendId(1L);
                    if (isUseNewNotificationConfiguration) {
                        fscDaYaoSendNotifyMessageEsBo.setNotifyCode("BILLING_COMPLETED");
                    } else {
                        //通知方式
                        fscDaYaoSendNotifyMessageEsBo.setNotifyWay("2,3,5");
                    }
                    JSONObject paramJson = new JSONObject();
                    paramJson.put("fscOrderNo", fscOrder.getOrderNo());
                    fscDaYaoSendNotifyMessageEsBo.setParamJson(paramJson);
                    //短信模板ID
                    fscDaYaoSendNotifyMessageEsBo.setTemplateCode("SMS_238477024");
                    //站内信内容信息
                    SendInnerMessageBO sendInnerMessageBO = new SendInnerMessageBO();
                    sendInnerMessageBO.setTitel("开票完成");
                    sendInnerMessageBO.setText("【领布】您的开票结算单" + fscOrder.getOrderNo() + "已完成开票，请查收发票。");
                    fscDaYaoSendNotifyMessageEsBo.setSendInnerMessageBO(sendInnerMessageBO);
                    //指定id 中心客户一级角色
                    FscDaYaoSelectAuthDistributeReqBO fscDaYaoSelectAuthDistributeReqBO = new FscDaYaoSelectAuthDistributeReqBO();
                    // This is the only branch that scopes recipients by purchaserId instead of
                    // supplierId; it pairs that org with its own role literal.
                    fscDaYaoSelectAuthDistributeReqBO.setRoleId(699381008099352576L);
                    fscDaYaoSelectAuthDistributeReqBO.setOrgId(fscOrder.getPurchaserId());
                    fscDaYaoSendNotifyMessageEsBo.setUmcSelectAuthDistributeAbilityReqBO(fscDaYaoSelectAuthDistributeReqBO);
                }
            } else if (FscConstants.SendType.BILLING_COMMIT.equals(reqBo.getSendType())) {
                if (fscOrder.getOrderFlow().equals(FscConstants.OrderFlow.INVOICE)) {
                    // The lookup runs whatever the flag's value, so a missing supplier, supplier
                    // info or supplier type throws and stops the batch even when the flag is false
                    // and the result goes unused.
                    DycUmcSupplierInfoQryDetailAbilityRspBO dycUmcSupplierInfoQryDetailAbilityRspBO = getDycUmcSupplierInfoQryDetailAbilityRspBO(fscOrder);
                    fscDaYaoSendNotifyMessageEsBo.setContent("【领布】您有待对账开票结算单" + fscOrder.getOrderNo() + "需要尽快完成对账，请及时处理。");
                    fscDaYaoSendNotifyMessageEsBo.setSubject("待对账结算单");
                    //发送人
                    fscDaYaoSendNotifyMessageEsBo.setSendId(1L);
                    // Here the flag test is inverted because the notify code is chosen later,
                    // together with the recipient role, depending on supplier type.
                    if (!isUseNewNotificationConfiguration) {
                        //通知方式
                        fscDaYaoSendNotifyMessageEsBo.setNotifyWay("2,3,5");
                    }
                    JSONObject paramJson = new JSONObject();
                    paramJson.put("fscOrderNo", fscOrder.getOrderNo());
                    fscDaYaoSendNotifyMessageEsBo.setParamJson(paramJson);
                    //短信模板ID
                    fscDaYaoSendNotifyMessageEsBo.setTemplateCode("SMS_238471970");
                    //站内信内容信息
                    SendInnerMessageBO sendInnerMessageBO = new SendInnerMessageBO();
                    sendInnerMessageBO.setTitel("待对账结算单");
                    sendInnerMessageBO.setText("【领布】您有待对账开票结算单" + fscOrder.getOrderNo() + "需要尽快完成对账，请及时处理。");
                    fscDaYaoSendNotifyMessageEsBo.setSendInnerMessageBO(sendInnerMessageBO);
                    //指定id 按供应商类别选运营或供应商角色
                    FscDaYaoSelectAuthDistributeReqBO fscDaYaoSelectAuthDistributeReqBO = new FscDaYaoSelectAuthDistributeReqBO();
                    // With the flag false the recipient request is attached with no role or org
                    // set, and the message carries only notifyWay "2,3,5".
                    if (isUseNewNotificationConfiguration) {
                        // getSupType() is non-null here because the helper throws otherwise.
                        // Example: a supplier of type YUNYING gets the operations role and code
                        // BILLING_COMMIT_YUNYING. Any other type gets the supplier role scoped to
                        // the order's supplierId, plus code BILLING_COMMIT_SUPPLIER.
                        if (dycUmcSupplierInfoQryDetailAbilityRspBO.getUmcSupplierInfoBO().getSupType().equals(FscConstants.SupType.YUNYING)) {
                            fscDaYaoSelectAuthDistributeReqBO.setRoleId(691812579906387968L);
                            fscDaYaoSendNotifyMessageEsBo.setNotifyCode("BILLING_COMMIT_YUNYING");
                        } else {
                            fscDaYaoSelectAuthDistributeReqBO.setOrgId(fscOrder.getSupplierId());
                            fscDaYaoSelectAuthDistributeReqBO.setRoleId(434396441209397248L);
                            fscDaYaoSendNotifyMessageEsBo.setNotifyCode("BILLING_COMMIT_SUPPLIER");
                        }
                    }
                    fscDaYaoSendNotifyMessageEsBo.setUmcSelectAuthDistributeAbilityReqBO(fscDaYaoSelectAuthDistributeReqBO);
                }
            } else if (FscConstants.SendType.CHECK_SUCESS.equals(reqBo.getSendType())) {
                if (fscOrder.getOrderFlow().equals(FscConstants.OrderFlow.INVOICE)) {
                    DycUmcSupplierInfoQryDetailAbilityRspBO dycUmcSupplierInfoQryDetailAbilityRspBO = getDycUmcSupplierInfoQryDetailAbilityRspBO(fscOrder);
                    fscDaYaoSendNotifyMessageEsBo.setContent("【领布】您有待开票结算单" + fscOrder.getOrderNo() + "需要尽快完成发票上传，请及时处理。");
                    fscDaYaoSendNotifyMessageEsBo.setSubject("待开票结算单");
                    //发送人
                    fscDaYaoSendNotifyMessageEsBo.setSendId(1L);
                    if (!isUseNewNotificationConfiguration) {
                        //通知方式
                        fscDaYaoSendNotifyMessageEsBo.setNotifyWay("2,3,5");
                    }
                    JSONObject paramJson = new JSONObject();
                    paramJson.put("fscOrderNo", fscOrder.getOrderNo());
                    fscDaYaoSendNotifyMessageEsBo.setParamJson(paramJson);
                    //短信模板ID
                    fscDaYaoSendNotifyMessageEsBo.setTemplateCode("SMS_238477043");
                    //站内信内容信息
                    SendInnerMessageBO sendInnerMessageBO = new SendInnerMessageBO();
                    sendInnerMessageBO.setTitel("待开票结算单");
                    sendInnerMessageBO.setText("【领布】您有待开票结算单" + fscOrder.getOrderNo() + "需要尽快完成发票上传，请及时处理。");
                    fscDaYaoSendNotifyMessageEsBo.setSendInnerMessageBO(sendInnerMessageBO);
                    //指定id 按供应商类别选运营或供应商角色
                    FscDaYaoSelectAuthDistributeReqBO fscDaYaoSelectAuthDistributeReqBO = new FscDaYaoSelectAuthDistributeReqBO();
                    // As above, the role, org and notify code are set only when the flag is true.
                    // Otherwise the recipient request goes out empty.
                    if (isUseNewNotificationConfiguration) {
                        if (dycUmcSupplierInfoQryDetailAbilityRspBO.getUmcSupplierInfoBO().getSupType().equals(FscConstants.SupType.YUNYING)) {
                            fscDaYaoSelectAuthDistributeReqBO.setRoleId(691812579906387968L);
                            fscDaYaoSendNotifyMessageEsBo.setNotifyCode("CHECK_SUCESS_YUNYING");
                        } else {
                            fscDaYaoSelectAuthDistributeReqBO.setOrgId(fscOrder.getSupplierId());
                            fscDaYaoSelectAuthDistributeReqBO.setRoleId(434396441209397248L);
                            fscDaYaoSendNotifyMessageEsBo.setNotifyCode("CHECK_SUCESS_SUPPLIER");
                        }
                    }
                    fscDaYaoSendNotifyMessageEsBo.setUmcSelectAuthDistributeAbilityReqBO(fscDaYaoSelectAuthDistributeReqBO);
                }
            } else if (FscConstants.SendType.PAY_DOWN_FAILE.equals(reqBo.getSendType())){
                fscDaYaoSendNotifyMessageEsBo.setContent("【领布】您的收款单" + fscOrder.getOrderNo() + "下发失败，请联系运维人员进行处理。");
                fscDaYaoSendNotifyMessageEsBo.setSubject("收款单下发失败");
                //发送人
                fscDaYaoSendNotifyMessageEsBo.setSendId(1L);
                if (isUseNewNotificationConfiguration) {
                    fscDaYaoSendNotifyMessageEsBo.setNotifyCode("PAY_DOWN_FAILE");
                } else {
                    //通知方式
                    fscDaYaoSendNotifyMessageEsBo.setNotifyWay("2,3,5");
                }
                JSONObject paramJson = new JSONObject();
                paramJson.put("fscOrderNo", fscOrder.getOrderNo());
                fscDaYaoSendNotifyMessageEsBo.setParamJson(paramJson);
                //短信模板ID
                fscDaYaoSendNotifyMessageEsBo.setTemplateCode("SMS_241352819");
                // No recipient request object is attached in this branch; recipients come from
                // recId alone.
                SendInnerMessageBO sendInnerMessageBO = new SendInnerMessageBO();
                sendInnerMessageBO.setTitel("收款单下发失败");
                sendInnerMessageBO.setText("【领布】您的收款单" + fscOrder.getOrderNo() + "下发失败，请联系运维人员进行处理。");
                fscDaYaoSendNotifyMessageEsBo.setSendInnerMessageBO(sendInnerMessageBO);
                //接收人为结算单创建人
                fscDaYaoSendNotifyMessageEsBo.setRecId(fscOrder.getCreateOperId());
            }
            log.debug("推送会员发送消息发送了了-----------------------------------------------------------------------" + fscDaYaoSendNotifyMessageEsBo.toString());
            // Every id reaches this call, including orders whose send type or flow matched no
            // branch. A rejected send is only logged and does not stop the loop.
            sendMessage(fscDaYaoSendNotifyMessageEsBo);
        });
        // The response is built after the loop and does not report per-message send failures;
        // those appear only in the fail-log records.
        DaYaoMessageSendNotifyAtomMqServiceRspBo rspBo = new DaYaoMessageSendNotifyAtomMqServiceRspBo();
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }

    /**
     * Fetches supplier details keyed by the order's supplierId as orgIdWeb. It guarantees a
     * non-null response, non-null supplier info and non-null supplier type before returning. Both
     * callers rely on that last guarantee when they call getSupType().equals(...).
     */
    private DycUmcSupplierInfoQryDetailAbilityRspBO getDycUmcSupplierInfoQryDetailAbilityRspBO(FscOrderPO fscOrder) {
        DycUmcSupplierInfoQryDetailAbilityReqBO dycUmcSupplierInfoQryDetailAbilityReqBO = new DycUmcSupplierInfoQryDetailAbilityReqBO();
        // The query type is sent as the fixed string "1"; the supplier service defines what it
        // selects.
        dycUmcSupplierInfoQryDetailAbilityReqBO.setQueryType("1");
        dycUmcSupplierInfoQryDetailAbilityReqBO.setOrgIdWeb(fscOrder.getSupplierId());
        DycUmcSupplierInfoQryDetailAbilityRspBO dycUmcSupplierInfoQryDetailAbilityRspBO = dycUmcSupplierInfoQryDetailAbilityService.qryInfoDetail(dycUmcSupplierInfoQryDetailAbilityReqBO);
        // A null response throws FscBusinessException, while the two nested checks below throw
        // UocProBusinessException. Callers catching one type will not see the others.
        if (dycUmcSupplierInfoQryDetailAbilityRspBO == null) {
            throw new FscBusinessException("8888", "查询供应商信息为空");
        }
        if (dycUmcSupplierInfoQryDetailAbilityRspBO.getUmcSupplierInfoBO() == null) {
            throw new UocProBusinessException("8888", "查询供应商信息为空！");
        }
        // Checked here because the callers compare with getSupType().equals(...), which needs a
        // non-null receiver.
        if (dycUmcSupplierInfoQryDetailAbilityRspBO.getUmcSupplierInfoBO().getSupType() == null) {
            throw new UocProBusinessException("8888", "查询供应商信息机构类别为空！");
        }
        return dycUmcSupplierInfoQryDetailAbilityRspBO;
    }

    // 发送通知消息
    private void sendMessage(FscDaYaoSendNotifyMessageEsBo fscDaYaoSendNotifyMessageEsBo) {
        // 发送mq消息
        ProxySendResult proxySendResult = lmSendMessageMqServiceProvider.send(new ProxyMessage(uccSendMessageTopic, uccSendMessageTag, JSONObject.toJSONString(fscDaYaoSendNotifyMessageEsBo)));
        // The constant is the receiver of equals, so a null status also counts as failure and goes
        // to the fail log.
        if (!"SEND_OK".equals(proxySendResult.getStatus())) {
            // The whole send result is serialized as the failure description, so the log keeps the
            // producer's full status details.
            writeFailLog(fscDaYaoSendNotifyMessageEsBo, JSONObject.toJSONString(proxySendResult));
        }
    }

    /**
     * 校验
     */
    private void validate(DaYaoMessageSendNotifyAtomMqServiceReqBo reqBo) {
        // Only sendType is checked. The per-id loop starts only after this passes.
        if (reqBo.getSendType() == null) {
            throw new BusinessException("8888", "发送短信通知mq入参 sendType 不能为空！");
        }
    }

    /**
     * 错误日志写入
     */
    private void writeFailLog(FscDaYaoSendNotifyMessageEsBo reqBO, String errDesc) {
        // Builds one fail-log record per rejected message and hands it to dealInsert. Any
        // exception from that call propagates out of sendMessage and stops the remaining orders.
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        // The object id comes from the message's sendId, the sender value set in each branch, not
        // from the settlement-order id.
        fscOrderFailLogUpdateBusiReqBO.setObjId(reqBO.getSendId());
        fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(errDesc);
        // Every failure is filed under this single business type, whatever the send type of the
        // message.
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_PAY_OFF_SERVICE_TASK_FAIL);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }

}
