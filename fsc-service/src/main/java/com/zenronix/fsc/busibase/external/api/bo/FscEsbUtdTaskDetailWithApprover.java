/*
 * Pairs one task detail with the ids of its approvers; Lombok generates accessors, equals and
 * hashCode over both fields.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * UTD任务详情，包含任务详情和审批人
 */
@Data
public class FscEsbUtdTaskDetailWithApprover implements Serializable {

    /**
     * 任务详情
     */
    private FscEsbUtdTaskDetail taskDetail;
    /**
     * 审批人ids
     */
    private List<String> approveUserIds;

    private static final long serialVersionUID = -7910825831057680054L;
}
