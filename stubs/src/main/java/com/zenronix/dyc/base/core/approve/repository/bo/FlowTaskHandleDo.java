/*
 * Stand-in for FlowTaskHandleDo of the platform's dyc approval base (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.dyc.base.core.approve.repository.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FlowTaskHandleDo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String centerCode;

    private String oldTaskInstId;

    private String taskInstId;

    private String procInstId;

    private String procName;

    private String procDefKey;

    private String procType;

    private Long objId;

    private Integer objType;

    private Integer taskSignTag;

    private String stepCode;

    private Long taskUserId;

    private String taskUserName;
}
