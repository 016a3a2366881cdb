/*
 * Response for the refund-back list query that extends FscRspBaseBO and carries the payment
 * entries in payInfoList.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class BkFscQryRefundBackListRspBo extends FscRspBaseBO {

    private static final long serialVersionUID = 100000000831415695L;

    private List<BkFscPayInfoBO> payInfoList;

}
