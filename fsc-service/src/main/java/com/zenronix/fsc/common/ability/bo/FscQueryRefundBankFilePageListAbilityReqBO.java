/*
 * Paged request filtering by a list of refund states, typed List<Object> so any element type is
 * accepted, plus a claim number and a claim line number.
 */
package com.zenronix.fsc.common.ability.bo;

import java.util.List;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscQueryRefundBankFilePageListAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 1L;

    private List<Object> refundStateList;

    private String claimNumber;

    private String claimLineNumber;
}
