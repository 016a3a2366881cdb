/*
 * Query request made of six filter strings plus boxed Integer paging values, startIndex and
 * fetchAmount, which stay null unless set; startTime and endTime are text, not dates.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscEsbUtdGetUserTasksUsingPostReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String sysId;

    private String userId;

    private String status;

    private String processName;

    private String startTime;

    private String endTime;

    private Integer startIndex;

    private Integer fetchAmount;
}
