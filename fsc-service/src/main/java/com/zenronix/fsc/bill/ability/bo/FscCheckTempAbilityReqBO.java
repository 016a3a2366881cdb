/*
 * Paged request naming business document primary keys plus a specOrTax string; paging fields come
 * from FscReqPageBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = false)
public class FscCheckTempAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = -6429605595055614682L;

    //业务单据主键IDs
    private List<Long> objIds;
    //SPEC额税
    private String specOrTax;
}
