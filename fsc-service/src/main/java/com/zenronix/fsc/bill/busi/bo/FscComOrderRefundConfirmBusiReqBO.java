/*
 * Request data for confirming a refund negotiation. It carries the negotiation ID and the
 * confirmation type, and the operator's identity under two separate organizational schemes:
 * person, department and account for both, plus organization and tenant code for the second. It
 * also holds the summarized platform invoice records and an agent account.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.common.ability.bo.FscGetSettlePlatFormInvoiceAbilityBo;
import lombok.Data;

import java.util.List;

/**
 * 协商单确认入参
 */
@Data
public class FscComOrderRefundConfirmBusiReqBO extends FscReqBaseBO {
    /**
     * The serialization version is fixed, so instances serialized before a compatible field change
     * still deserialize.
     */
    private static final long serialVersionUID = -6321553538416774396L;

    /**
     *  协商退款单ID
     */
    private Long refundId;
    /**
     * 确认类型
     */
    private Integer confirmType;
    /**
     * 云次方-操作人部门ID
     */
    private Long ycDeptId;
    /**
     * 云次方-操作人部门名称
     */
    private String ycDeptName;
    /**
     * 云次方操作人订单团队中对应的personId
     */
    private Long ycPersonId;
    /**
     * 云次方操作人姓名
     */
    private String ycPersonName;
    /**
     * 云次方代理人SSO账号
     */
    private Long ycUserId;
    /**
     * 统一采服员工ID
     */
    private Long unifyPersonId;
    /**
     * 统一采服员工姓名
     */
    private String unifyPersonName;
    /**
     * 统一采服部门ID
     */
    private Long unifyDeptId;
    /**
     * 统一采服部门名称
     */
    private String unifyDeptName;
    /**
     *  统一采服-运营资质id(成员组织ID)
     */
    private Long unifyOrgId;
    /**
     *  统一采服-运营资质名称(成员组织名称)
     */
    private String unifyOrgName;
    /**
     *  组织租户
     */
    private String unifyComCode;
    /**
     *  统一采服-操作人SSO账号
     */
    private Long unifyUserId;
    /**
     *  汇总平台发票信息
     */
    private List<FscGetSettlePlatFormInvoiceAbilityBo> settlePlatFormInvoice;

    /**
     * This account is held as text, unlike the numeric ycUserId and unifyUserId account fields.
     */
    private String agentAccount;
}
