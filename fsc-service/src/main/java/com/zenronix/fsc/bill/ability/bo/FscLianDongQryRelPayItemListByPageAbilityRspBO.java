/*
 * Paged response of FscRelPayItemBo rows. The pageNo, total and recordsTotal fields are primitive
 * ints, so unset counters read 0 rather than null.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.util.List;

import java.util.ArrayList;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscLianDongQryRelPayItemListByPageAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<FscRelPayItemBo> rows;

    private int pageNo;

    private int total;

    private int recordsTotal;
}
