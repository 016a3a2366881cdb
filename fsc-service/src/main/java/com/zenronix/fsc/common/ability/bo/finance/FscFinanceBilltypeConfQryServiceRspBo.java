/*
 * Response carrying a list of FscFinanceBilltypeConfQryServiceRspBoDate entries in a field named
 * date, which Lombok exposes as getDate and setDate.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.util.List;
import java.util.Date;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinanceBilltypeConfQryServiceRspBo extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<FscFinanceBilltypeConfQryServiceRspBoDate> date;
}
