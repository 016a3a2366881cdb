/*
 * Balance withdrawal response: the shared response base plus a list of result entries and the
 * tenant id and name, with accessors from Lombok @Data.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 能力接口服务响应参数
 *
 */
@Data
public class FscComBalanceWithdrawalAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 3212313468124931938L;
    private List<FscComBalanceWithdrawalAbilityRspListBO> withdrawalListBO;
    private Long sysTenantId;
    private String sysTenantName;
}
