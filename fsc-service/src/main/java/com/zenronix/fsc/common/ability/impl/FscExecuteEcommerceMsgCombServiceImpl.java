/*
 * Pulls pending invoice messages from each configured e-commerce supplier's message pool,
 * processes each new one and then deletes it from the pool. executeMsg walks the comma-separated
 * supplier ids, queries each supplier's messages and deletes any message already stored locally
 * without processing it again. For a message in state 1 it publishes a retrieve-invoice MQ
 * message. For state 2 it re-queries the supplier's invoicing result and either switches the
 * message to success or marks the settlement order as failed through updateOrderState.
 * updateOrderState updates the order, resyncs the combined order, then calls sendToDo and
 * sendMessage. Each message is then passed to fscExecuteEcommerceMsgService and deleted from the
 * pool only when that call returns 0000.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscExecuteEcommerceMsgCombService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscExecuteEcommerceMsgCombReqBo;
import com.zenronix.fsc.common.ability.bo.FscExecuteEcommerceMsgCombRspBo;
import com.zenronix.fsc.common.atom.api.FscDelMsgFromInterService;
import com.zenronix.fsc.common.atom.api.FscQryInvoiceMsgInterService;
import com.zenronix.fsc.common.atom.api.FscQryMsgFromInterService;
import com.zenronix.fsc.common.atom.api.FscSendMessageToInvoiceFailAtomService;
import com.zenronix.fsc.common.atom.bo.FscBusiDelMsgReqBO;
import com.zenronix.fsc.common.atom.bo.FscBusiDelMsgRspBO;
import com.zenronix.fsc.common.atom.bo.FscBusiQryMsgReqBO;
import com.zenronix.fsc.common.atom.bo.FscBusiQryMsgRspBO;
import com.zenronix.fsc.common.atom.bo.FscQryInvoiceMsgReqBO;
import com.zenronix.fsc.common.atom.bo.FscQryInvoiceMsgRspBO;
import com.zenronix.fsc.common.atom.bo.FscSendMessageAtomReqBO;
import com.zenronix.fsc.common.atom.bo.ResultVO;
import com.zenronix.fsc.common.atom.bo.SendMessageBO;
import com.zenronix.fsc.common.atom.bo.SendMessageReceiverBO;
import com.zenronix.fsc.common.busi.api.FscExecuteEcommerceMsgService;
import com.zenronix.fsc.common.busi.bo.FscExecuteEcommerceMsgReqBo;
import com.zenronix.fsc.common.busi.bo.FscExecuteEcommerceMsgRspBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.InvoiceMsgMapper;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.InvoiceMsgPO;
import com.zenronix.umc.general.ability.api.UmcSendTodoAbilityService;
import com.zenronix.umc.general.ability.bo.UmcSendTodoAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcSendTodoAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcTodoBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscExecuteEcommerceMsgCombService")
public class FscExecuteEcommerceMsgCombServiceImpl implements FscExecuteEcommerceMsgCombService {

    private static final Logger log = LoggerFactory.getLogger(FscExecuteEcommerceMsgCombServiceImpl.class);

    @Autowired
    private FscQryMsgFromInterService fscQryMsgFromInterService;

    @Autowired
    private FscDelMsgFromInterService fscDelMsgFromInterService;

    @Autowired
    private InvoiceMsgMapper invoiceMsgMapper;

    @Autowired
    private FscExecuteEcommerceMsgService fscExecuteEcommerceMsgService;
    @Autowired
    private FscQryInvoiceMsgInterService fscQryInvoiceMsgInterService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private UmcSendTodoAbilityService umcSendTodoAbilityService;

    @Autowired
    private FscSendMessageToInvoiceFailAtomService fscSendMessageAtomService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Value("${sendToFscOrderId}")
    private Long sendToFscOrderId;

    /**
     * Comma-separated supplier ids. Each entry goes through Long.parseLong, so a blank or
     * non-numeric entry throws and ends the whole call, leaving later suppliers unprocessed.
     */
    @Value("${supInvoiceMsgIds}")
    private String supInvoiceMsgIds;

    /**
     * Compared with each parsed supplier id to choose message type 11 for that supplier and 7 for
     * every other one.
     */
    @Value("${JD_SUP_ID}")
    private Long jdSupId;

    /**
     * Publishes the retrieve-invoice requests. The topic and tag below fall back to their own
     * literal names when the properties are absent.
     */
    @Resource(name = "fscRetrieveInvoiceProducerBean")
    private ProxyMessageProducer fscRetrieveInvoiceProducerBean;

    @Value("${RETRIEVE_INVOICE_TOPIC:RETRIEVE_INVOICE_TOPIC}")
    private String RETRIEVE_INVOICE_TOPIC;

    @Value("${RETRIEVE_INVOICE_TAG:RETRIEVE_INVOICE_TAG}")
    private String RETRIEVE_INVOICE_TAG;


    /**
     * Only sysTenantId is read from the request, and it is copied into every downstream request.
     * The response stays 0000 even when a supplier query fails or a message cannot be processed;
     * those cases are only logged or left in the pool.
     */
    @PostMapping("executeMsg")
    public FscExecuteEcommerceMsgCombRspBo executeMsg(@RequestBody FscExecuteEcommerceMsgCombReqBo  reqBo) {
        FscExecuteEcommerceMsgCombRspBo rspBo = new FscExecuteEcommerceMsgCombRspBo();
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        // With no supplier ids configured, returns 8888 before making any remote call.
        if(ObjectUtil.isEmpty(supInvoiceMsgIds)){
            rspBo.setRespCode("8888");
            rspBo.setRespDesc("请传入电商id");
            return rspBo;
        }
        String[] supIds = supInvoiceMsgIds.split(",");
        // 1 根据供应商获取消息(getSupplierId=供应商id)
        Integer msgType = 0;
        for (String id : supIds) {
            log.info("查询供应商id:{}", id);
            Long supplierId = Long.parseLong(id);
            // 判断是否是京东的消息类型
            if(jdSupId.equals(supplierId)){
                msgType = 11;
            }else{
                msgType = 7;
            }
            FscBusiQryMsgReqBO uccBusiQryMsgReqBO = null;
                uccBusiQryMsgReqBO = new FscBusiQryMsgReqBO();
            uccBusiQryMsgReqBO.setSupplierId(supplierId);
            uccBusiQryMsgReqBO.setType(msgType);
            uccBusiQryMsgReqBO.setSysTenantId(reqBo.getSysTenantId());
            FscBusiQryMsgRspBO msgRspBO = fscQryMsgFromInterService.qryMsg(uccBusiQryMsgReqBO);
            InvoiceMsgPO xextSkuChangePo = null;
            // The query counts as successful if either the response code is 0000 or the success
            // flag is set.
            if ("0000".equals(msgRspBO.getRespCode()) || msgRspBO.isSuccess()) {
                // 处理返回结果查询回来的消息结果{result：[]}
                if (!CollectionUtils.isEmpty(msgRspBO.getResult())) {
                    for (ResultVO resultEach : msgRspBO.getResult()) {
                        //  9.1 根据消息id，检查消息是否已经入库
                        xextSkuChangePo = invoiceMsgMapper.queryPoByMsgGetId(resultEach.getId(), supplierId,reqBo.getSysTenantId());
                        if (xextSkuChangePo != null) {
                            log.info("msgId = " + resultEach.getId() + "已经存在; 不入库存; 删除消息池的消息");
                            // 删除拉平台的消息
                            FscBusiDelMsgReqBO uccBusiDelMsgReqBO = new FscBusiDelMsgReqBO();
                            uccBusiDelMsgReqBO.setId(resultEach.getId());
                            uccBusiDelMsgReqBO.setSupplierId(String.valueOf(supplierId));
                            uccBusiDelMsgReqBO.setSysTenantId(reqBo.getSysTenantId());
                            // A failed delete is logged and swallowed so the remaining messages
                            // still run. The message stays in the pool and is caught again by the
                            // lookup above next time.
                            try {
                                FscBusiDelMsgRspBO uccBusiDelMsgRspBO = fscDelMsgFromInterService.delMsgPush(uccBusiDelMsgReqBO);
                                log.debug("删除电商消息返回为：" + JSONObject.toJSONString(uccBusiDelMsgRspBO));
                            } catch (Exception e) {
                                log.error("删除消息失败! 电商编码为： " + supplierId + " msgId = " + resultEach.getId());
                            }
                            continue;
                        }

                        // ExtState and MsgState both start from the message's own state. The
                        // state-2 branch below may overwrite both with 1.
                        FscExecuteEcommerceMsgReqBo executeEcommerceMsgReqBo = new FscExecuteEcommerceMsgReqBo();
                        executeEcommerceMsgReqBo.setSupplierId(supplierId);
                        executeEcommerceMsgReqBo.setGetTime(resultEach.getTime());
                        executeEcommerceMsgReqBo.setMsgType(resultEach.getType().intValue());
                        executeEcommerceMsgReqBo.setMsgId(resultEach.getId());
                        executeEcommerceMsgReqBo.setMarkId(resultEach.getResult().getMarkId());
                        executeEcommerceMsgReqBo.setExtState(resultEach.getResult().getState());
                        executeEcommerceMsgReqBo.setMsgState(resultEach.getResult().getState());
                        executeEcommerceMsgReqBo.setSysTenantId(reqBo.getSysTenantId());


                        // 开票成功时发送MQ获取发票
                        if(executeEcommerceMsgReqBo != null && executeEcommerceMsgReqBo.getExtState() == 1){
                            String[] markIdList = resultEach.getResult().getMarkId().split("-");


                            // 此处需要发送MQ
                            HashMap<String, Long> initParams = new HashMap<>();
                            initParams.put("invoiceGetSourceType", FscConstants.InvoiceGetSourceType.INVOICE_GET_TYPE_GET);
                            initParams.put("id", Long.valueOf(markIdList[0]));
                            initParams.put("sysTenantId", reqBo.getSysTenantId());
                            ProxyMessage message = new ProxyMessage(RETRIEVE_INVOICE_TOPIC, RETRIEVE_INVOICE_TAG, JSON.toJSONString(initParams));
                            fscRetrieveInvoiceProducerBean.send(message);
                        }


                        // 开票失败的话就更改状态
                        if(executeEcommerceMsgReqBo != null && executeEcommerceMsgReqBo.getExtState() == 2){
                            FscOrderPO fscOrderPO = new FscOrderPO();
                            String[] markIdList = resultEach.getResult().getMarkId().split("-");
                            fscOrderPO.setFscOrderId(Long.valueOf(markIdList[0]));
                            fscOrderPO.setSysTenantId(reqBo.getSysTenantId());
                            // The settlement order is found by the first markId segment and the
                            // tenant. If none is found, the message goes on with state 2 unchanged
                            // and no order is updated.
                            List<FscOrderPO> fscOrderPOS = fscOrderMapper.getList(fscOrderPO);
                            if(!CollectionUtils.isEmpty(fscOrderPOS)){
                                // 查询电商开票结果
                                FscQryInvoiceMsgReqBO fscQryInvoiceMsgReqBO = new FscQryInvoiceMsgReqBO();
                                fscQryInvoiceMsgReqBO.setMarkId(markIdList[0]);
                                // The order's purchaserId is sent both as the org id and as the
                                // purchaser id.
                                fscQryInvoiceMsgReqBO.setProOrgId(fscOrderPOS.get(0).getPurchaserId().toString());;
                                fscQryInvoiceMsgReqBO.setPurchaseId(fscOrderPOS.get(0).getPurchaserId().toString());
                                fscQryInvoiceMsgReqBO.setSupplierId(id);
                                fscQryInvoiceMsgReqBO.setSysTenantId(reqBo.getSysTenantId());
                                FscQryInvoiceMsgRspBO fscQryInvoiceMsgRspBO = fscQryInvoiceMsgInterService.delMsgPush(fscQryInvoiceMsgReqBO);
                                // Any response code other than 0000 leaves the message at state 2
                                // and does not touch the order.
                                if("0000".equals(fscQryInvoiceMsgRspBO.getRespCode())){
                                    // The supplier reports the invoice as issued, so the message
                                    // is handed on as a success with a success remark.
                                    if(fscQryInvoiceMsgRspBO.isSuccess()){
                                        executeEcommerceMsgReqBo.setExtState(1);
                                        executeEcommerceMsgReqBo.setMsgState(1);
                                        executeEcommerceMsgReqBo.setMsgRemark("开票成功");
                                        HashMap<String, Long> initParams = new HashMap<>();

                                    } else {
                                        // The supplier's result message becomes the remark and is
                                        // also recorded as the order's failure reason.
                                        executeEcommerceMsgReqBo.setMsgRemark(fscQryInvoiceMsgRspBO.getResultMessage());
                                        // 更新结算单为开票失败，并发送待办和站内信
                                        updateOrderState(fscOrderPOS.get(0),fscQryInvoiceMsgRspBO.getResultMessage());
                                    }
                                }
                            }
                        }

                        // Only a 0000 result removes the message from the pool. Otherwise it stays
                        // there and is fetched again on the next call.
                        FscExecuteEcommerceMsgRspBo executeEcommerceMsgRspBo = fscExecuteEcommerceMsgService.executeMsg(executeEcommerceMsgReqBo);
                        if("0000".equals(executeEcommerceMsgRspBo.getRespCode())){
                            // 11 删除消息（删除消息池中已经执行的消息）
                            FscBusiDelMsgReqBO uccBusiDelMsgReqBO = new FscBusiDelMsgReqBO();
                            uccBusiDelMsgReqBO.setId(resultEach.getId());
                            uccBusiDelMsgReqBO.setSupplierId(id);
                            uccBusiDelMsgReqBO.setSysTenantId(reqBo.getSysTenantId());
                            try {
                                FscBusiDelMsgRspBO uccBusiDelMsgRspBO = fscDelMsgFromInterService.delMsgPush(uccBusiDelMsgReqBO);
                                log.info("删除电商消息返回为：" + JSONObject.toJSONString(uccBusiDelMsgRspBO));
                            } catch (Exception e) {
                                log.error("删除消息失败! 电商编码为： " + supplierId + " msgId = " + resultEach.getId());
                            }
                        }

                    }
                }
            } else {
                log.info("获取电商消息失败");
            }
        }

        return rspBo;
    }

    private void updateOrderState(FscOrderPO fscOrderInfo, String message) {
        // 更新订单
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(fscOrderInfo.getFscOrderId());
        fscOrderPO.setInvoicingState(FscConstants.ORDER_INVOICING_STATE.FAIL);
        fscOrderPO.setSysTenantId(fscOrderInfo.getSysTenantId());
        // An empty message gets fallback text that names the supplier twice. Otherwise the message
        // is cut to 500 characters, e.g. a 620-character message keeps its first 500.
        if(ObjectUtil.isEmpty(message)){
            String failMsg = fscOrderInfo.getSupplierName()+"暂未返回失败原因，请咨询"+fscOrderInfo.getSupplierName()+"在线客服";
            fscOrderPO.setInvoicingFailReason(failMsg);
        }else{
            fscOrderPO.setInvoicingFailReason(message.substring(0,Math.min(message.length(),500)));
        }

        int i = fscOrderMapper.updateById(fscOrderPO);
        if(i <= 0){
            log.info("开票失败,更新结算单:{}-开票反馈状态失败：",fscOrderInfo.getFscOrderId());
        }
        // 同步组合单
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderInfo.getFscOrderId());
        fscComOrderListSyncAbilityReqBO.setSysTenantId(fscOrderInfo.getSysTenantId());
        fscComOrderListSyncAbilityReqBO.setSysTenantName(fscOrderInfo.getSysTenantName());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        // 发代办
        sendToDo(fscOrderInfo);
        // 发站内信
        sendMessage(fscOrderInfo);
    }

    private void sendToDo(FscOrderPO fscOrderPO) {
        UmcSendTodoAbilityReqBO sendTodoAbilityReqBO = new UmcSendTodoAbilityReqBO();
        List<UmcTodoBO> todoBos = new ArrayList<>();
        UmcTodoBO umcTodoBO = new UmcTodoBO();
        umcTodoBO.setBusiId(fscOrderPO.getFscOrderId().toString());
        umcTodoBO.setTodoName("发票开票失败:" + fscOrderPO.getOrderNo());
        umcTodoBO.setTodoItemCode("INVOICE_FAIL_NOTICE_TODO");
        umcTodoBO.setTodoItemName("发票开票失败发送代办");
        umcTodoBO.setTodoUrl("editFscOrder");
        umcTodoBO.setUrlSuffix("?fscOrderId="+fscOrderPO.getFscOrderId()+"&purchaserId="+fscOrderPO.getPurchaserId());
        umcTodoBO.setTodoModuleCode("settle");
        umcTodoBO.setTodoModuleName("发票开票失败发送代办");
        umcTodoBO.setCandidateOperId(fscOrderPO.getCreateOperId().toString());
        umcTodoBO.setCandidateOperName(fscOrderPO.getCreateOperName());
        umcTodoBO.setCreateOperId("1");
        umcTodoBO.setCreateOperName("系统管理员");
        // The order id is reused as the business key, the same value as BusiId.
        umcTodoBO.setBusinessUnid(fscOrderPO.getFscOrderId().toString());
        umcTodoBO.setCurnode("发票开票失败");
        umcTodoBO.setFlowstatus("失败");
        todoBos.add(umcTodoBO);

        sendTodoAbilityReqBO.setTodoList(todoBos);
        sendTodoAbilityReqBO.setType("unread");
        log.info("创建需求单发送代办参数：{}", com.aliyun.openservices.shade.com.alibaba.fastjson.JSON.toJSONString(sendTodoAbilityReqBO));
        UmcSendTodoAbilityRspBO umcSendTodoAbilityRspBO = umcSendTodoAbilityService.sendTodo(sendTodoAbilityReqBO);
        log.info("创建需求单发送代办出参：{}", com.aliyun.openservices.shade.com.alibaba.fastjson.JSON.toJSONString(umcSendTodoAbilityRspBO));
    }

    private void sendMessage(FscOrderPO fscOrderPO) {
        FscSendMessageAtomReqBO fscSendMessageAtomReqBO = new FscSendMessageAtomReqBO();
        List<SendMessageBO> sendMessageBOList = new ArrayList<>();
        SendMessageBO sendMessageBO = new SendMessageBO();
        // The order number is the only order detail passed into the notice.
        sendMessageBO.setFscOrderNo(fscOrderPO.getOrderNo());
        sendMessageBO.setTaskCode("fsc_invoice_fail_notice");
        sendMessageBO.setSendId("1");
        sendMessageBO.setSendName("系统管理员");

        List<SendMessageReceiverBO> sendMessageReceiverBOList = new ArrayList<>();
        SendMessageReceiverBO sendMessageReceiverBO = new SendMessageReceiverBO();
        sendMessageReceiverBO.setReceiverId(fscOrderPO.getCreateOperId().toString());
        sendMessageReceiverBO.setReceiverName(fscOrderPO.getCreateOperName());
        sendMessageReceiverBOList.add(sendMessageReceiverBO);
        sendMessageBO.setReceiverBOList(sendMessageReceiverBOList);
        sendMessageBOList.add(sendMessageBO);
        fscSendMessageAtomReqBO.setSendMessageBOList(sendMessageBOList);
        fscSendMessageAtomReqBO.setSysTenantId(fscOrderPO.getSysTenantId());
        log.info("发送站内信入参:{}", JSON.toJSONString(fscSendMessageAtomReqBO));

        fscSendMessageAtomService.sendMessageAtomService(fscSendMessageAtomReqBO);
    }

}
