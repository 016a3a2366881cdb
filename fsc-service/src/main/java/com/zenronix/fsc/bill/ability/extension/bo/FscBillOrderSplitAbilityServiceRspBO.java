/*
 * Response returning rows of BkFscSplitOrderBO from getSplitCompute, next to the inherited
 * FscRspBaseBO fields; rows may be null or empty.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillOrderSplitAbilityServiceRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<BkFscSplitOrderBO> rows;
}
