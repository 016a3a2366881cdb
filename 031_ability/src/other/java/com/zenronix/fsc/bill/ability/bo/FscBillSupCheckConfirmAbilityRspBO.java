/*
 * Supplier check confirmation response adding three integer codes to the inherited result fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code include the inherited result fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillSupCheckConfirmAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -8255199231085700776L;

    private Integer makeType;

    private Integer receiveType;

    private Integer orderSource;
}
