package com.zenronix.fsc.busibase.busi.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscAddApproveNoticeLogBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String noticeUserInfo;

    private Long taskId;

    private String text;

    private String titel;

    private Long userId;

    private String username;

    private String name;
}
