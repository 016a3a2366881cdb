/*
 * Request to create a service bill for related orders. It carries orderFlow, receiveType and
 * makeType, the supplier and proOrg ids and names, and a String totalCharge. It also holds invoice
 * fields: buyName, taxNo, invoiceType and invoiceCategory, bank, account, address, phone and
 * receiveEmail.
 */
package com.zenronix.fsc.ability.api.bo;

import com.zenronix.fsc.bo.RelOrderBO;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayServiceBillCreateAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private String orderFlow;

    private List<RelOrderBO> relOrderBOList;

    private Integer receiveType;

    private String makeType;

    private Long supplierId;

    private String supplierName;

    private Long proOrgId;

    private String proOrgName;

    private String totalCharge;

    private String buyName;

    private String taxNo;

    private String invoiceType;

    private String invoiceCategory;

    private String bank;

    private Integer account;

    private String address;

    private String phone;

    private String receiveEmail;
}
