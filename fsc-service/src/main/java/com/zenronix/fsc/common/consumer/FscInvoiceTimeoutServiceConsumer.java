/*
 * Consumes overdue-invoice notification messages. sendMessage finds invoice-flow orders in the
 * billed or awaiting-approval state created more than dayTime days ago for the message's supplier
 * and creator, asks the PDF-to-email service for a file covering those orders, then resolves one
 * recipient and email address. The recipient is the creating user when createUserId is present,
 * otherwise the supplier's link man. A notification carrying the file URL is sent only when an
 * email address was found. onMessage turns any exception from sendMessage into a redelivery.
 */
package com.zenronix.fsc.common.consumer;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.busibase.atom.api.FscSendInvoiceMessageAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscSendMessageAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.SendMessageBO;
import com.zenronix.fsc.busibase.atom.bo.SendMessageReceiverBO;
import com.zenronix.fsc.busibase.busi.api.FscBillOrderCreatePdfToEmailBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscBillOrderCreatePdfToEmailBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscBillOrderCreatePdfToEmailBusiRspBO;
import com.zenronix.fsc.common.consumer.bo.FscInvoiceTimeoutReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.umc.general.ability.api.UmcDycMemberQryDetailAbilityService;
import com.zenronix.umc.general.ability.api.UmcDycMemberQryListPageAbilityService;
import com.zenronix.umc.general.ability.api.UmcQrySupplierLinkManAbilityService;
import com.zenronix.umc.general.ability.bo.UmcDycMemberQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcDycMemberQryDetailAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcQrySupplierLinkManAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQrySupplierLinkManAbilityRspBO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

/**
 * @description 开票管理超时发票消息通知消费者
 */
public class FscInvoiceTimeoutServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscInvoiceTimeoutServiceConsumer.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Number of days after creation at which an order counts as overdue; it must be set, since a
     * null value throws when unboxed for negation.
     */
    @Value("${task.invoice.timeout}")
    private Integer dayTime;

    @Autowired
    private FscBillOrderCreatePdfToEmailBusiService fscBillOrderCreatePdfToEmailBusiService;

    @Autowired
    private UmcDycMemberQryDetailAbilityService umcDycMemberQryDetailAbilityService;

    @Autowired
    private FscSendInvoiceMessageAtomService fscSendInvoiceMessageAtomService;

    @Autowired
    private UmcDycMemberQryListPageAbilityService umcDycMemberQryListPageAbilityService;
    @Autowired
    private UmcQrySupplierLinkManAbilityService umcQrySupplierLinkManAbilityService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {

        // Parsing happens before the try, so a malformed payload throws out of onMessage instead
        // of returning a status.
        FscInvoiceTimeoutReqBO fscInvoiceSyncReqBO = JSON.parseObject(message.getContent(), new TypeReference<FscInvoiceTimeoutReqBO>() {
        });
        log.info("超期开票通知消费入参:{}", JSON.toJSONString(fscInvoiceSyncReqBO));

        try {
            sendMessage(fscInvoiceSyncReqBO);
        } catch (Exception e) {
            e.printStackTrace();
            // Every exception from the query, PDF creation, member lookups or sending leads here,
            // and a redelivery repeats the PDF creation as well.
            return ProxyConsumerStatus.RECONSUME_LATER;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

    private void sendMessage(FscInvoiceTimeoutReqBO fscInvoiceSyncReqBO) {
        String code = fscInvoiceSyncReqBO.getTaskCode();

        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setOrderFlow(FscConstants.OrderFlow.INVOICE);
        fscOrderPO.setSupplierId(fscInvoiceSyncReqBO.getSupplierId());
        // The creator from the message is matched against swapUserId.
        fscOrderPO.setSwapUserId(fscInvoiceSyncReqBO.getCreateUserId());
        fscOrderPO.setOrderStates(Arrays.asList(FscConstants.FscServiceOrderState.BILLED_INVOICE, FscConstants.FscServiceOrderState.TO_BE_APPROVAL));
        Calendar now = Calendar.getInstance();
        // Moves the cutoff back by dayTime days from now, e.g. dayTime 7 on the 15th at 10:00
        // gives the 8th at 10:00; Math.negateExact throws for Integer.MIN_VALUE.
        now.add(Calendar.DATE, Math.negateExact(dayTime));
        fscOrderPO.setCreateTimeEnd(now.getTime());
        List<FscOrderPO> fscOrderPOList = fscOrderMapper.getInvoiceTimeoutOrder(fscOrderPO);
        // The list may be empty; the empty id list is still passed to the PDF service.
        List<Long> fscOrderIds = fscOrderPOList.stream().map(FscOrderPO::getFscOrderId).collect(Collectors.toList());

        FscBillOrderCreatePdfToEmailBusiReqBO fscBillOrderCreatePdfToEmailBusiReqBO = new FscBillOrderCreatePdfToEmailBusiReqBO();
        fscBillOrderCreatePdfToEmailBusiReqBO.setFscOrderIds(fscOrderIds);
        FscBillOrderCreatePdfToEmailBusiRspBO fscBillOrderCreatePdfToEmailBusiRspBO =
                fscBillOrderCreatePdfToEmailBusiService.orderCreatePdfToEmail(fscBillOrderCreatePdfToEmailBusiReqBO);

        log.info("发送邮件通知供应商开票申请, 附件地址: {}", JSON.toJSONString(fscBillOrderCreatePdfToEmailBusiRspBO));

        //邮箱不为空进行站内信和邮箱的发送
        FscSendMessageAtomReqBO fscSendMessageAtomReqBO = new FscSendMessageAtomReqBO();
        List<SendMessageBO> sendMessageBOList = new ArrayList<>();
        SendMessageBO sendMessageBO = new SendMessageBO();
        sendMessageBO.setNowDate(DateUtil.format(new Date(), "yyyy-MM-dd"));

        if (!ObjectUtil.isEmpty(fscInvoiceSyncReqBO.getSupplierId())) {
            // overSize counts every matched order and is filled only when a supplier id was given.
            sendMessageBO.setOverSize(fscOrderPOList.size());
        }
        sendMessageBO.setFileUrl(fscBillOrderCreatePdfToEmailBusiRspBO.getUrl());
        sendMessageBO.setTaskCode(code);
        // The sender is fixed to id "1" with the name "system administrator".
        sendMessageBO.setSendId("1");
        sendMessageBO.setSendName("系统管理员");

        String receiverId = "";
        String email = "";
        String createOperName = "";
        // When a creator is given, the receiver's name comes from the first matched order, so an
        // empty result throws and the message is redelivered; the email is the member's registered
        // address.
        if (!ObjectUtil.isEmpty(fscInvoiceSyncReqBO.getCreateUserId())) {
            receiverId = fscInvoiceSyncReqBO.getCreateUserId().toString();
            createOperName = fscOrderPOList.get(0).getCreateOperName();
            UmcDycMemberQryDetailAbilityReqBO umcDycMemberQryDetailAbilityReqBO = new UmcDycMemberQryDetailAbilityReqBO();
            umcDycMemberQryDetailAbilityReqBO.setMemId(Long.valueOf(receiverId));
            UmcDycMemberQryDetailAbilityRspBO umcDycMemberQryDetailAbilityRspBO = umcDycMemberQryDetailAbilityService.qryMemberDetail(umcDycMemberQryDetailAbilityReqBO);
            email = umcDycMemberQryDetailAbilityRspBO.getMemberBO().getRegEmail();
        } else {
            UmcQrySupplierLinkManAbilityReqBO umcReqBo = new UmcQrySupplierLinkManAbilityReqBO();
            // With no creator, the supplier id must be present, because longValue on a null id
            // throws.
            umcReqBo.setSupplierId(fscOrderPO.getSupplierId().longValue());
            log.info("查询供应商会员信息入参：{}", JSON.toJSONString(umcReqBo));
            UmcQrySupplierLinkManAbilityRspBO umcRspBo = umcQrySupplierLinkManAbilityService.qrySupplierLinkMan(umcReqBo);
            log.info("查询供应商会员信息出参：{}", JSON.toJSONString(umcRspBo));
            // If the lookup returns nothing or has no member, receiverId, name and email stay
            // empty strings, which leads to the no-email branch below.
            if (ObjectUtil.isNotEmpty(umcRspBo)) {
                if (!ObjectUtil.isEmpty(umcRspBo.getUmcMemberBO())) {
                    receiverId = String.valueOf(umcRspBo.getUmcMemberBO().getMemId());//供应商linkManId
                    createOperName = umcRspBo.getUmcMemberBO().getMemName2();
                    email = umcRspBo.getUmcMemberBO().getRegEmail();
                }
            }
        }
        // Exactly one message with one receiver is sent, and only when an email was found.
        if (!ObjectUtil.isEmpty(email)) {
            List<SendMessageReceiverBO> sendMessageReceiverBOList = new ArrayList<>();
            SendMessageReceiverBO sendMessageReceiverBO = new SendMessageReceiverBO();
            sendMessageReceiverBO.setReceiverId(receiverId);
            sendMessageReceiverBO.setReceiverName(createOperName);
            sendMessageReceiverBO.setEMail(email);
            sendMessageReceiverBOList.add(sendMessageReceiverBO);
            sendMessageBO.setReceiverBOList(sendMessageReceiverBOList);
            sendMessageBOList.add(sendMessageBO);
            fscSendMessageAtomReqBO.setSendMessageBOList(sendMessageBOList);
            log.info("发送站内信入参:{}", JSON.toJSONString(fscSendMessageAtomReqBO));
            fscSendInvoiceMessageAtomService.sendMessageAtomService(fscSendMessageAtomReqBO);
        } else {
            // Without an email, nothing is sent and the message is still acknowledged, so it is
            // not retried.
            log.info("未查询到邮箱:插入入参：{}", JSON.toJSONString(fscInvoiceSyncReqBO));
        }
    }
}
