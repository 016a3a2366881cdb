/*
 * Service-fee PDF data: a total fee amount together with its FscServiceFeeItemPdfBO lines held in
 * orderItem.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.math.BigDecimal;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscServiceFeePdfQryListBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private BigDecimal serPriceMoney;

    private List<FscServiceFeeItemPdfBO> orderItem;
}
