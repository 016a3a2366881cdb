/*
 * Paged response that carries FscCheckTempBusiBO rows plus pageNo, recordsTotal, total and a type
 * string. All four counter and type fields are boxed, so they stay null until set.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.bill.busi.bo.FscCheckTempBusiBO;
import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscCheckTempAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<FscCheckTempBusiBO> rows;

    private Integer pageNo;

    private Integer recordsTotal;

    private Integer total;

    private String type;
}
