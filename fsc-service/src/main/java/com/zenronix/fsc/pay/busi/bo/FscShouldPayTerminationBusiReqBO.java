/*
 * Request for terminating settlement payment orders: it lists the payable ids to end, together
 * with the tenant id and name, alongside the base request fields.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
/**
 * @description: 终止结算付款单服务入参
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class FscShouldPayTerminationBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 8844302408403486517L;

    //应付单id
    private List<Long> shouldPayIds;
    //租户id
    private Long sysTenantId;
    //租户名称
    private String sysTenantName;

}
