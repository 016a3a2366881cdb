/*
 * Approval request with orderId, taskId, approveResult, approveOpinion, nextTacheCode and a
 * Boolean isFinish that can be null as well as true or false; inherited FscReqBaseBO fields join
 * equality.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BkFscDealFscOrderApprovalReqBo extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long orderId;

    private String taskId;

    private String approveResult;

    private String approveOpinion;

    private String nextTacheCode;

    private Boolean isFinish;
}
