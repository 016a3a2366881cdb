/*
 * Paged response whose items are FscBankPayLogBo records, with paging and list handling inherited
 * from FscRspPageBaseBO; Lombok equality includes the parent's fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscBankPayLogBo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBankPayLogPageListAbilityRspBo extends FscRspPageBaseBO<FscBankPayLogBo> {

    private static final long serialVersionUID = 1L;
}
