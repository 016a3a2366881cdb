package com.zenronix.fsc.bill.ability.bo.finance;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscCreateFinanceBillPayReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private List<Object> fscOrderPayItemBOS;

    private BigDecimal exchangeRate;

    private String currency;

    private Long financeDeptId;

    private String financeDeptName;

    private String businessItemCode;

    private String businessItemName;

    private Date payDate;

    private String note;
}
