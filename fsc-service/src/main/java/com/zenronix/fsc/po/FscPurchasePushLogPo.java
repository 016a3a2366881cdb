/*
 * Lombok data holder for one push log entry: the pushed and response payloads in raw and parsed
 * String form, the object id and number, and the type, status and time.
 */
package com.zenronix.fsc.po;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPurchasePushLogPo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Long objectId;

    private String objectNo;

    private String pushData;

    private String respData;

    private Integer type;

    private Date createTime;

    private Integer pushStatus;

    private String respParseData;

    private String pushParseData;

    private String orderBy;
}
