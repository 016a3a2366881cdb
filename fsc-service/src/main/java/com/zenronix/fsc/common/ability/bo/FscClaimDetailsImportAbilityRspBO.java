/*
 * Paged response of FscClaimDetailBO rows that also carries a list of error strings, which equals
 * compares along with the page state.
 */
package com.zenronix.fsc.common.ability.bo;

import java.util.List;
import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscClaimDetailBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscClaimDetailsImportAbilityRspBO extends FscRspPageBaseBO<FscClaimDetailBO> {

    private static final long serialVersionUID = 1L;

    private List<String> errorInfo;
}
