/*
 * Response for automatic confirmation that adds no fields; callSuper=false makes equals and
 * hashCode ignore the inherited FscRspBaseBO fields.
 */
package com.zenronix.fsc.bill.comb.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description 财务单据自动确认接口rspBO
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class FscOrderAutoConfirmCombRspBO  extends FscRspBaseBO {

    private static final long serialVersionUID = 9205621886920597574L;
}
