/*
 * Request for a tenant test call, holding a date range and a file name as strings, plus tenant id
 * and name.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscSysTenantTestAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 9023264060022020477L;

    private String EndDate;

    private String StartDate;

    private String fileName;

    private Long sysTenantId;

    private String sysTenantName;
}
