/*
 * Holds the criteria for a paged withdrawal list query: payee account name and number, project
 * name, and the tenant id and name.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for these fields.
 */
@Data
public class FscQueryOperationWithdrawalListAbilityReqBO extends FscReqPageBaseBO {
    private static final long serialVersionUID = 3284261256813762194L;

    /**
     * 收款人账户名称
     */
    private String payeeAccountName;

    /**
     * 收款人账户
     */
    private String payeeAccountNo;

    /**
     * 项目名称
     */
    private String projectName;

    /**
     * 租户
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;
}
