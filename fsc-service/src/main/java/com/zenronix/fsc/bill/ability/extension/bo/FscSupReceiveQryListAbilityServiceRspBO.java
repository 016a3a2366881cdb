/*
 * Paged list response holding FscReceiveItemInfoBO rows and a BigDecimal totalAmt. The counts and
 * pageNo are primitive ints, so an unset value reads 0, not null.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import java.math.BigDecimal;
import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscSupReceiveQryListAbilityServiceRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<FscReceiveItemInfoBO> rows;

    private BigDecimal totalAmt;

    private int total;

    private int recordsTotal;

    private int pageNo;
}
