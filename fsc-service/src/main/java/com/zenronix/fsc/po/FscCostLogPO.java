/*
 * Logs one cost-related call: method name, object id as text and its type, an error flag, creation
 * time, and the request and response kept as strings.
 */
package com.zenronix.fsc.po;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscCostLogPO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 日志ID（FscCostLogAtomService.logInsert 生成，logUpdate 按它回写出参）
     */
    private Long id;
    private String method;

    private String objId;

    private Integer objType;

    private Integer isError;

    private String req;

    private String rsp;

    private Date createTime;
}
