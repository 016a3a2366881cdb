/*
 * Request bean for previewing the accounting voucher from a fund settlement, naming the business
 * object, its cash item and detail item, and the payment items involved.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import lombok.Data;

import java.util.List;

/**
 * @program: fsc
 * @description: 资金结算生成会计审核凭证
 **/
@Data
public class FscFinanceVoucherPreviewAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 6282991815108796620L;
    /**
     * 业务ID
     */
    private Long objectId;
    /**
     * 业务类型
     */
    private Integer objectType;
    /**
     * 收支项名称
     */
    private String cashItemName;
    /**
     * 收支项code
     */
    private String cashItemCode;
    /**
     * 收支明细项名称
     */
    private String cashDetailName;
    /**
     * 收支明细项code
     */
    private String cashDetailCode;
    /**
     * 付款项列表
     */
    private List<FscOrderPayItemBO> fscOrderPayItemBOS;
    /**
     * 查询暂存接口标识
     */
    private Integer qryTempFlag;
}
