/*
 * Stand-in for UmcSupplierPayeeAccountBO of the platform's user centre (umc): one payee bank
 * account of a supplier, with the members this program reads.
 */
package com.zenronix.umc.general.ability.bo;



import java.io.Serializable;

import lombok.Data;

@Data
public class UmcSupplierPayeeAccountBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String payAccount;

    private String payAccountType;

    private String accountName;

    private String accountBankName;

    private Long supplierId;

    private String extColumn3;
}
