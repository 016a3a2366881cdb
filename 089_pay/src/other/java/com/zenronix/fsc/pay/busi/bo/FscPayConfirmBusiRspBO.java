/*
 * Response to the pay-confirm request that returns a list of order IDs on top of the base
 * response; Lombok equality ignores inherited base fields.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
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
public class FscPayConfirmBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 1545646195177507581L;
    private List<Long> resultFscOrderIds;

}
