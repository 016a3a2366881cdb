/*
 * Request to agree to order refunds, given as a list of refund IDs together with the approving
 * user, person and department, plus an ext1 field; @Data supplies the accessors.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscComOrderRefundAgreeAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -63853538416774396L;
    private List<Long> refundIds;//退货ID
    private Long ycUserId;//审批人ID
    private Long ycPersonId;//审批人ID
    private String ycPersonName;//审批人
    private Long ycDeptId;//审批部门
    private String ycDeptName;//审批部门名称
    private String ext1;
}
