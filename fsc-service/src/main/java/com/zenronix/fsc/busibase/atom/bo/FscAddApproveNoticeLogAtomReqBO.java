/*
 * Request holder that pairs a list of FscAddApproveNoticeLogBO notice-user entries with a user id,
 * username, name and a taskId string.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.bo.FscAddApproveNoticeLogBO;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscAddApproveNoticeLogAtomReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<FscAddApproveNoticeLogBO> noticeUserInfo;

    private Long userId;

    private String username;

    private String name;

    private String taskId;
}
