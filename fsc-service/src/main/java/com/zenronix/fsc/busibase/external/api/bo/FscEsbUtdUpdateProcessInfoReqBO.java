/*
 * Request bean naming the connected system and the process ids it concerns, each held as a
 * ProcessInfo element.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 审批流Id查询请求
 */
@Data
public class FscEsbUtdUpdateProcessInfoReqBO implements Serializable {

    private static final long serialVersionUID = -7141861540218196304L;
    /**
     * 对接的系统id
     */
    private String sysId;

    /**
     * 审批流id
     */
    private List<ProcessInfo> processIds;
}
