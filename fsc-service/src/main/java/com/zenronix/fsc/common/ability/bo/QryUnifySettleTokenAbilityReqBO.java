/*
 * Serializable request holding only userId; it implements Serializable directly instead of
 * extending FscReqBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class QryUnifySettleTokenAbilityReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 统一结算用户账号
     */
    private String userId;
}
