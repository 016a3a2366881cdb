/*
 * Serializable filter for sale order queries, with accessors from Lombok @Data. It carries paging,
 * single-value and list forms of several filters (sale order id, number and state, supplier,
 * purchasing company), time ranges as start and end strings, and item, agreement, organisation and
 * payment filters. Every field is a nullable wrapper or reference.
 */
package com.zenronix.fsc.busibase.atom.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscQrySaleOrderAtomReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * pageNo and pageSize are Integer, so both may be null; this class sets no defaults or bounds.
     */
    private Integer pageNo;

    private Integer pageSize;

    private Integer checkAccountsState;

    private String fscOrderState;

    private Long fscOrderId;

    private String saleOrderNo;

    private String inspOrderNo;

    private List<Long> saleOrderIds;

    /**
     * Typed as List<Object>, so elements of any type compile here; the same holds for
     * orderSourceList and saleOrderStateList.
     */
    private List<Object> saleOrderNoList;

    private List<Object> orderSourceList;

    private String modelSettle;

    private String saleOrderState;

    private List<Object> saleOrderStateList;

    private Long supId;

    private List<Long> notSupplierIds;

    private List<Long> supplierIds;

    private Long supplierId;

    private String supplierName;

    /**
     * Time bounds are plain strings, so no date parsing or validation happens in this class.
     */
    private String createTimeStart;

    private String createTimeEnd;

    private String shipOrderNo;

    private String saleOrderNoExt;

    private String skuCode;

    private String skuName;

    private Long skuExtSkuId;

    private Long createOperId;

    private String createOperName;

    private String buyerName;

    private Integer evaluateState;

    private String orderStage;

    private Long purOrgId;

    private Long purCompanyId;

    private List<Long> purCompanyIds;

    private String plaAgreementCode;

    private String agreementName;

    private String skuMaterialCode;

    private String skuMaterialName;

    private String contactName;

    private String inspOperName;

    private String inspTimeStart;

    private String inspTimeEnd;

    private String purchaseApplyNo;

    private String professionalCompanyType;

    private String professionalCompanyNo;

    private String jdParentOrderNo;

    private String materialType;

    private String purchaseType;

    private Long needOrgId;

    private String needOrgName;

    private String orderNo;

    private String payState;

    private String mCode;

    private String mName;

    private String spec;

    private String model;

    private Boolean filterNull;
}
