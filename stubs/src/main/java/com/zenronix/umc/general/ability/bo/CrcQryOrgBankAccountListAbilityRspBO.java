/*
 * Stand-in for CrcQryOrgBankAccountListAbilityRspBO of the platform's user centre (umc) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.umc.general.ability.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class CrcQryOrgBankAccountListAbilityRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<UmcQryOrgBankAccountBO> bankAccountList;
}
