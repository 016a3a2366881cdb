package com.zenronix.fsc.busibase.atom.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscNoticeReceiverBO;
import com.zenronix.fsc.busibase.external.api.bo.FscNoticeSendExtReqBo;
import com.zenronix.fsc.busibase.external.api.notice.FscNoticeSendExtService;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Sends an in-site notice (站内信) with a free title and text to a list of users through the
 * message service (FscNoticeSendExtService). The message service task given by
 * fsc.notification.task-code renders the title and text carried in data. A send failure is
 * answered with respCode "198888" and the reason, never thrown, so approval flows that notify
 * after their own work are not rolled back by a failed notice.
 */
@Service
public class FscSendNotificationExtAtomServiceImpl implements FscSendNotificationExtAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscSendNotificationExtAtomServiceImpl.class);

    @Autowired
    private FscNoticeSendExtService fscNoticeSendExtService;

    @Value("${fsc.notification.task-code:fsc_approve_notification}")
    private String taskCode;

    @Override
    public FscSendNotificationExtAtomRspBO sendNotification(FscSendNotificationExtAtomReqBO reqBO) {
        FscSendNotificationExtAtomRspBO rspBO = new FscSendNotificationExtAtomRspBO();
        String err = validate(reqBO);
        if (err != null) {
            rspBO.setRespCode("198888");
            rspBO.setRespDesc(err);
            return rspBO;
        }
        List<FscNoticeReceiverBO> receivers = new ArrayList<>();
        // The same user listed twice gets one notice.
        for (Long receiveId : new LinkedHashSet<>(reqBO.getReceiveIds())) {
            if (receiveId == null) {
                continue;
            }
            FscNoticeReceiverBO receiverBO = new FscNoticeReceiverBO();
            receiverBO.setReceiverId(receiveId.toString());
            receivers.add(receiverBO);
        }
        JSONObject data = new JSONObject();
        data.put("title", reqBO.getTitel());
        data.put("text", reqBO.getText());
        FscNoticeSendExtReqBo noticeReqBo = new FscNoticeSendExtReqBo();
        noticeReqBo.setTaskCode(taskCode);
        noticeReqBo.setData(data.toJSONString());
        noticeReqBo.setReceivers(receivers);
        // Notices without a sending user come from the system.
        noticeReqBo.setSendId(reqBO.getUserId() == null ? "1" : reqBO.getUserId().toString());
        noticeReqBo.setSendName(reqBO.getUserId() == null ? "系统自动" : null);
        try {
            log.debug("发送站内信入参:{}", JSON.toJSONString(noticeReqBo));
            fscNoticeSendExtService.sendNotice(noticeReqBo);
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        } catch (Exception e) {
            log.error("发送站内信失败:{}", e.getMessage());
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("发送站内信失败：" + e.getMessage());
        }
        return rspBO;
    }

    private String validate(FscSendNotificationExtAtomReqBO reqBO) {
        if (reqBO == null) {
            return "入参不能为空";
        }
        if (CollectionUtils.isEmpty(reqBO.getReceiveIds()) || reqBO.getReceiveIds().stream().allMatch(Objects::isNull)) {
            return "入参[receiveIds]接收人不能为空";
        }
        if (StringUtils.isBlank(reqBO.getTitel())) {
            return "入参[titel]标题不能为空";
        }
        if (StringUtils.isBlank(reqBO.getText())) {
            return "入参[text]内容不能为空";
        }
        return null;
    }
}
