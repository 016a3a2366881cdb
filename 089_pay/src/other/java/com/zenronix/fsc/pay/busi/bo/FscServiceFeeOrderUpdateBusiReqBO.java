/*
 * Request wrapping one whole order persistence object to save as a service-fee order, so the
 * entity itself is handed over rather than separate fields.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.po.FscOrderPO;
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
public class FscServiceFeeOrderUpdateBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -258124065696641491L;
    private FscOrderPO fscOrderPO;
}
