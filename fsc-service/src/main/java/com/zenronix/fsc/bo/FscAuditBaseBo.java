/*
 * Holds the parameters of a document audit request (process key, partition key, process variables
 * and document ids), with accessors generated by Lombok's @Data.
 */
package com.zenronix.fsc.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 单据审核基础参数业务对象
 *
 */
@Data
public class FscAuditBaseBo implements Serializable {
    
    /**
     * A fixed version id keeps serialized instances compatible across recompiles.
     */
    private static final long serialVersionUID = 4268084077979604311L;

    /**
     * 流程id
     */
    private String procDefKey;

    /**
     * 分表
     */
    private String partitionKey;

    /**
     * 流程参数
     */
    private Map<String, Object> variables;

    /**
     * 审核单据id
     */
    private List<String> businessIdList;

}
