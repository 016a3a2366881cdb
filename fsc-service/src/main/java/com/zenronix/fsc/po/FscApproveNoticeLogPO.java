package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 审批抄送记录：one row per notified (copied) user of an approval task.
 */
@Data
public class FscApproveNoticeLogPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    /** 审批任务ID */
    private String taskId;

    /** 被抄送人 */
    private Long noticeUserId;

    private String noticeUserCode;

    private String noticeUserName;

    /** 抄送操作人 */
    private Long operId;

    private String operUsername;

    private String operName;

    private Date createTime;
}
