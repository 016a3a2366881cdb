/*
 * Result holding one map from Long keys to FscOrderInfoBO values; nothing here fixes the map's
 * implementation or its ordering.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.bo.FscOrderInfoBO;
import java.util.Map;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscOrderItemListQueryAtomRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Map<Long,FscOrderInfoBO> fscOrderInfoBoMap;
}
