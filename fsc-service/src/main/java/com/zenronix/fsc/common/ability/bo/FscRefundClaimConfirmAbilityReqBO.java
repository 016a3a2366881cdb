/*
 * Request data for confirming a refund claim. It carries the claim ID, whether the whole claim or
 * only part of it is confirmed, the unclaimed amount and the deduction type. It also holds the
 * confirming user's identity and department, the claim detail rows and the attachments. It only
 * stores values and checks none of the codes.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscClaimDetailBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * Lombok generates accessors, equals, hashCode and toString from the fields declared in this
 * class.
 */
@Data
public class FscRefundClaimConfirmAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -59153538416774396L;

    /**
     * 认定类型 1、全部认定 2、部分认定
     **/
    private Integer confirmType;

    /**
     * 认领单ID
     **/
    private Long claimId;

    /**
     * 未认领金额
     * **/
    private BigDecimal noClaimAmt;

    /**
     * 扣款类型 1、暂扣 2、正式扣款
     **/
    private Integer refundType;

    /**
     * 认定人ID
     **/
    private Long ycUserId;

    /**
     * 认定人节点ID
     **/
    private Long ycPersonId;
    /**
     * 认定人节点名称
     **/
    private String ycPersonName;

    /**
     * 认定人部门ID
     **/
    private Long ycDeptId;

    /**
     * 认定人部门名称
     **/
    private String ycDeptName;

    /**
     * 业务类型 0线下 1 线上
     **/
    private String ext1;

    /**
     * 认领单明细
     **/
    private List<FscClaimDetailBO> claimDetailList;

    /**
     * 附件列表
     **/
    private List<AttachmentBO> fileList;
}
