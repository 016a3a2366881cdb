/*
 * Paged request with filters for account, supplier id and name, and mrchCode, plus begin and end
 * dates held as Strings, so their format is not checked here.
 */
package com.zenronix.fsc.common.ability.bo;

import java.util.Date;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscQuerySmartAccountTransactionDetailAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 1L;

    private String account;

    private Long supplierId;

    private String supplierName;

    private String beginDate;

    private String endDate;

    private String mrchCode;
}
