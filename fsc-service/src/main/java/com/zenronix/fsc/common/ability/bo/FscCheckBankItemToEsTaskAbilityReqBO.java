/*
 * Request for the bank-item check task, holding start and end dates as strings, a syncAll flag and
 * tenant fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class FscCheckBankItemToEsTaskAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -1079292715597556563L;

    private String startDate;

    private String endDate;

    /**
     * The default "0" means a request that never sets this carries "0" rather than null.
     */
    private String syncAll = "0";

    private Long sysTenantId;

    private String sysTenantName;
}
