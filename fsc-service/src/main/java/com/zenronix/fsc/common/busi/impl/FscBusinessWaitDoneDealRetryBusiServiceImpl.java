/*
 * Pushes to-do messages again after an earlier push failed, and records each outcome. The mapper
 * selects the logs to retry by optional id, business code, creation time range and maximum retry
 * count. Each log's stored JSON is parsed into the request type for its to-do kind and sent to the
 * to-do write service. push returns null on a "0000" reply and an error text otherwise. The loop
 * then writes status 1, or status 2 with the text, through updateStatusCount.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.bo.FscPebPushWaitDoneReqBO;
import com.zenronix.fsc.common.busi.api.FscBusinessWaitDoneDealRetryBusiService;
import com.zenronix.fsc.common.busi.api.FscPebPushWaitDoneBusiService;
import com.zenronix.fsc.common.busi.bo.FscBusinessWaitDoneDealRetryBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscBusinessWaitDoneDealRetryBusiRspBo;
import com.zenronix.fsc.dao.WaitDoneLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.WaitDoneLogPO;
import com.zenronix.todo.ability.api.TodoWaitDoneWriteAbilityService;
import com.zenronix.todo.ability.bo.TodoAddAlreadyDoneAbilityReqBO;
import com.zenronix.todo.ability.bo.TodoAddAlreadyDoneAbilityRspBO;
import com.zenronix.todo.ability.bo.TodoAddWaitDoneAbilityReqBO;
import com.zenronix.todo.ability.bo.TodoAddWaitDoneAbilityRspBO;
import com.zenronix.todo.ability.bo.TodoCancelWaitDoneAbilityReqBO;
import com.zenronix.todo.ability.bo.TodoCancelWaitDoneAbilityRspBO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 业务待办推送失败重试：把推送失败且未超过最大重试次数的待办日志按类型重新推送待办中心，并回写推送状态
 */
@Service
public class FscBusinessWaitDoneDealRetryBusiServiceImpl implements FscBusinessWaitDoneDealRetryBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBusinessWaitDoneDealRetryBusiServiceImpl.class);

    /** 待办类型：1新增待办 2取消待办 3已办 */
    private static final int ADD_WAIT_DONE = 1;
    private static final int CANCEL_WAIT_DONE = 2;
    private static final int ALREADY_DONE = 3;
    /**
     * Statuses written back for a retried log: 1 after a "0000" reply, 2 after any other reply or
     * an exception.
     */
    private static final int OK_STATUS = 1;
    private static final int FAIL_STATUS = 2;
    /**
     * Longest error text stored in ext1.
     */
    private static final int ERROR_MESSAGE_LENGTH = 200;

    @Autowired
    private WaitDoneLogMapper waitDoneLogMapper;
    @Autowired
    private FscPebPushWaitDoneBusiService fscPebPushWaitDoneBusiService;
    @Autowired
    private TodoWaitDoneWriteAbilityService todoWaitDoneWriteAbilityService;

    @Override
    public FscBusinessWaitDoneDealRetryBusiRspBo businessWaitDoneDealRetryBusiService(FscBusinessWaitDoneDealRetryBusiReqBo reqBo) {
        // Blank bounds are passed to the mapper as null; a malformed bound throws before any log
        // is read.
        Date start = parseTime(reqBo.getCreateTimeStart());
        Date end = parseTime(reqBo.getCreateTimeEnd());
        List<WaitDoneLogPO> failList = waitDoneLogMapper.getListRetry(reqBo.getId(), reqBo.getBusiCode(), start, end, reqBo.getMaxRetry());
        int success = 0;
        for (WaitDoneLogPO fail : failList) {
            // push catches its own exceptions and returns them as text, so one bad log does not
            // stop the loop.
            String errorDesc = push(fail);
            FscPebPushWaitDoneReqBO statusReqBO = new FscPebPushWaitDoneReqBO();
            statusReqBO.setId(fail.getId());
            if (errorDesc == null) {
                statusReqBO.setWaitDoneStatus(OK_STATUS);
                success++;
            } else {
                statusReqBO.setWaitDoneStatus(FAIL_STATUS);
                // For example, a 250-character error text is stored as its first 200 characters,
                // and a 50-character text is stored whole.
                statusReqBO.setExt1(errorDesc.length() > ERROR_MESSAGE_LENGTH ? errorDesc.substring(0, ERROR_MESSAGE_LENGTH) : errorDesc);
            }
            // Called for success and failure alike, with the log id and the new status.
            fscPebPushWaitDoneBusiService.updateStatusCount(statusReqBO);
        }
        FscBusinessWaitDoneDealRetryBusiRspBo rspBo = new FscBusinessWaitDoneDealRetryBusiRspBo();
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功，重试" + failList.size() + "条，成功" + success + "条");
        return rspBo;
    }

    /**
     * 按待办类型重新推送，成功返回null，失败返回失败原因
     */
    private String push(WaitDoneLogPO fail) {
        try {
            String respCode;
            String respDesc;
            // If the type is a boxed value, a null type throws here; the catch below then returns
            // that exception's message or a fixed text.
            if (fail.getWaitDoneType() == ADD_WAIT_DONE) {
                TodoAddWaitDoneAbilityReqBO addReqBO = JSON.parseObject(fail.getMsgContent(), TodoAddWaitDoneAbilityReqBO.class);
                TodoAddWaitDoneAbilityRspBO rsp = todoWaitDoneWriteAbilityService.addWaitDone(addReqBO);
                respCode = rsp.getRespCode();
                respDesc = rsp.getRespDesc();
            } else if (fail.getWaitDoneType() == CANCEL_WAIT_DONE) {
                TodoCancelWaitDoneAbilityReqBO cancelReqBO = JSON.parseObject(fail.getMsgContent(), TodoCancelWaitDoneAbilityReqBO.class);
                TodoCancelWaitDoneAbilityRspBO rsp = todoWaitDoneWriteAbilityService.cancelWaitDone(cancelReqBO);
                respCode = rsp.getRespCode();
                respDesc = rsp.getRespDesc();
            } else if (fail.getWaitDoneType() == ALREADY_DONE) {
                TodoAddAlreadyDoneAbilityReqBO doneReqBO = JSON.parseObject(fail.getMsgContent(), TodoAddAlreadyDoneAbilityReqBO.class);
                TodoAddAlreadyDoneAbilityRspBO rsp = todoWaitDoneWriteAbilityService.AddAlreadyDone(doneReqBO);
                respCode = rsp.getRespCode();
                respDesc = rsp.getRespDesc();
            } else {
                return "未知的待办类型：" + fail.getWaitDoneType();
            }
            // Only "0000" counts as success; a failure reply with a null description is reported
            // with a fixed text.
            if ("0000".equals(respCode)) {
                return null;
            }
            return respDesc == null ? "推送失败" : respDesc;
        } catch (Exception e) {
            log.error("待办重试推送失败，日志ID：{}，{}", fail.getId(), e.getMessage());
            // A null exception message, as a bare NullPointerException usually has, is replaced by
            // a fixed text.
            return e.getMessage() == null ? "推送异常" : e.getMessage();
        }
    }

    private Date parseTime(String time) {
        if (!StringUtils.hasText(time)) {
            return null;
        }
        // A trimmed value longer than 10 characters is parsed as date and time; a 10-character
        // year-month-day value is parsed as a date only.
        String pattern = time.trim().length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
        try {
            // A new SimpleDateFormat is built on each call because instances of that class are not
            // thread-safe.
            return new SimpleDateFormat(pattern).parse(time.trim());
        } catch (ParseException e) {
            throw new FscBusinessException("191000", "时间格式错误：" + time);
        }
    }
}
