/*
 * Request object that carries a batch of order info entries to push; Lombok generates its
 * accessors.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscOrderInfoPushAbilityReqBO extends FscRspBaseBO {
    private static final long serialVersionUID = -1159640993689864407L;
    /**
     * Package-private, but reached through the accessors Lombok generates.
     */
    List<FscOrderInfoPushBO> fscOrderInfoPushList;
}
