/*
 * Batch creation request over a list of accept order ids. Its invoice, buyer and recipient address
 * fields are single values, so one set of values is carried for the whole list. Lombok generates
 * the accessors, and an equality that includes the base fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillOrderBatchCreateAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    /**
     * The list is stored as given, and List.equals makes element order matter when two requests
     * are compared.
     */
    private List<Long> acceptOrderIds;

    private Integer makeType;

    private Integer receiveType;

    private String memUserType;

    private String orderSource;

    private Integer invoiceCategory;

    private String invoiceType;

    private String taxNo;

    private String buyName;

    private String receiveEmail;

    private String province;

    private String provinceCode;

    private String city;

    private String cityCode;

    private String area;

    private String areaCode;

    private String receiveAddr;

    private String receiveName;

    private String receivePhone;

    private String batchFlag;
}
