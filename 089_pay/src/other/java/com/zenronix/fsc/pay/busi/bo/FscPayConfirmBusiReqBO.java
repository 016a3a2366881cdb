/*
 * Request for the pay-confirm step, carrying a list of order IDs and a flag, with Lombok supplying
 * the getters and setters.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * @Description 应付-待支付单生成
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class FscPayConfirmBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -7400795048064422613L;
    private List<Long> fscOrderIds;
    /**
     * This is a boxed Boolean, so it can be null as well as true or false.
     */
    private Boolean payFlag;
}
