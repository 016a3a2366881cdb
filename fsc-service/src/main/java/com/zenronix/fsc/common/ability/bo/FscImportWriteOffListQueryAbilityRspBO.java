/*
 * Response for the same paged query: the base class carries the FscImportWriteOffDetailBO rows,
 * and this class adds an amount total, success and failure counts, and tenant identity.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class FscImportWriteOffListQueryAbilityRspBO extends FscRspPageBaseBO<FscImportWriteOffDetailBO> {


    private static final long serialVersionUID = 3284261256813762194L;

    private BigDecimal totalAmt;

    private Integer successNum;

    private Integer failNum;

    private Long sysTenantId;

    private String sysTenantName;
}
