/*
 * Carries four optional boxed IDs and type codes on top of the inherited base request fields; each
 * may be null when the caller leaves it unset.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper makes the generated equals and hashCode include inherited base fields, so requests
 * differing only there are unequal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscUnifyTodoQryAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -2020567614568558680L;

    /**
     * 共享ID
     */
    private Long shareId;

    /**
     * 业务对象ID
     */
    private Long objId;

    /**
     * 业务对象类型
     */
    private Integer objType;

    /**
     * 待办类型
     */
    private Integer todoType;
}
