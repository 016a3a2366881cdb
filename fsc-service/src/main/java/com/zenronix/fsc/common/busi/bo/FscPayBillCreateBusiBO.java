/*
 * Flat input for creating a pay bill. It holds payer and payee ids with names, the contract, the
 * payment method and channel, the total amount and last pay date, the operator's user, company and
 * organisation context, and a list of FscOrderPayItemBO lines.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.bo.FscOrderPayItemBO;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPayBillCreateBusiBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A Boolean wrapper, so it can be null as well as true or false.
     */
    private Boolean queryAuditFlag;

    private List<FscOrderPayItemBO> fscOrderPayItemBOS;

    private Long payFscOrderId;

    private Integer shouldPayType;

    private Long payerId;

    private String payerName;

    private Long payeeId;

    private String payeeName;

    private Integer payType;

    private String contractNo;

    private Long contractId;

    private String payMethod;

    private String payChannel;

    private BigDecimal totalAmount;

    private Date lastPayDate;

    /**
     * Held as a single String rather than a list of objects, so any structured content has to be
     * text.
     */
    private String fscShouldPayBOS;

    private Long userId;

    private String name;

    private String userName;

    private Long companyId;

    private String companyName;

    private Long orgId;

    private String orgName;

    private String purOrgPath;

    private Long secondOrgId;

    private String secondOrgName;

    private String appSubId;

    private Long purchaserId;

    private String purchaserName;
}
