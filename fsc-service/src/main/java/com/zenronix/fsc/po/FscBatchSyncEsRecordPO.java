/*
 * Logs one batch sync request: who created it, when, and the request parameters stored as a single
 * string.
 */
package com.zenronix.fsc.po;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBatchSyncEsRecordPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Long createId;

    private String createName;

    private Date createTime;

    private String reqParam;
}
