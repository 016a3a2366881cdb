package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscEngineeringInvoiceCreateAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private String buynerNo;

    private Long fscOrderId;

    private Long supplierId;

    private String supplierErpNo;

    private Long purchaserId;

    private String buyName;

    private String phone;

    private Integer invoiceCategory;

    private String province;

    private String provinceCode;

    private String city;

    private String cityCode;

    private String area;

    private String areaCode;

    private String receiveAddr;

    private String receiveName;

    private String receivePhone;

    private String invoiceType;

    private String cwOrgId;

    // the contract lines' exchange rate, which the create copies to the bill's finance row (ext4)
    private BigDecimal exchangeRate;
}
