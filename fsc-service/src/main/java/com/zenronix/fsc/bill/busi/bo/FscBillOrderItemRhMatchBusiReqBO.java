/*
 * Request naming, by fscOrderId, the order whose voucher detail lines are matched; @Data adds
 * accessors.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * @Description: 凭证-明细匹配单
 **/
@Data
public class FscBillOrderItemRhMatchBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -733796318416774396L;

    private Long fscOrderId;
}
