/*
 * Request for finding a workflow, made up of a process definition key, the calling system's code,
 * and the organization and organization-tree codes, all Strings that default to null.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscOsWorkFlowReqBO implements Serializable {

    private static final long serialVersionUID = 3155673585127322198L;

    /**
     * 流程编码
     */
    private String procDefKey;

    /**
     * 调用方业务系统标识
     */
    private String sysCode;

    /**
     * 组织编码
     */
    private String orgId;

    /**
     * 组织树编码
     */
    private String orgTreeId;
}
