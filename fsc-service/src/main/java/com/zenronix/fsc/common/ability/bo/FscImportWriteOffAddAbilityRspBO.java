/*
 * Response holder adding a single id to the inherited response fields; the toString Lombok
 * generates prints only that id.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.ToString;

/**
 * @ClassName: FscImportWriteOffAddAbilityRspBO
 */
@Data
@ToString
public class FscImportWriteOffAddAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -95170946883847988L;

    private Long writeOffId;
}
