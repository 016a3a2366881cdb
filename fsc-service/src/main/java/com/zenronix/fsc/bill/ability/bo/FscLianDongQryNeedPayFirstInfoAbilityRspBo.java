/*
 * Paged response whose rows field is declared as ArrayList, not List, so only an ArrayList can be
 * set. The counters are primitive ints that default to 0.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.util.ArrayList;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscLianDongQryNeedPayFirstInfoAbilityRspBo extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private ArrayList<NeedPayFirstInfoBo> rows;

    private int pageNo;

    private int total;

    private int recordsTotal;
}
