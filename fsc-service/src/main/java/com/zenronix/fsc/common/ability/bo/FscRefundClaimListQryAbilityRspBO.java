package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscClaimDetailBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;
import java.util.Map;

/**
 * The type Fsc refund claim list qry ability rsp bo.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscRefundClaimListQryAbilityRspBO extends FscRspPageBaseBO<FscClaimDetailBO> {

    /**
     * Fixed serialization id; changing it breaks deserialization of instances serialized under the
     * old value, so keep it unless the wire form is meant to change.
     */
    private static final long serialVersionUID = -4137759580040200442L;

    //页签列表
    private List<FscGetStateListOfConfTabBO> confTabBOList;

    //合计项信息
    private Map<String, Number> sumFieldInfo;

}
