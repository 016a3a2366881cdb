/*
 * Response for a pay pattern lookup: a list of FscFinancePayPatternDetailBO rows plus the status
 * fields inherited from FscRspBaseBO.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinancePayPatternQryRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<FscFinancePayPatternDetailBO> list;
}
