/*
 * Paged response whose rows are untyped Object values; it adds no fields, so equality and hashing
 * rest on parent page state.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscUocOrderExtInspListQryExtServiceRspBO extends FscRspPageBaseBO<Object> {

    private static final long serialVersionUID = 1L;
}
