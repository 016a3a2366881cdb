/*
 * Request holder with Lombok-generated accessors, equality and hashing, carrying a recipient list
 * plus one task id, message text and sender identity.
 */
package com.zenronix.fsc.busibase.busi.bo;

import com.zenronix.fsc.bo.FscAddApproveNoticeLogBO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class FscAddApproveNoticeLogBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<FscAddApproveNoticeLogBO> noticeUserInfo;

    private String taskId;

    private String text;

    private String titel;

    private Long userId;

    private String username;

    private String name;
}
