/*
 * Request to update payables, carrying the full payable records to change, on top of the shared
 * request base fields.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * With callSuper = true, equals and hashCode also compare the base request's fields, so two
 * requests with equal lists but different base fields differ.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class FscPayShouldPayUpdateAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -7633289934417005869L;

    @DocField(value = "应付记录列表")
    private List<FscShouldPayBO> fscShouldPayBOS;

}
