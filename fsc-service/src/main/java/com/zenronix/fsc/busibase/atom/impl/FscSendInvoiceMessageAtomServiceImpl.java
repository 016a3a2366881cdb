/*
 * Sends one notification per message in the request. For each message it builds a JSON body from
 * the task code, a data object, the sender and the receivers, and posts it to a configured URL. A
 * failed post is logged and the loop moves on to the next message. The method reports success no
 * matter how many posts failed.
 */
package com.zenronix.fsc.busibase.atom.impl;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.atom.api.FscSendInvoiceMessageAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscSendMessageAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscSendMessageAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.SendMessageBO;
import com.zenronix.fsc.busibase.atom.bo.SendMessageReceiverBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FscSendInvoiceMessageAtomServiceImpl  implements FscSendInvoiceMessageAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscSendInvoiceMessageAtomServiceImpl.class);


    /**
     * Target URL of the notification post; the property has no default, so it must be defined for
     * the bean to be created.
     */
    @Value("${ADJUST_SEND_MESSAGE_URL}")
    private String ADJUST_SEND_MESSAGE_URL;

    @Override
    public FscSendMessageAtomRspBO sendMessageAtomService(FscSendMessageAtomReqBO reqBO) {
        FscSendMessageAtomRspBO rspBO = new FscSendMessageAtomRspBO();
        for(SendMessageBO sendMessageBO:reqBO.getSendMessageBOList()){

            log.info("发通知原子服务入参{}->" + JSON.toJSONString(sendMessageBO));

            //调用通知中心 入参初始化
            String reqStr = initReqStr(sendMessageBO);
            // 调用通知中心 接口
            log.info("通知中心通知发送入参{}->" + reqStr);
            // Each post sits in its own try block, so one failure does not stop the remaining
            // messages; the response body is only logged, never checked.
            try{
                String response = HttpUtil.post(ADJUST_SEND_MESSAGE_URL, reqStr);
                log.info("通知中心通知返回消息{}->" + response);
            } catch (Exception e) {
                e.printStackTrace();
                log.error("调用通知中心接口失败,{}", e.getMessage());
            }
        }



        // Set even when some or all posts failed, since failures are swallowed above.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    private String initReqStr(SendMessageBO sendMessageBO) {
        JSONObject reqJson = new JSONObject();

        //taskCode
        reqJson.put("taskCode",sendMessageBO.getTaskCode());


        //data
        JSONObject data = new JSONObject();
        // ObjectUtil.isEmpty counts null and empty values as empty, so fields without a value are
        // left out of data rather than sent as null or empty.
        if(!ObjectUtil.isEmpty(sendMessageBO.getFscOrderNo())){
            data.put("fscOrderNo",sendMessageBO.getFscOrderNo());
        }
        if(!ObjectUtil.isEmpty(sendMessageBO.getPurchaserName())){
            data.put("purchaserName",sendMessageBO.getPurchaserName());
        }
        if(!ObjectUtil.isEmpty(sendMessageBO.getSupplierName())){
            data.put("supplierName",sendMessageBO.getSupplierName());
        }
        if(!ObjectUtil.isEmpty(sendMessageBO.getNowDate())){
            data.put("nowDate",sendMessageBO.getNowDate());
        }
        if(!ObjectUtil.isEmpty(sendMessageBO.getFileUrl())){
            data.put("fileUrl",sendMessageBO.getFileUrl());
        }
        if(!ObjectUtil.isEmpty(sendMessageBO.getOverSize())){
            data.put("overSize",sendMessageBO.getOverSize());
        }

        if(!ObjectUtil.isEmpty(sendMessageBO.getSendMessageDate())){
            data.put("sendMessageDate",sendMessageBO.getSendMessageDate());
        }

        if(!ObjectUtil.isEmpty(sendMessageBO.getSaleOrderNo())){
            data.put("saleOrderNo",sendMessageBO.getSaleOrderNo());
        }

        if(!ObjectUtil.isEmpty(sendMessageBO.getBeforeDate())){
            data.put("beforeDate",sendMessageBO.getBeforeDate());
        }
        if(!ObjectUtil.isEmpty(sendMessageBO.getCancelOrderFileUrl())){
            data.put("cancelOrderFileUrl",sendMessageBO.getCancelOrderFileUrl());
        }

        // data is serialized to a string first, so the body carries it as JSON text inside a
        // string field, not as a nested object.
        reqJson.put("data",data.toJSONString());

        reqJson.put("sendId",sendMessageBO.getSendId());
        reqJson.put("sendName",sendMessageBO.getSendName());

        //receivers
        JSONArray receivers = new JSONArray();
        // receiverId and receiverName are always written; the mobile number and e-mail are added
        // only when they have a value.
        for(SendMessageReceiverBO each: sendMessageBO.getReceiverBOList()){
            JSONObject receiver = new JSONObject();
            receiver.put("receiverId", each.getReceiverId());
            receiver.put("receiverName", each.getReceiverName());
            if(!ObjectUtil.isEmpty(each.getMobileNumber())){
                receiver.put("mobileNumber", each.getMobileNumber());
            }
            if(!ObjectUtil.isEmpty(each.getEMail())){
                receiver.put("eMail", each.getEMail());
            }
            receivers.add(receiver);
        }
        reqJson.put("receivers",receivers);
        return reqJson.toString();
    }
}
