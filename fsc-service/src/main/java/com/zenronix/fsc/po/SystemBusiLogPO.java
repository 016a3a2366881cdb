/*
 * Lombok data holder for one business log entry: a business object id and type codes, a log flag,
 * a failure count and a delete flag.
 */
package com.zenronix.fsc.po;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class SystemBusiLogPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long logId;

    private Date createTimeInner;

    private Integer delFlag;

    private Long busiObjId;

    private Integer busiType;

    private Integer systemType;

    private Integer busiObjType;

    private Integer logFlag;

    private Integer failureCount;
}
