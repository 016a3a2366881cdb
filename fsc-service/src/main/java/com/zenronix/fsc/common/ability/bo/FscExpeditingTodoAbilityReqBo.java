/*
 * Carries a request to expedite a pending to-do item. It holds the document's type, code, ID and
 * number, the acting user, the task ID, and the candidates both as a list and as a single string.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscCandidatesBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Lombok generates the accessors, toString, equals and hashCode; callSuper = true makes equality
 * also compare the inherited base-request fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscExpeditingTodoAbilityReqBo extends FscReqBaseBO {

    private static final long serialVersionUID = -1766858573792080550L;

    //单据类型
    private String todoModuleName;
    //单据编码
    private String todoItemCode;
    //单据ID
    private Long fscOrderId;
    //单据编号
    private String fscOrderNO;
    //用户ID
    private Long userId;
    //用户名称
    private String userName;
    //任务ID
    private String taskId;
    //候选人列表
    private List<FscCandidatesBO> candidateList;
    //候选人字符串
    private String candidates;
}
