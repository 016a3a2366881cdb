/*
 * Request holding one log record: ids, status codes, a creation time and several text payloads;
 * pushStatus and status are separate Integer fields, each null when unset.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.util.Date;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class FscBillAddPushLogBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Integer pushStatus;

    private Long objectId;

    private Date createTime;

    private Integer type;

    private String objectNo;

    private String pushData;

    private String respParseData;

    private String respData;

    private String pushParseData;

    private String objData;

    private Integer status;
}
