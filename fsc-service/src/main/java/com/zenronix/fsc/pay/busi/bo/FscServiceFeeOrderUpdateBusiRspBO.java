/*
 * Response for saving a service-fee order that adds no fields of its own, so the result comes only
 * from the inherited base response.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @Description 服务费单保存
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class FscServiceFeeOrderUpdateBusiRspBO  extends FscRspBaseBO {
    private static final long serialVersionUID = 7792306816974164739L;
}
