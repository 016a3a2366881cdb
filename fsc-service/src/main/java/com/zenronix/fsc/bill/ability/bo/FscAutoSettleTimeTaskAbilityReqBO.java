/*
 * Request object holding two lists of Long values on top of the base request fields; Lombok
 * generates accessors, and equality also compares the inherited fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscAutoSettleTimeTaskAbilityReqBO extends FscReqBaseBO {
    /**
     * Fixed so serialized forms stay compatible across builds.
     */
    private static final long serialVersionUID = 5229627797830882837L;
    private List<Long> fscOrderCreateOperIds;
    private List<Long> ids;
}
