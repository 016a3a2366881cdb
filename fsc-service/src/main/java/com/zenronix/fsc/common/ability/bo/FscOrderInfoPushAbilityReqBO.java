/*
 * Request that wraps a batch of order push entries in one list, and inherits the fields of
 * FscRspBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscOrderInfoPushAbilityReqBO extends FscRspBaseBO {

    private static final long serialVersionUID = -1159640993689864407L;

    List<FscOrderInfoPushBO> fscOrderInfoPushList;

}
