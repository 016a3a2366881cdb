package com.zenronix.fsc.bill.ability.bo.finance;

import java.io.Serializable;

import lombok.Data;

/**
 * One invoice folder of the finance share platform as its folder query and creation answer it.
 */
@Data
public class FscFinanceInvoiceFolderQryByUserRspList implements Serializable {

    private static final long serialVersionUID = 1L;

    private String guid;

    private String folderName;

    private String createUser;

    private String createUserName;

    private String relationUser;

    private String relationUserName;

    private Long fscOrderId;
}
