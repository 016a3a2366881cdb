/*
 * Request holder naming one detail id, one write-off id and an operation type string; Lombok
 * generates its accessors and a toString that omits inherited fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.ToString;

/**
 * @ClassName: FscImportWriteOffDeleteAbilityReqBO
 */
@Data
@ToString
public class FscImportWriteOffDeleteAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -5783575135388835092L;

    private Long writeOffDetailId;
    private Long writeOffId;
    private String operType;
}
