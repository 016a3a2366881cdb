/*
 * Request for an operation on invoice mail records, giving the operation type, the target record
 * ids, sender details and tenant on top of the inherited request fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 开票邮寄记录操作服务入参BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillMailOperAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -95170946883847988L;


    /**
     * 操作类型
     */
    private Integer operType;

    /**
     * 邮寄记录id
     */
    private List<Long> mailIds;

    /**
     * 寄件人
     */
    private String sendName;

    /**
     * 寄件电话
     */
    private String sendPhone;

    /**
     * 寄件地址
     */
    private String sendAddr;


    /**
     * Tenant id and name; equals and hashCode also compare the inherited base fields, since
     * callSuper is set.
     */
    private Long sysTenantId;

    private String sysTenantName;
}
