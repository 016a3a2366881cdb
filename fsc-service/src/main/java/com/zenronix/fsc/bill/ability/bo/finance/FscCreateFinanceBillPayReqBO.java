/*
 * Request for a finance bill payment. It holds a list of pay item BOs plus the currency, exchange
 * rate, finance department, business item, pay date and note that apply to the whole payment
 * rather than to each item. Lombok writes the accessors, and equality takes in FscReqBaseBO's
 * fields too.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.bo.FscOrderPayItemBO;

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

    private List<FscOrderPayItemBO> fscOrderPayItemBOS;

    /**
     * BigDecimal keeps a decimal rate exact, which a double could not promise; it stays null until
     * set.
     */
    private BigDecimal exchangeRate;

    private String currency;

    private String financeDeptId;

    private String financeDeptName;

    private String businessItemCode;

    private String businessItemName;

    /**
     * A mutable Date: Lombok's getter returns this same instance, so editing the returned value
     * changes the request.
     */
    private Date payDate;

    private String note;
}
