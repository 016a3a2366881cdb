/*
 * Response for service-fee bill creation that returns one order ID; equals and hashCode compare
 * only this ID, not inherited base fields.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @Description 应付-服务费生成
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class FscPayServiceBillCreateBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 8080377825571322578L;
    private Long fscOrderId;
}
