/*
 * Response that holds order information in a map keyed by a Long ID, on top of the inherited base
 * response fields. Equality and hashing include the superclass fields.
 */
package com.zenronix.fsc.extension.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.extension.bo.BkFscOrderInfoBO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.Map;

@EqualsAndHashCode(callSuper = true)
@Data
@ToString
public class BkFscAcceptOrderListQueryAtomRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 3104111798657213152L;

    private Map<Long, BkFscOrderInfoBO> fscOrderInfoBoMap;
}
