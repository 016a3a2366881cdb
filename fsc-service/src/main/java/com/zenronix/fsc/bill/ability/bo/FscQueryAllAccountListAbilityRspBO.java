/*
 * Non-paged response that carries a whole account list of FscComAccountListBO items, plus tenant
 * ID and name.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscComAccountListBO;
import lombok.Data;

import java.util.List;

@Data
public class FscQueryAllAccountListAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 6871114093245606617L;
    /**
     * Package-private field, yet Lombok still generates its accessors.
     */
    List<FscComAccountListBO> fscAccountList;
    /**
     * 系统租户ID
     */
    private Long sysTenantId;
    /**
     * 系统租户名称
     */
    private String sysTenantName;
}
