/*
 * Request data for agreeing to a refund negotiation: the negotiation ID plus the acting operator's
 * account, person, name and department, on top of the shared request base fields.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * Lombok generates accessors, equals and hashCode here, and by default leaves the inherited base
 * fields out of equality.
 */
@Data
public class FscComOrderRefundAgreeBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -65153538416774396L;

    /**
     * 协商单ID
     */
    private Long refundId;
    /**
     * 云次方代理人SSO账号
     */
    private Long ycUserId;
    /**
     * 云次方操作人订单团队成员中对应的personId
     */
    private Long ycPersonId;
    /**
     * 云次方操作人姓名
     */
    private String ycPersonName;
    /**
     * 云次方-操作人部门ID
     */
    private Long ycDeptId;
    /**
     * 云次方-操作人部门名称
     */
    private String ycDeptName;

    private String ext1;
}
