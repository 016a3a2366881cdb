/*
 * Receives a write-off result: which write-off it belongs to, the amount actually collected and a
 * state code.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 接受核销返回信息的BO
 *
 */
@Data
public class ErpOrderWriteOffReturnBo implements Serializable {

    private static final long serialVersionUID = -6118740952083677479L;
    @DocField(value = "核销id", required = true)
    private Long writeOffId;

    @DocField(value = "实收金额", required = true)
    private BigDecimal writeOffMoney;

    /**
     * Integer code whose allowed values are not defined in this class.
     */
    @DocField(value = "核销状态", required = true)
    private Integer writeOffState;



}
