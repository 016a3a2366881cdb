/*
 * Request for the cerp invoicing-list query that inherits everything from FscReqPageBaseBO and
 * adds the busiType filter, with Lombok-generated accessors and string form.
 */
package com.zenronix.fsc.ability.api.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.ToString;

/**
 * cerp开票清单查询接口请求参数
 */
@Data
@ToString
public class FscBillTaxListQueryAbilityReqBO extends FscReqPageBaseBO {
    private static final long serialVersionUID = -7901281219423109671L;
    /**
     * 业务类型 例如：销售合同
     */
    private String busiType;

}
