/*
 * Serializable candidate record of id, name and type strings, with Lombok-generated accessors,
 * equals and hashCode.
 */
package com.zenronix.fsc.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * @Desc 审批流候选人查询表 BO
 *
 */
@Data
public class FscCandidatesBO implements Serializable {
    /**
     * An explicit id stops recompiles from changing the serial version.
     */
    private static final long serialVersionUID = 9021662213296000517L;
    /**
     * 候选人ID
     */
    private String candidateId;

    /**
     * 候选人名称
     */
    private String candidateName;

    /**
     * 候选人类型
     */
    private String candidateType;
}
