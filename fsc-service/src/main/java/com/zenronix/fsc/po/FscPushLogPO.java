/*
 * Lombok data holder for one push log entry keyed by objectId and objectNo. It holds raw and
 * parsed request and response Strings, with type, status and time.
 */
package com.zenronix.fsc.po;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPushLogPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Long objectId;

    private String objectNo;

    private Date createTime;

    private Integer status;

    private Integer type;

    private String objData;

    private String respData;

    private String pushParseData;

    private String respParseData;
}
