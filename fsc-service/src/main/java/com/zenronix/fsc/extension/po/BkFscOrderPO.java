/*
 * Order record holding number, state, type, flow and source codes, a total charge, supplier, payee
 * and payer ids, creator and updater audit fields, address parts and a task id. The fscOrderIds
 * list sits beside the single fscOrderId, so the same object can carry several order ids at once.
 */
package com.zenronix.fsc.extension.po;

import java.math.BigDecimal;

import java.util.Date;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class BkFscOrderPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;

    private Integer orderFlow;

    private String orderNo;

    private Integer orderState;

    private Integer orderType;

    private Integer receiveType;

    private Integer makeType;

    private String categoryCode;

    private Integer orderSource;

    private String serviceFeeCycle;

    private Long supplierId;

    /**
     * BigDecimal keeps exact decimals; compare values with compareTo, because equals also compares
     * scale, so 1.0 and 1.00 differ.
     */
    private BigDecimal totalCharge;

    private String orderDesc;

    private Date updateTime;

    /**
     * updateOperId is a String while createOperId below is a Long, so the two operator ids cannot
     * be compared directly.
     */
    private String updateOperId;

    private String updateOperName;

    private Date createTime;

    private Long createOperId;

    private String createOperName;

    private Long createOrgId;

    private String createOrgName;

    private Long createCompanyId;

    private String createCompanyName;

    private Integer buildAction;

    private String purchaserType;

    private Date payTime;

    private Integer invoiceCategory;

    private String purchaserName;

    private Long feeBearId;

    private String proOrgName;

    private Long proOrgId;

    private String province;

    private String city;

    private String area;

    private String town;

    private String receiveAddr;

    private List<Long> fscOrderIds;

    private Integer removeState;

    private Long payeeId;

    private Long payerId;

    private Date repaymentTime;

    private Long taskId;
}
