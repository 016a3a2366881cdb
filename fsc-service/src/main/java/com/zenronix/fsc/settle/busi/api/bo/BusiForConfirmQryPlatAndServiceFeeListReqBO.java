/*
 * Paged filter for platform and service fee payments: status, inquiry number, supplier, fee type,
 * order and payment-finish time ranges as strings, amount and operator.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.math.BigDecimal;
import java.util.List;

import com.zenronix.fsc.settle.bo.FscPageReqBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiForConfirmQryPlatAndServiceFeeListReqBO extends FscPageReqBo {

    private static final long serialVersionUID = 1L;

    private String paymentStatus;

    private String inquiryNo;

    private Long supplierId;

    private String payFeeType;

    private String orderTimeBegin;

    private String orderTimeEnd;

    private String payFinshTimeBegin;

    private String payFinshTimeEnd;

    private BigDecimal payMoney;

    private Long operator;

    /**
     * Carried beside the single payFeeType; which of the two applies is left to the consumer.
     */
    private List<String> payFeeTypeList;
}
