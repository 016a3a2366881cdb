/*
 * Serializable data holder for a message log record, with Lombok-generated accessors and
 * field-based equality that ignores superclass state.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 消息中心实体
 **/
@Data
@EqualsAndHashCode(callSuper = false)
public class FscOrderMsgLogPO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after recompiling, provided
     * field changes stay compatible.
     */
    private static final long  serialVersionUID = 8194546833894338368L;

    private Long id;

    private Integer msgType;

    private String msgContent;

    private Long objId;

    private Integer objType;

    private String sendUrl;

    private String sendContent;

    private Date createTime;

    /**
     * createTime, pushTime and chngTime each have separate Start and End Date companions, set and
     * read independently through their own accessors.
     */
    private Date createTimeStart;

    private Date createTimeEnd;

    private Date pushTime;

    private Date pushTimeStart;

    private Date pushTimeEnd;

    private Date chngTime;

    private Date chngTimeStart;

    private Date chngTimeEnd;

    private Integer runResult;

    private Integer failureCount;

    private String failureReason;

    private String resultString;

    private String orderBy;

    private Long sysTenantId;

    private String sysTenantName;

}
