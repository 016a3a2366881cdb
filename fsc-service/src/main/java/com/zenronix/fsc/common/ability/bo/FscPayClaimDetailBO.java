/*
 * Same-package subclass of com.zenronix.fsc.bo.FscPayClaimDetailBO that adds only its own
 * serialVersionUID.
 */
package com.zenronix.fsc.common.ability.bo;

/**
 * 付款认领明细（与com.zenronix.fsc.bo.FscPayClaimDetailBO同一数据）
 */
public class FscPayClaimDetailBO extends com.zenronix.fsc.bo.FscPayClaimDetailBO {

    private static final long serialVersionUID = 1L;
}
