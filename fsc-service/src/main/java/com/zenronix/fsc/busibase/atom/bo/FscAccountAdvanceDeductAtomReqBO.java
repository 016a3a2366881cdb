/*
 * Serializable request holder for an advance-deduct operation; Lombok @Data generates its
 * accessors, equals, hashCode and toString. The money fields are BigDecimal, among them paired
 * before and after values for advance and overdraft. freezePayLog embeds a whole FscPayLogPO, so
 * the request carries a persistence object alongside its plain ids and codes.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.po.FscPayLogPO;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscAccountAdvanceDeductAtomReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long supId;

    private Long creditOrgId;

    private Long deptId;

    private String creditOrgCode;

    private BigDecimal totalAmount;

    private String orderNo;

    private Integer operationType;

    private Integer busiCategory;

    private BigDecimal advanceBeforeAmount;

    private BigDecimal overdraftBefore;

    private BigDecimal overdraftAfter;

    private BigDecimal advanceAfterAmount;

    private BigDecimal advanceAmt;

    private BigDecimal overdraftAmt;

    private BigDecimal reimbursementAmount;

    private Long objId;

    private Date busiTime;

    private String name;

    private Integer busiOrderType;

    private Integer orderType;

    private Integer tradeMode;

    private String payBusiness;

    private String userName;

    private String parentOrderNo;

    private FscPayLogPO freezePayLog;
}
