/*
 * Returns a list of order ids from the confirm call. The list is null until it is set, and
 * equality also counts the FscRspBaseBO fields.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 付款单确认接口Rsp
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayConfirmBusiRspBO extends FscRspBaseBO {


    private static final long serialVersionUID = 1545646195177507581L;
    private List<Long> resultFscOrderIds;
}
