/*
 * Paged request carrying a list of Long fscOrderIds; the list may be null or empty, since nothing
 * here validates it.
 */
package com.zenronix.fsc.common.ability.bo;

import java.util.List;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscQueryWriteOffBankFileListAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 1L;

    private List<Long> fscOrderIds;
}
