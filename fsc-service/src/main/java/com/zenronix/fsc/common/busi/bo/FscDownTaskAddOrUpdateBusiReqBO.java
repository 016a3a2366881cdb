/*
 * Serializable task record holding a task ID, a file URL, a free-text status string, the creation
 * time and the creating user ID.
 */
package com.zenronix.fsc.common.busi.bo;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscDownTaskAddOrUpdateBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long taskId;

    private String fileUrl;

    private String status;

    private Date createTime;

    private Long createUserId;
}
