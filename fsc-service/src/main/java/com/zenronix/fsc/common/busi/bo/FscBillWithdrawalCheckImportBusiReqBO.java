/*
 * Bundles what a withdrawal check import works with: parsed file detail rows, bank check file
 * items, balance records keyed by a Long id, the source file path, the tenant, and the acting user
 * and organization. Lombok compares the map and both lists by content in equals and hashCode, so
 * two requests with equal entries are equal.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.common.ability.bo.FscWithdrawalFileDetailBO;
import com.zenronix.fsc.po.FscBalancePO;
import com.zenronix.fsc.po.FscBankCheckFileItemPO;
import java.util.List;
import java.util.Map;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBillWithdrawalCheckImportBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<FscWithdrawalFileDetailBO> fscWithdrawalFileDetailBOList;

    private Map<Long,FscBalancePO> fscBalancePOMap;

    private List<FscBankCheckFileItemPO> fscBankCheckFileItemPOList;

    /**
     * 文件路径
     */
    private String fileUrl;

    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

    private Long userId;

    private String name;

    private Long orgId;

    private String orgName;
}
