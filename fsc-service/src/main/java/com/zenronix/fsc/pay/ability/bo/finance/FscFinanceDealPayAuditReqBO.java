/*
 * Request for auditing a finance deal payment: temp and order ids, station ids, pay items, an
 * Integer audit result, users to notify, permission strings, payment type and object code, with
 * base request fields counted in Lombok equality.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import com.zenronix.fsc.bo.FscAddApproveNoticeLogBO;

import com.zenronix.fsc.bo.FscOrderPayItemBO;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinanceDealPayAuditReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long tempId;

    private Long orderId;

    private List<Long> stationsList;

    private List<FscOrderPayItemBO> fscOrderPayItemBOS;

    private Integer auditResult;

    private List<FscAddApproveNoticeLogBO> noticeUserInfo;

    private List<String> authPermission;

    private Integer paymentType;

    private String objCode;
}
