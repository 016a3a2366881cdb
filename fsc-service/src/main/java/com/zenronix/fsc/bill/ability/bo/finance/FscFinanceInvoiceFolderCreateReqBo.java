/*
 * Request to create an invoice folder, naming the creating user and the related user by id and
 * name, and the bill that the folder is tied to.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinanceInvoiceFolderCreateReqBo extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private String createUser;

    private String createUserName;

    private String relationUser;

    private String relationUserName;

    private Long fscOrderId;
}
