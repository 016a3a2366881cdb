/*
 * Stand-in for UmcSupplierMemberModifyAbilityReqBo of the platform's umc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.umc.supplier.ability.bo;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcSupplierMemberModifyAbilityReqBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long supplierId;

    private String supplierCode;

    private Integer memberLevel;

    private Long memberLevelId;

    private String memberLevelCode;

    private String memberLevelName;

    private Date memberExpTime;

    private Date memberEffTime;

    private BigDecimal amount;

    private Long fscOrderId;
}
