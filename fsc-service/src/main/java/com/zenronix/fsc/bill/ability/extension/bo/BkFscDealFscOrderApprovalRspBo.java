/*
 * Response with no fields of its own; FscRspBaseBO supplies its content and equality.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BkFscDealFscOrderApprovalRspBo extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;
}
