/*
 * Request type for the order message pool. It carries a list of pool entries and, separately, a
 * single entry's run result, message id, record id and settlement order id.
 */
package com.zenronix.fsc.bill.busi.extension.bo;

import com.zenronix.fsc.bill.ability.extension.bo.BkFscOrderMsgPoolBO;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class BkFscOrderMsgPoolBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private List<BkFscOrderMsgPoolBO> msgPoolBOS;

    private Integer runResult;

    private String msgId;

    private Long id;

    private Long fscOrderId;
}
