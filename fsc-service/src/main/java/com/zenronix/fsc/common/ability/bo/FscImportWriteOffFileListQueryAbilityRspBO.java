/*
 * Paged response of the write-off file list query; each row is an FscImportWriteOffFileBO, and no
 * fields are added.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;

@Data
public class FscImportWriteOffFileListQueryAbilityRspBO extends FscRspPageBaseBO<FscImportWriteOffFileBO> {
    private static final long serialVersionUID = 3284261256813762194L;

}
