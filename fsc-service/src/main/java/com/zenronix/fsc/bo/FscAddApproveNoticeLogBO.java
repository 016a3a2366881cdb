package com.zenronix.fsc.bo;

import java.io.Serializable;

import lombok.Data;

/**
 *知会人信息BO
 */
@Data
public class FscAddApproveNoticeLogBO implements Serializable {

    /**
     * 用户ID
     */
    private Long noticeUserId;

    /**
     * 用户编码
     */
    private String noticeUserCode;

    /**
     * 用户名称
     */
    private String noticeUserName;
}
