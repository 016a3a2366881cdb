/*
 * Paged response whose rows are FscBillMailBO items; paging and result fields all come from
 * FscRspPageBaseBO, and equality includes them.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.bo.FscBillMailBO;
import java.util.ArrayList;

import com.zenronix.fsc.base.FscRspPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillMailPageQueryBusiRspBO extends FscRspPageBaseBO<FscBillMailBO> {

    private static final long serialVersionUID = 1L;
}
