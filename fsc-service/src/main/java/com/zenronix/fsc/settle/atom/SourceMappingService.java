package com.zenronix.fsc.settle.atom;

/**
 * 单据来源转换服务
 *
 */
public interface SourceMappingService {
    /**
     * 便利付系列单据来源选择转换
     *
     * @param orderSource
     * @return
     */
    String queryAccountingTargetSource(String orderSource);


    /**
     * 远光单据来源选择转换
     *
     * @param orderSource
     * @return
     */
    String queryYuanguangTargetSource(String orderSource);
}
