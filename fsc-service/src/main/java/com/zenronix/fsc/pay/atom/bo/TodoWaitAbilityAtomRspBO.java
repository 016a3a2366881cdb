/*
 * Wraps the assembled to-do payload in a response that also carries the inherited base response
 * fields.
 */
package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 创建代办出参组装
 */
@Data
public class TodoWaitAbilityAtomRspBO extends FscRspBaseBO {

    /**
     * Lombok derives the getter and setter names from this field name, so renaming it changes
     * them.
     */
    private TodoWaitAbilityAssembleRspBO todoWaitAbilityAssembleRspBO;
}
