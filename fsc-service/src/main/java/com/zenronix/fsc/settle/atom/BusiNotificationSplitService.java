/*
 * Declares splitting a list of order views into groups, driven by a split type, a split condition
 * and an amount limit.
 */
package com.zenronix.fsc.settle.atom;

import com.zenronix.fsc.settle.busi.api.vo.OrderInfoVO;

import java.math.BigDecimal;
import java.util.List;

public interface BusiNotificationSplitService {
    List<List<OrderInfoVO>> getSplitResult(List<OrderInfoVO> orderInfoVOList, Integer splitType, String splitCondition, BigDecimal amountLimit);

}
