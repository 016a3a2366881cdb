/*
 * Tracks a pending-work log entry: business code, object id, type, status and times.
 */
package com.zenronix.fsc.po;

import java.util.ArrayList;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBusinessWaitDoneLogPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String busiCode;

    private Long objId;

    private Integer waitDoneType;

    private Integer waitDoneStatus;

    private Long id;

    private Date createTime;

    private Date updateTime;

    private Date updateTimeStart;

    /**
     * Declared as ArrayList, so its setter accepts only an ArrayList and not another List type.
     */
    private ArrayList<Long> objIds;
}
