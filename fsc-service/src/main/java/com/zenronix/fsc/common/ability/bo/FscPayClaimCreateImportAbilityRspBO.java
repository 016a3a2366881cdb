/*
 * Import result listing the pushed claim ids together with total, success and failed counts.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayClaimCreateImportAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<Long> pushClaimIds;

    /**
     * These counts are primitive ints, so they default to 0, not null, when never set.
     */
    private int total;

    private int success;

    private int failed;
}
