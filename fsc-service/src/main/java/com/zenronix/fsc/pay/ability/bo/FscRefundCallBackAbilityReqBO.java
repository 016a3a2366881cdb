/*
 * Refund callback request holding a business system code, a content string and an out-order ID.
 * Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

@Data
public class FscRefundCallBackAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -3496785877486422710L;

    @DocField("业务系统编码")
    private String busiCode;

    @DocField("加密串")
    private String content;

    //出账id
    private Long outOrderId;
}
