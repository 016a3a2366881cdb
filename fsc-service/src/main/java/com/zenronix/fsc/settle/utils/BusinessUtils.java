package com.zenronix.fsc.settle.utils;

/**
 * 业务操作工具
 */
public class BusinessUtils {

    /**
     * 判定 受票、供应 单位
     * @param operUnitNo
     * @param companyId 所属单位id
     * @param isPurchaserOrSupplier 是否 受票、供应
     * @return
     */
    public static Long judgeOperUnitNo(Long operUnitNo, Long companyId, boolean isPurchaserOrSupplier) {
        if(isPurchaserOrSupplier) {
            return operUnitNo;
        } else {
            if(operUnitNo!=null) {
                operUnitNo = (operUnitNo==0L) ? null : operUnitNo;
            } else {
                operUnitNo = companyId;
            }
            return operUnitNo;
        }
    }
}
