/*
 * Records that users were copied on an approval task. It checks the request, sends a notification
 * to the copied users, then stores a log of the copied-user list through the atom service. Control
 * runs one way: checks, extraction of non-null user ids, send, then log, and a failed check
 * returns early with neither a send nor a log. The response code is set to "0000" up front and
 * never changed, so only respDesc tells an early return apart from success.
 */
package com.zenronix.fsc.busibase.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.openservices.shade.com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bo.FscAddApproveNoticeLogBO;
import com.zenronix.fsc.busibase.atom.api.FscAddApproveNoticeLogAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAddApproveNoticeLogAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomReqBO;
import com.zenronix.fsc.busibase.busi.api.FscAddApproveNoticeLogBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscAddApproveNoticeLogBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscAddApproveNoticeLogBusiRspBO;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class FscAddApproveNoticeLogBusiServiceImpl implements FscAddApproveNoticeLogBusiService {
    private final static Logger log= LoggerFactory.getLogger(FscAddApproveNoticeLogBusiServiceImpl.class);

    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;

    @Autowired
    private FscAddApproveNoticeLogAtomService fscAddApproveNoticeLogAtomService;

    @Override
    public FscAddApproveNoticeLogBusiRspBO addApproveNoticeLog(FscAddApproveNoticeLogBusiReqBO reqBO) {
        // The whole request is logged as JSON before any check runs.
        log.info("审批抄送入参{}", JSON.toJSONString(reqBO));
        FscAddApproveNoticeLogBusiRspBO rspBO = new FscAddApproveNoticeLogBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // An empty or null copied-user list ends the call here with only the description changed.
        if(CollectionUtils.isEmpty(reqBO.getNoticeUserInfo())){
            rspBO.setRespDesc("入参[noticeUserInfo]被抄送人信息为空");
            return rspBO;
        }
        // taskId, text and titel must all be non-empty; any empty one returns before anything is
        // sent or logged.
        if(StringUtils.isEmpty(reqBO.getTaskId())||StringUtils.isEmpty(reqBO.getText())
        ||StringUtils.isEmpty(reqBO.getTitel())){
            rspBO.setRespDesc("入参[taskId|text]为空");
            return rspBO;
        }
        //发送信息
        List<Long> receiveIds = reqBO.getNoticeUserInfo().stream().map(FscAddApproveNoticeLogBO::getNoticeUserId).filter(Objects::nonNull).collect(Collectors.toList());
        // Entries with no user id were dropped above; if none remain, the method returns with the
        // success description and nothing is sent or logged.
        if(CollectionUtils.isEmpty(receiveIds)){
            return rspBO;
        }
        FscSendNotificationExtAtomReqBO sendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
        sendNotificationExtAtomReqBO.setText(reqBO.getText());
        sendNotificationExtAtomReqBO.setTitel(reqBO.getTitel());
        sendNotificationExtAtomReqBO.setReceiveIds(receiveIds);
        sendNotificationExtAtomReqBO.setUserId(reqBO.getUserId());
        // The notification goes out before the log is written, so if the log step throws, the send
        // has already happened.
        fscSendNotificationExtAtomService.sendNotification(sendNotificationExtAtomReqBO);
        /**插入到审批表中*/
        FscAddApproveNoticeLogAtomReqBO logAtomReqBO = new FscAddApproveNoticeLogAtomReqBO();
        logAtomReqBO.setUserId(reqBO.getUserId());
        logAtomReqBO.setUsername(reqBO.getUsername());
        logAtomReqBO.setName(reqBO.getName());
        logAtomReqBO.setTaskId(reqBO.getTaskId());
        // A JSON round trip builds a new list of FscAddApproveNoticeLogBO from the request
        // entries, including those whose user id was null, since only the recipient list was
        // filtered.
        List<FscAddApproveNoticeLogBO>noticeUserInfo=JSONObject.parseArray(JSONObject.toJSONString(reqBO.getNoticeUserInfo()),FscAddApproveNoticeLogBO.class);
        logAtomReqBO.setNoticeUserInfo(noticeUserInfo);
        fscAddApproveNoticeLogAtomService.addApproveNoticeLog(logAtomReqBO);
        log.info("审批抄送出参{}", JSON.toJSONString(rspBO));
        return rspBO;
    }
}
