/*
 * Declares getSplitResult, which takes a flat OrderInfoVO list with an Integer, a String and a
 * BigDecimal, and returns a nested list of OrderInfoVO lists.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.vo.OrderInfoVO;
import java.math.BigDecimal;
import java.util.List;

/**
 * Service contract of BusiNotificationSplitServiceImpl.
 */
public interface BusiNotificationSplitService {

    /**
     * The count and amount are boxed types, so a caller can pass null; how null is treated is left
     * to the implementing class.
     */
    List<List<OrderInfoVO>> getSplitResult(List<OrderInfoVO> orderInfos, Integer maxOrderNumber, String groupWay,BigDecimal maxOrderAmt);
}
