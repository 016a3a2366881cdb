/*
 * Tracks a download task: id, file URL, status as text, creating user and creation time.
 */
package com.zenronix.fsc.po;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscDownTaskPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long taskId;

    private String fileUrl;

    private String status;

    private Long createUserId;

    private Date createTime;
}
