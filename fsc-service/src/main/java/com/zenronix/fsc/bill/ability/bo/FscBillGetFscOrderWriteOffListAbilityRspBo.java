/*
 * Response returning write-off rows as FscPaymentWriteOffBO entries, with equality over the rows
 * and the base fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.bo.FscPaymentWriteOffBO;
import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillGetFscOrderWriteOffListAbilityRspBo extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    /**
     * rows stays null when never set, which differs from an empty list for callers.
     */
    private List<FscPaymentWriteOffBO> rows;
}
