/*
 * Carries the inputs for cancelling a settlement flow: process instance IDs, the order key, the
 * related business object and a reason.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscFlowCancelReqBO implements Serializable {
    /**
     * A fixed version ID keeps serialized forms readable after compatible class changes.
     */
    private static final long serialVersionUID = 1090257984194015461L;

    /** 结算审批实例ID **/
    private String auditProcInstId;

    /** 结算流程实例ID **/
    private String busiProcInstId;

    /** 结算单主键 **/
    private Long orderId;

    /** 结算涉及业务对象ID **/
    private Long objId;

    /** 结算涉及业务对象类型 **/
    private Integer objType;

    /** 结算撤单原因 **/
    private String cancelReason;
}
