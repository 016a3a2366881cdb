/*
 * Request carrying supplier, fee bearer and project, each as an id plus a name, and a BigDecimal
 * prechargeAmount; callSuper = true makes equality include the inherited FscReqBaseBO fields.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import java.math.BigDecimal;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BkFscAddPrechargeInfoReqBo extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long supplierId;

    private String supplierName;

    private Long feeBearId;

    private String feeBearName;

    private Long projectId;

    private String projectName;

    private BigDecimal prechargeAmount;
}
