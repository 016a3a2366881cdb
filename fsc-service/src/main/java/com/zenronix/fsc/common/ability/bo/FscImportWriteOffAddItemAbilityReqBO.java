/*
 * Request holder carrying only an id beyond the inherited request fields; the equals and hashCode
 * from @Data compare just that id.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * @ClassName: FscImportWriteOffAddItemAbilityReqBO
 */
@Data
public class FscImportWriteOffAddItemAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -5783575135388835092L;

    private Long writeOffId;
}
