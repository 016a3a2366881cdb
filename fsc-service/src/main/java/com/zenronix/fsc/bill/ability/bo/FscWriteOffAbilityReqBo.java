/*
 * Request listing the settlement order ids to write off; equals and hashCode also compare
 * inherited fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscWriteOffAbilityReqBo extends FscReqBaseBO {

    private static final long serialVersionUID = 5696498374649361520L;

    /**
     * Marked required only in the generated docs; this class does not enforce it.
     */
    @DocField(value = "结算单id集合",required = true)
    private List<Long> fscOrderIds;
}
