/*
 * Paged response whose rows hold FscFinanceRefundableContractListQryRspBOData entries. The total,
 * pageNo and recordsTotal fields are boxed Integers, so they stay null until a caller sets them.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.util.List;

import java.util.ArrayList;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinanceRefundableContractListQryRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<FscFinanceRefundableContractListQryRspBOData> rows;

    private Integer total;

    private Integer pageNo;

    private Integer recordsTotal;
}
