/*
 * Request holder for creating a pay bill under unified settlement. It gathers the items and
 * payment orders to pay, the payer and payee with bank details, contract and buyer data,
 * organisation, department and user identities, the pay date, plan items and should-pay rows.
 * Lombok's @Data generates getters, setters, equals, hashCode and toString over every field. The
 * class is Serializable, so the element types of each list must also be serializable for Java
 * serialization to succeed.
 */
package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.bo.FscShouldPayBO;

import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscContractPlanItemBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscUnifySettlePayBillCreateAtomReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Like the other flags and codes here, this is a boxed type and stays null until a caller sets
     * it, so a reader must handle null rather than assume false.
     */
    private Boolean queryAuditFlag;

    private Long orgId;

    private String isprofess;

    private String orgPath;

    /**
     * No field is initialised, so this list and every other list stay null, not empty, until a
     * caller sets them.
     */
    private List<FscOrderPayItemBO> fscOrderPayItemBOS;

    private List<Long> fscOrderIds;

    private List<AttachmentBO> attachmentList;

    private String paySource;

    private String saveOrSubmit;

    private Integer individually;

    private Integer tradeMode;

    private Integer shouldPayType;

    private Long payerId;

    private String payerName;

    private Long payeeId;

    private String payeeName;

    private Integer payType;

    private String contractNo;

    private Long contractId;

    private String buynerNo;

    private String buynerName;

    private Integer shouldPayMethod;

    private BigDecimal totalAmount;

    private Integer settleType;

    private Long userId;

    private String orderNo;

    private String payeeAccountName;

    private String payeeBankAccount;

    private String payeeBankName;

    private String payMethod;

    private String payChannel;

    private String name;

    private Long companyId;

    private String companyName;

    private String orgName;

    private String ycDeptId;

    private String ycDeptName;

    private String ycUserId;

    private String ycUserName;

    private Integer orderType;

    private String remark;

    private Integer paymentMethod;

    private Integer dockPaySettlePlatFormYn;

    private String orgCodeIn;

    private Long unifyOrgId;

    private String agentAccount;

    private String unifyBusinessNature;

    private String colmunCode;

    private String colmunName;

    private String funcAccountId;

    private String funcAccountName;

    private String unifyOrgName;

    private String unifyComCode;

    private Long unifyDeptId;

    private String unifyDeptName;

    private Long unifyUserId;

    private String unifyUserName;

    private String handlerUserId;

    private Date payDate;

    private Integer isEquipPurchase;

    private List<FscContractPlanItemBO> planItemBOs;

    private String busiCode;

    private Integer orderSource;

    private String userName;

    private List<FscShouldPayBO> fscShouldPayBOS;
}
