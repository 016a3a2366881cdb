package com.zenronix.fsc.bill.busi.bo;

import java.math.BigDecimal;
import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class FscEngineeringRefundPayConfirmBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long refundId;

    private String financeDeptName;

    private String businessItemName;

    private String cwOrgId;

    private String note;

    private String createUserName;

    private String refundFlag;

    private List<Object> bankStatementList;

    private List<Object> draftInfoList;

    private BigDecimal exchangeRate;

    private String refundPayMethod;

    private List<Object> financeItemList;

    private List<Object> planList;
}
