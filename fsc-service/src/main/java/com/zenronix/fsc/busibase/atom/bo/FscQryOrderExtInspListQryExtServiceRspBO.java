/*
 * Page response parameterised on Object, so the row type is fixed only by whoever fills it and
 * casts on reading.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.EqualsAndHashCode;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscQryOrderExtInspListQryExtServiceRspBO extends FscRspPageBaseBO<Object> {

    private static final long serialVersionUID = 1L;

}
