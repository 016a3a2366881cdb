/*
 * Response wrapper with an integer code, a message and a typed list of
 * FscFinanceDeptListQryRspBoDeptList entries, where sibling wrappers hold untyped objects.
 */
package com.zenronix.fsc.common.ability.vo;

import java.util.List;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceDeptListQryRspBoDeptList;
import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinanceOrgListByAccountVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer code;

    private String msg;

    private List<FscFinanceDeptListQryRspBoDeptList> data;
}
