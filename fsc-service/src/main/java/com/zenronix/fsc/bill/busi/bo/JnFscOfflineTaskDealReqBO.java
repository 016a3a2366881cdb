/*
 * Request type recording how an offline task was dealt with: the task id, an integer order number,
 * a status, a result code and the result text.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class JnFscOfflineTaskDealReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Integer orderNo;

    private Integer status;

    private Long taskId;

    private Integer dealResult;

    private String resultInfo;
}
