/*
 * Adds no fields to the base response, so every result value comes from inherited members.
 */
package com.zenronix.fsc.bill.busi.extension.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@EqualsAndHashCode
public class FscInvoiceDeleteSyncRspBo extends FscRspBaseBO {

    private static final long serialVersionUID = 4607550335985336174L;
}
