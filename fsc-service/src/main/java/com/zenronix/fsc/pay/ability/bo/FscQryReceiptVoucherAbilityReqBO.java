/*
 * Request holding a single Long order ID; Lombok generates accessors, and equals/hashCode also
 * compare the FscReqBaseBO fields.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Inteface FscQryReceiptVoucherAbilityReqBO
 * @Description 查询完成付款信息能力用户请求参数类
 **/
@Data
@EqualsAndHashCode(callSuper = true)
public class FscQryReceiptVoucherAbilityReqBO extends FscReqBaseBO {

    /**
     * A pinned serialVersionUID keeps deserialization from depending on a compiler-computed
     * default.
     */
    private static final long serialVersionUID = -2130003676779636105L;

    /**
     * 应收单Id
     */
    private Long fscOrderId;
}
