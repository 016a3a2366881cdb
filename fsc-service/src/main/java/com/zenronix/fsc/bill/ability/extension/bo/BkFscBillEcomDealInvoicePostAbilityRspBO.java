/*
 * Response for e-commerce invoice mailing handling; it declares no fields beyond the shared
 * response base.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 电商开票邮寄处理服务实体类
 */
@Data
public class BkFscBillEcomDealInvoicePostAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 4024002819584512491L;
}
