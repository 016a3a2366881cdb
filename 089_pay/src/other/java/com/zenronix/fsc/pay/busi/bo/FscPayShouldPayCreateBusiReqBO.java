/*
 * Request holding the list of should-pay items to turn into payable records. Equality skips the
 * base class, so two requests with equal lists compare equal even when base fields differ.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * @Description 应付-应付单生成
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class FscPayShouldPayCreateBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -8506890349039249186L;
    private List<FscShouldPayBO> fscShouldPayBOS;
}
