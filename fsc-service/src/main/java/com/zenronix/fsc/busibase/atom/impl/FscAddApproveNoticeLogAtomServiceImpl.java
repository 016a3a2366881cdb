/*
 * Turns the notified-user list into log rows in memory, then writes them all with one batch insert
 * and checks the row count. An empty list, or one where every entry is skipped, returns without
 * touching the database. A null request, a blank task id or a short insert count raises
 * FscBusinessException with code 198888.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.FscAddApproveNoticeLogBO;
import com.zenronix.fsc.busibase.atom.api.FscAddApproveNoticeLogAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAddApproveNoticeLogAtomReqBO;
import com.zenronix.fsc.dao.FscApproveNoticeLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscApproveNoticeLogPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Records who was copied (抄送) on an approval task: one fsc_approve_notice_log row per notified
 * user that has an id, stamped with the task, the operator and the time.
 */
@Service
public class FscAddApproveNoticeLogAtomServiceImpl implements FscAddApproveNoticeLogAtomService {

    @Autowired
    private FscApproveNoticeLogMapper fscApproveNoticeLogMapper;

    @Override
    public void addApproveNoticeLog(FscAddApproveNoticeLogAtomReqBO logAtomReqBO) {
        // The null request check comes first so getTaskId is never called on null; isBlank also
        // rejects a task id made only of whitespace.
        if (logAtomReqBO == null || StringUtils.isBlank(logAtomReqBO.getTaskId())) {
            throw new FscBusinessException("198888", "入参[taskId]审批任务ID不能为空");
        }
        // A null or empty user list is not an error; the call simply writes nothing.
        if (CollectionUtils.isEmpty(logAtomReqBO.getNoticeUserInfo())) {
            return;
        }
        // One timestamp is taken before the loop, so every row from one call shares the same
        // createTime.
        Date now = new Date();
        List<FscApproveNoticeLogPO> list = new ArrayList<>();
        for (FscAddApproveNoticeLogBO noticeUser : logAtomReqBO.getNoticeUserInfo()) {
            // Null entries and users without an id are skipped, so the rows written can be fewer
            // than the users sent.
            if (noticeUser == null || noticeUser.getNoticeUserId() == null) {
                continue;
            }
            FscApproveNoticeLogPO po = new FscApproveNoticeLogPO();
            po.setId(Sequence.getInstance().nextId());
            po.setTaskId(logAtomReqBO.getTaskId());
            po.setNoticeUserId(noticeUser.getNoticeUserId());
            po.setNoticeUserCode(noticeUser.getNoticeUserCode());
            po.setNoticeUserName(noticeUser.getNoticeUserName());
            po.setOperId(logAtomReqBO.getUserId());
            po.setOperUsername(logAtomReqBO.getUsername());
            po.setOperName(logAtomReqBO.getName());
            po.setCreateTime(now);
            list.add(po);
        }
        // When every entry was skipped, this avoids a batch insert with no rows.
        if (list.isEmpty()) {
            return;
        }
        int count = fscApproveNoticeLogMapper.insertBatch(list);
        // Any shortfall, for example 2 rows inserted out of 3 prepared, is treated as a failure.
        if (count != list.size()) {
            throw new FscBusinessException("198888", "保存审批抄送记录失败");
        }
    }
}
