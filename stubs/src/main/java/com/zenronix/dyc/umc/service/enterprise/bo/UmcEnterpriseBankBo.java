/*
 * Stand-in for UmcEnterpriseBankBo of the platform's business platform (dyc) (not served by any registry):
 * the data class with the fields this program uses.
 */
package com.zenronix.dyc.umc.service.enterprise.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcEnterpriseBankBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String bankAddr;

    private String bankAccount;

    private String bankName;
}
