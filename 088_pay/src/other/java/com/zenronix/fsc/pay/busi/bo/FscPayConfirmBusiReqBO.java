/*
 * Carries a batch of payment-bill ids to confirm and a flag that chooses whether they go to
 * approval. The flag is a Boolean wrapper, so it can be null as well as true or false.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 付款单确认接口Req
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayConfirmBusiReqBO extends FscReqBaseBO {


    private static final long serialVersionUID = -7400795048064422613L;
    /** 付款单Id集合 */
    private List<Long> fscOrderIds;
    /**
     * 审批标识，
     * true-提交审批
     * false-不提交审批
     * */
    private Boolean payFlag;
}
