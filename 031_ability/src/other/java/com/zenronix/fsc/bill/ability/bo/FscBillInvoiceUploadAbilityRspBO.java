/*
 * Invoice upload response adding an auto-sign flag and a make type to the inherited result fields.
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
public class FscBillInvoiceUploadAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -1551909664177805199L;

    private Boolean isAutoSign;

    private Integer makeType;
}
