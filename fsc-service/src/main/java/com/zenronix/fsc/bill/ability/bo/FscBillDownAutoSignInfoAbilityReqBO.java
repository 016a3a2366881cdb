/*
 * One entry of the batch auto-sign request: a purchaser or supplier id plus two flag strings.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code also cover the inherited base request fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillDownAutoSignInfoAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -2144335399569807860L;

    @DocField("采购商id 或者 供应商id")
    private Long supOrPurId;

    @DocField("是否例外 0-通用 1-例外")
    private String exceptionFlag;

    @DocField("签收需要 0-不需要 1-需要")
    private String reqSign;

}
