/*
 * Request naming a single order by fscOrderId with tenant id and name; @Data supplies accessors,
 * and equality ignores base-class fields.
 */
package com.zenronix.fsc.bill.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 服务费订单发送
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class FscSendFeeServiceOrderAtomReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 4949350869444100350L;


    private Long fscOrderId;

    private Long sysTenantId;

    private String sysTenantName;

}
