/*
 * Answers a log insert or update with a Long id alongside FscRspBaseBO's result fields, all of
 * which equals includes.
 */
package com.zenronix.fsc.extension.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.EqualsAndHashCode;

import lombok.Data;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscExtSysLogUpdateAtomRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private Long id;

}
