/*
 * Stand-in for CrcUmcQryCommodityTypeSupplierListPageAbilityRspBO of the platform's user centre (umc) (not served by any registry):
 * the data class with the fields this program uses.
 */
package com.zenronix.umc.general.ability.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class CrcUmcQryCommodityTypeSupplierListPageAbilityRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private List<SupplierDetailBO> rows;
}
