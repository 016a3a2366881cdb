/*
 * Request carrying a single Long purNo on top of the inherited request base; its equality and
 * hashing also compare the base's fields.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscSelfAccountPurAutoSettleAbilityReqBO extends FscReqBaseBO {


    private static final long serialVersionUID = -6290298700676370558L;
    private Long purNo;
}
