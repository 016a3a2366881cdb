package com.zenronix.fsc.settle.atom;

/**
 * 查询支付对账信息（查不到时均返回空字符串）
 * 1."0", "成功"
 * 2."1", "处理中---若本核查要素多天挂账，则都应处理该笔处理中的记录，除非各天核查要素均已闭环才核查成功"30:处理中---
 * 3."2", "失败"31:失败---抛核查失败--重新撞销未成功
 * 4."3", "明确失败"88:明确失败---抛核查失败、撞销成功，此笔撞销成功记录核查成功
 */
public interface QueryInquiryPayOrderCheckingInfoService {

    /**
     * 查询支付（经分）平台交易结果
     * @param orderCode
     * @return
     */
    String queryCheckingInfoResult(String orderCode);
}
