/*
 * Response of the accepted-order list query: orders arrive in a map keyed by Long id, together
 * with code and operator sets and paging counts, with Lombok generating the accessors.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Map;
import java.util.Set;

/**
 * callSuper = true, so equals and hashCode also compare the fields of FscRspBaseBO.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class FscAcceptOrderListQueryAtomRspBO extends FscRspBaseBO {
	private static final long serialVersionUID = 3104111798657213152L;

	/**
	 * 订单信息
	 */
	private Map<Long,FscOrderInfoBO> fscOrderInfoBoMap;

    /**
     * Named as a list but declared as a Set, so duplicate codes collapse into one entry.
     */
    private Set<String> orderCodeList;

    private Set<String> orderOperList;

    private Integer total;

    private Integer recordsTotal;

    private Integer pageNo;
}
