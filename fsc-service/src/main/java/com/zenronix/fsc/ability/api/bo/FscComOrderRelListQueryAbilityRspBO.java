/*
 * Paged response of FscOrderInfoBO rows; recordsTotal and total are primitive ints defaulting to
 * 0, while pageNo is boxed and can stay null.
 */
package com.zenronix.fsc.ability.api.bo;

import com.zenronix.fsc.bo.FscOrderInfoBO;
import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscComOrderRelListQueryAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private int recordsTotal;

    private int total;

    private List<FscOrderInfoBO> rows;

    private Integer pageNo;
}
