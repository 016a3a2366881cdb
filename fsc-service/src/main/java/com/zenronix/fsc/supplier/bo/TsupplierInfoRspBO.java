/*
 * Supplier contact details, the map values of FscOrganizationInfoFromUmcService.querySupplies, in
 * addition to the inherited respCode and respDesc.
 */
package com.zenronix.fsc.supplier.bo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class TsupplierInfoRspBO extends FscSupplierBaseRspBo {

    private static final long serialVersionUID = 1L;

    private String linkMan;

    private String tel;

    private String phoneNumber;

    private String addrDesc;
}
