/*
 * Stand-in for SupplierDetailBO of the platform's umc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.umc.general.ability.bo;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class SupplierDetailBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String supplierCode;

    private BigDecimal discountAmount;

    private Long memberLevelId;

    private Date memberEffTime;

    private String memberLevelCode;

    private String memberLevelName;

    private Long supplierId;

    private String supplierName;

    private String erpOrgCode;

    private String bankName;

    private String bankAccount;
}
